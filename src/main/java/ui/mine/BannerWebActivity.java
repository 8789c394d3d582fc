package ui.mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.BaseTitleActivity;

import butterknife.BindView;

import com.zalrivo.haibeipay.R;

/**
 * A banner's page: title from the extra "title", the page from the extra "tar".
 */
public class BannerWebActivity extends BaseTitleActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int bindLayout() {
        return R.layout.activity_banner_web;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void iniLogic() {
        String tar = getIntent().getStringExtra("tar");
        if (tar != null) {
            webView.loadUrl(tar);
        }
    }
}
