// Stand-in for the FinestWebView library's screen (no registry here serves the library), built in code: a title
// and a WebView that loads the url given by FinestWebView.show with that call's title, JavaScript setting and
// listener.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FinestWebViewActivity extends Activity {

    private FinestWebView options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = FinestWebView.current;

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(options.titleDefault);
        layout.addView(title);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(options.javaScriptEnabled);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (options.webViewListener != null) {
                    options.webViewListener.onPageFinished(url);
                }
            }
        });
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);

        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(options.animCloseEnter, options.animCloseExit);
    }
}
