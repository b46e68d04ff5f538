/*
 * Shows the page named by the "url" extra in a JavaScript-enabled WebView under a tab with the
 * "title" extra, in landscape on a TV and in portrait otherwise. Links to one fixed host stay
 * inside the WebView and other links open in an external app. Main-frame load errors set
 * haveErorr, which shows a reload label; onPageFinished also shows the label and then clears the
 * flag. Tapping the label reloads the original URL, but only when a network is connected. With no
 * network at start, the page is not loaded and the label shows straight away.
 */
package app.ir.hospital;

import android.annotation.TargetApi;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class HospitalActivity extends BaseActivity {

    Context ctx = HospitalActivity.this;
    Intent recieve;
    Toolbar toolbar;
    WebView webview;
    ProgressBar progressBar;
    TextView tab;
    ImageButton back;
    /**
     * Set by the error callbacks for the main frame only, turned into a visible label and cleared
     * by onPageFinished, and also cleared by a reload tap just before it loads again.
     */
    boolean haveErorr = false;
    TextView reload ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);

        // Picks the fixed orientation before the layout is set: landscape for the television UI
        // mode, portrait for every other mode.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        else
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_satisfaction);
        recieve = getIntent();
        progressBar = findViewById(R.id.progressBar);
        toolbar = findViewById(R.id.toolbar);
        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14f);
        tab.setText(recieve.getStringExtra("title"));
        webview = findViewById(R.id.webview);
        // Set a WebViewClient onj the WebView
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is a substring test on the whole URL, so any URL that contains the host
                // text anywhere stays in the WebView. Both branches return true, so the WebView
                // never falls back to its own handling, and the in-app case loads through loadUrl
                // explicitly.
                if (url.contains("webview-host.example")) {
                    // let the WebView load the page
                    view.loadUrl(url);
                } else {
                    // other links open in an external app
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // no installed app handles this link: the page stays as it is
                    }
                }

                return true;
            }

            // On Android 7.0 and later the WebView calls this overload instead of the String one,
            // so it passes the URL on to the same host check.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress bar is hidden on each finished page, including a page that failed.
                progressBar.setVisibility(View.GONE);
                // onPageFinished still runs after a failed load, so this is where the error flag
                // shows the label; clearing the flag lets the next good load hide the label again.
                if(haveErorr)
                {
                    reload.setVisibility(View.VISIBLE);
                    haveErorr = false;
                }
                else
                {
                    reload.setVisibility(View.GONE);
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Fires for any resource, not only the main page; only the main page's error shows
                // the reload label, a failed image does not.
                super.onReceivedHttpError(view, request, errorResponse);
                if (!request.isForMainFrame()) return;
                haveErorr = true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) return;
                // The flag has just been set, so the first branch runs and the label appears at
                // once, before onPageFinished runs for the failed page.
                haveErorr = true;
                if(haveErorr)
                {
                    reload.setVisibility(View.VISIBLE);

                }
                else
                {
                    reload.setVisibility(View.GONE);
                }
            }
        });

        // this will enable the javascript settings, it can also allow xss vulnerabilities
        webview.getSettings().setJavaScriptEnabled(true);

        ImageButton back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        reload = findViewById(R.id.reload);
        // The string ends with three spaces, and the span from index 22 to 23 covers the last one,
        // so the reload icon is drawn in place of that space after the text.
        SpannableStringBuilder ssb = new SpannableStringBuilder("خطا در اتصال به سرور   ");
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.reload);
        ssb.setSpan(new ImageSpan(G.Context, icon), 22, 23,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        reload.setText(ssb, TextView.BufferType.SPANNABLE);
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing while no network is connected; otherwise it clears the flag
                // and loads the original "url" extra, not the page currently shown.
                if(G.checkNetworkWithNetwork()) {
                    haveErorr = false;
                     webview.loadUrl(recieve.getStringExtra("url"));
                }
            }
        });
        // The first load also needs a connected network; without one the WebView stays empty and
        // only the reload label offers a way to load the page.
        if(G.checkNetworkWithNetwork())
            {
                webview.loadUrl(recieve.getStringExtra("url"));

            }
        else
            {
                reload.setVisibility(View.VISIBLE);
            }



    }

}
