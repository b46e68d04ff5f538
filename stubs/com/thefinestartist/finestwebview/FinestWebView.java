// Stand-in for the FinestWebView library (no registry here serves the library), written from the app's calls
// only: chained options ending in show(url), which opens FinestWebViewActivity on the url. The title, the
// JavaScript setting, the listener and the opening animations are used; the other options only style the real
// library's screen and are accepted as no-ops. Usable as new FinestWebView(ctx) and new FinestWebView.Builder(ctx).
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.thefinestartist.finestwebview.listeners.WebViewListener;

public class FinestWebView {

    public static class Builder extends FinestWebView {
        public Builder(Context context) {
            super(context);
        }
    }

    // The options of the last show(), read by FinestWebViewActivity.
    static FinestWebView current;

    private final Context context;
    String titleDefault;
    boolean javaScriptEnabled;
    WebViewListener webViewListener;
    private int animOpenEnter;
    private int animOpenExit;
    int animCloseEnter;
    int animCloseExit;

    public FinestWebView(Context context) {
        this.context = context;
    }

    public FinestWebView titleDefault(String title) {
        titleDefault = title;
        return this;
    }

    public FinestWebView webViewJavaScriptEnabled(boolean enabled) {
        javaScriptEnabled = enabled;
        return this;
    }

    public FinestWebView setWebViewListener(WebViewListener listener) {
        webViewListener = listener;
        return this;
    }

    public FinestWebView setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
        animOpenEnter = openEnter;
        animOpenExit = openExit;
        animCloseEnter = closeEnter;
        animCloseExit = closeExit;
        return this;
    }

    public void show(String url) {
        current = this;
        Intent intent = new Intent(context, FinestWebViewActivity.class);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(animOpenEnter, animOpenExit);
        }
    }

    // Styling options of the real library's screen: accepted, no effect here.

    public FinestWebView theme(int theme) {
        return this;
    }

    public FinestWebView titleColor(int color) {
        return this;
    }

    public FinestWebView toolbarScrollFlags(int flags) {
        return this;
    }

    public FinestWebView iconDefaultColor(int color) {
        return this;
    }

    public FinestWebView rtl(boolean rtl) {
        return this;
    }

    public FinestWebView urlColor(int color) {
        return this;
    }

    public FinestWebView disableIconMenu(boolean disable) {
        return this;
    }

    public FinestWebView disableIconBack(boolean disable) {
        return this;
    }

    public FinestWebView showUrl(boolean show) {
        return this;
    }

    public FinestWebView showIconMenu(boolean show) {
        return this;
    }

    public FinestWebView updateTitleFromHtml(boolean update) {
        return this;
    }

    public FinestWebView titleSize(float size) {
        return this;
    }

    public FinestWebView titleFont(String font) {
        return this;
    }

    public FinestWebView webViewBuiltInZoomControls(boolean enabled) {
        return this;
    }

    public FinestWebView webViewDisplayZoomControls(boolean enabled) {
        return this;
    }

    public FinestWebView webViewJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        return this;
    }

    public FinestWebView showSwipeRefreshLayout(boolean show) {
        return this;
    }

    public FinestWebView progressBarHeight(int height) {
        return this;
    }

    public FinestWebView webViewLoadWithOverviewMode(boolean enabled) {
        return this;
    }

    public FinestWebView webViewUseWideViewPort(boolean enabled) {
        return this;
    }
}
