/*
 * Shows one of several web pages in a WebView, chosen by the integer "code" intent extra, which
 * defaults to 0 when absent. setTitle turns the code into a screen title and iniLogic turns the
 * same code into a URL from UrlConst, so a new page needs an entry in both chains. initData turns
 * on JavaScript and fits pages to the screen width. It also installs a client that keeps every
 * navigation inside this WebView and closes the activity when a page asks to go back.
 */
package ui.help;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.haibeipay.R;

import utils.UrlConst;

public class HelpCenterActivity extends BaseTitleActivity {


    /**
     * ButterKnife fills this field from R.id.webView; it stays null until that binding runs.
     */
    @BindView(R.id.webView)
    WebView webView;


    @Override
    public int bindLayout() {
        return R.layout.activity_help_center;
    }

    @Override
    public String setTitle() {
        // Reads the same extra as iniLogic with the same default of 0. Codes outside 0–16 fall
        // through to "帮助中心", the same title as code 2. For example, code 9 gives "下线认证佣金" and code
        // 42 gives "帮助中心".
        int code = getIntent().getIntExtra("code",0);
        return (
                code == 0 ? "常见问题": code == 1? "授权访问手机状态":
                        code == 2? "帮助中心" :code == 3? "借款说明" :
                                code == 4? "芝麻信用协议及服务条款" :
                                        code == 5?"学信网授权协议":
                                                code == 6?"嗨呗钱包软件使用协议":
                                                        code == 7?"消息":
                                                                code == 8?"发展线下佣金":
                                                                        code == 9?"下线认证佣金":
                                                                                code ==10?"下线业务提成":
                                                                                        code ==11?"推荐用户":
                                                                                                code ==12?"推荐用户认证":
                                                                                                        code ==13?"嗨呗认证用户":
                                                                                                                code ==14?"嗨呗销售业绩":
                                                                                                                        code == 15?"信用卡":
                                                                                                                                code ==16?"通话记录":"帮助中心"
        );

    }

    @Override
    protected void initData() {


        // JavaScript is enabled so the loaded pages can run their scripts. Wide viewport together
        // with overview mode zooms out so the page width fits the screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is a substring test, so a URL containing the back marker anywhere closes
                // the activity, and that URL itself is never loaded.
                if (url.contains("jsbridge://navigation/back")){
                    finish();
                } else {
                    // Every other URL is loaded in this same view. Returning true below tells the
                    // WebView that the app handled the navigation itself.
                    view.loadUrl(url);
                }
                return true;
            }
        });

    }

    @Override
    protected void iniLogic() {
        // Each branch loads its URL only when the UrlConst field is non-null, so a null field
        // leaves the WebView empty. A code outside 0–16 also loads nothing, while setTitle still
        // shows "帮助中心".
        int code = getIntent().getIntExtra("code",0);

        if (code == 0){
            if (UrlConst.faq != null){
                webView.loadUrl(UrlConst.faq);
            }
        }else if (code == 1){
            if (UrlConst.phoneUrl != null){
                webView.loadUrl(UrlConst.phoneUrl);
            }
        }else if (code == 2){
            if (UrlConst.helper != null){
                webView.loadUrl(UrlConst.helper);
            }
        }else if (code == 3){
            if (UrlConst.instructions != null){
                webView.loadUrl(UrlConst.instructions);
            }
        }else if (code == 4){
            if (UrlConst.zmrz != null){
                webView.loadUrl(UrlConst.zmrz);
            }
        }else if (code == 5){
            if (UrlConst.chsi != null){
                webView.loadUrl(UrlConst.chsi);
            }
        }else if (code == 6){
            if (UrlConst.proxyUrl != null){
                webView.loadUrl(UrlConst.proxyUrl);
            }
        }else if (code == 7){
            if (UrlConst.message != null){
                webView.loadUrl(UrlConst.message);
            }
        }else if (code == 8){
            if (UrlConst.inviteAmountUrl != null){
                webView.loadUrl(UrlConst.inviteAmountUrl);
            }
        }else if (code == 9){
            if (UrlConst.auditAmountUrl != null){
                webView.loadUrl(UrlConst.auditAmountUrl);
            }
        }else if (code == 10){
            if (UrlConst.loanAmountUrl != null){
                webView.loadUrl(UrlConst.loanAmountUrl);
            }
        }else if (code == 11){
            if (UrlConst.inviteCountUrl != null){
                webView.loadUrl(UrlConst.inviteCountUrl);
            }
        }else if (code == 12){
            if (UrlConst.partnerCountUrl != null){
                webView.loadUrl(UrlConst.partnerCountUrl);
            }
        }else if (code == 13){
            if (UrlConst.auditCountUrl != null){
                webView.loadUrl(UrlConst.auditCountUrl);
            }
        }else if (code == 14){
            if (UrlConst.loanAmountUrl != null){
                webView.loadUrl(UrlConst.loanAmountUrl);
            }
        }else if (code == 15){
            if (UrlConst.creditCardUrl != null){
                webView.loadUrl(UrlConst.creditCardUrl);
            }
        }else if (code == 16){
            if (UrlConst.getPhone_call_url != null){
                webView.loadUrl(UrlConst.getPhone_call_url);
            }
        }
    }
}
