/*
 * Robolectric test for the survey screen's web view: the screen must load the url extra, show the
 * title, and route links through its WebViewClient. In these cases, portal.example links load
 * inside the web view and start nothing, while the webview-host.example link starts an outside
 * activity with that URL as its data. Both the String and the WebResourceRequest overloads of
 * shouldOverrideUrlLoading are checked.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SatisfactionActivityTest {

    @Test
    public void loadsTheUrlAndKeepsOnlyThePortalsLinks() throws Exception {
        String url = Host.base() + "/app/satisfaction/5";
        Intent intent = new Intent().setComponent(new ComponentName("app.ir.hospital", "app.ir.hospital.SatisfactionActivity"))
                .putExtra("title", "نظرسنجی").putExtra("url", url);
        SatisfactionActivity activity = Robolectric.buildActivity(SatisfactionActivity.class, intent).setup().get();
        WebView webview = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webview);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(Host.texts().contains("نظرسنجی"));

        WebViewClient client = shadow.getWebViewClient();
        client.shouldOverrideUrlLoading(webview, "https://portal.example/form");
        assertEquals("https://portal.example/form", shadow.getLastLoadedUrl());
        // getNextStartedActivity also removes the intent it returns, so null here means this link
        // started nothing, and the next check sees only what the next link starts.
        assertNull(shadowOf(activity).getNextStartedActivity());
        client.shouldOverrideUrlLoading(webview, "https://webview-host.example/page");
        assertEquals("https://webview-host.example/page", shadowOf(activity).getNextStartedActivity().getDataString());
        // From API 24 the WebView asks through the request overload: the portal's links still stay.
        client.shouldOverrideUrlLoading(webview, HospitalActivityTest.request("https://portal.example/next"));
        assertEquals("https://portal.example/next", shadow.getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A link that no installed app handles leaves the page as it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webview, "unknown:page"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
