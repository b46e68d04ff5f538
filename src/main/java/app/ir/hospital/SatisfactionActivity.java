/*
 * Loads a web page named by the launching Intent into a WebView, with the "title" extra shown in
 * the title bar and the "url" extra loaded as the page. The WebViewClient decides for each link
 * whether it stays in the WebView or opens in another app. Its main-frame error callbacks set the
 * shared haveErorr flag, and onPageFinished turns that flag into a shown or hidden reload line.
 * The first load and each tap on the reload line pass through G.checkNetworkWithNetwork before
 * loading the same "url" extra. All views, reload included, are looked up before the first
 * loadUrl, because the client callbacks use them.
 */
package app.ir.hospital;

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
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class SatisfactionActivity extends BaseActivity {


    WebView webview;
    Context ctx = this;
    Toolbar toolbar;
    ProgressBar progressBar;
    TextView tab;
    ImageButton back;
    /**
     * The launching Intent, kept so that a tap on the reload line can read the "url" extra again.
     */
    Intent recieve;
    /**
     * Carries an error from the error callbacks to onPageFinished, which runs after them for the
     * same load.
     */
    boolean haveErorr = false;
    /**
     * Error line with a reload icon; the WebViewClient callbacks change its visibility, so it must
     * be assigned before any page starts loading.
     */
    TextView reload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // Television devices are locked to landscape; every other UI mode type is locked to
        // portrait.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_satisfaction);


        recieve = getIntent();
        progressBar = findViewById(R.id.progressBar);
        toolbar = findViewById(R.id.toolbar);
        //tab
        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        // A missing "title" extra gives null here, and TextView shows null as empty text.
        tab.setText(recieve.getStringExtra("title"));


        webview = findViewById(R.id.webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Android calls this String overload itself only before API 24; from API 24 the
                // request overload below passes its URL here. Links containing "portal.example"
                // stay in the WebView, and every other link goes to an external app.
                if (url.contains("portal.example")) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // no installed app handles this link: the page stays as it is
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Nothing in this file shows the progress bar again, so later reloads run without
                // it.
                progressBar.setVisibility(View.GONE);
                if (haveErorr) {
                    reload.setVisibility(View.VISIBLE);
                   haveErorr = false;
                } else
                    reload.setVisibility(View.GONE);

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // onReceivedHttpError fires for any resource answering with an error status,
                // sub-resources included; only the main page's error counts. onPageFinished then
                // shows the reload line once and clears the flag.
                if (!request.isForMainFrame()) return;
                haveErorr = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored. A main document
                // failure shows the reload line at once, before onPageFinished runs.
                if (!request.isForMainFrame()) return;
                haveErorr = true;
                if(haveErorr){
                    reload.setVisibility(View.VISIBLE);
                }else
                    reload.setVisibility(View.GONE);
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);


//back
        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        reload = findViewById(R.id.reload);
        // The string has 23 characters and ends in three spaces. Index 22 is the last of those
        // spaces, and the ImageSpan draws the reload bitmap in its place, so the two spaces before
        // it leave a gap between the text and the icon.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("خطا در اتصال به سرور   ");
        int index = 22;
        Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
        ImageSpan imageSpan = new ImageSpan(G.Context, myBitmap);
        spannableStringBuilder.setSpan(imageSpan, index, index + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        reload.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));


        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the tap does nothing, and the reload line stays visible.
                if (G.checkNetworkWithNetwork()) {
                    // Clears any earlier error before the new load, so that onPageFinished judges
                    // only this attempt.
                    haveErorr = false;
                    webview.loadUrl(recieve.getStringExtra("url"));

                }
            }
        });


        // With no network no load starts and no callback will run, so the reload line has to be
        // shown here directly.
        if (G.checkNetworkWithNetwork()) {
            webview.loadUrl(recieve.getStringExtra("url"));
        } else
            reload.setVisibility(View.VISIBLE);


    }


}
