// Stand-in for the FinestWebView library's WebViewListener (no registry here serves the library), written from
// the app's calls only: subclassed to hear when the page finished loading.
package com.thefinestartist.finestwebview.listeners;

public class WebViewListener {

    public void onPageFinished(String url) {
    }
}
