/*
 * Checks the web page screen. It loads the url extra and keeps links on one host inside its
 * WebView, handing others to an outside VIEW intent. A link no app can open is consumed without
 * effect. The reload button shows after an HTTP error and hides after a clean reload, and back
 * finishes the screen. The test calls the WebViewClient's callbacks itself, in the order a WebView
 * would, and reads the outcome from the shadow and from the started intents.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HospitalActivityTest {

    @Test
    public void loadsTheUrlKeepsItsHostsLinksReloadsAndGoesBack() throws Exception {
        String url = Host.base() + "/site/img/manshor.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalActivity.class)
                .putExtra("title", "منشور حقوق بیمار").putExtra("url", url);
        HospitalActivity activity = Robolectric.buildActivity(HospitalActivity.class, intent).setup().get();
        WebView webview = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webview);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(Host.texts().contains("منشور حقوق بیمار"));

        WebViewClient client = shadow.getWebViewClient();
        // The test expects this host to stay inside the WebView: the shadow's last URL changes and
        // no activity starts.
        client.shouldOverrideUrlLoading(webview, "https://webview-host.example/page");
        assertEquals("https://webview-host.example/page", shadow.getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Any other host leaves the app: a VIEW intent with the same URL is started instead.
        client.shouldOverrideUrlLoading(webview, "https://elsewhere.example/page");
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://elsewhere.example/page", out.getDataString());
        // From Android 7.0 the WebView asks through the request overload: the same host check.
        client.shouldOverrideUrlLoading(webview, request("https://webview-host.example/next"));
        assertEquals("https://webview-host.example/next", shadow.getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A link that no installed app handles leaves the page as it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webview, request("unknown:page")));
        assertNull(shadowOf(activity).getNextStartedActivity());

        View reload = activity.findViewById(R.id.reload);
        // An HTTP error on the main page, then the page finishing, must leave the reload button
        // shown and the progress bar gone.
        client.onReceivedHttpError(webview, request(url), null);
        client.onPageFinished(webview, url);
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // Reload loads the same url again, and a finish with no error before it hides the button.
        reload.performClick();
        assertEquals(url, shadow.getLastLoadedUrl());
        client.onPageFinished(webview, url);
        assertEquals(View.GONE, reload.getVisibility());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A main-frame GET of url, as the WebView hands it to its client. */
    static WebResourceRequest request(String url) {
        // Each of the interface's six methods is fixed as a tapped main-frame GET with no headers,
        // so only the URL differs between calls.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
