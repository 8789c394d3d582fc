package ui.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.haibeipay.R;

/**
 * Loads the page given in the extra "url" (the social home's loan page).
 */
public class WebViewActivity extends BaseTitleActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int bindLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public String setTitle() {
        return "借款";
    }

    @Override
    protected void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void iniLogic() {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
