package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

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
        client.shouldOverrideUrlLoading(webview, "https://webview-host.example/page");
        assertEquals("https://webview-host.example/page", shadow.getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        client.shouldOverrideUrlLoading(webview, "https://elsewhere.example/page");
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://elsewhere.example/page", out.getDataString());

        View reload = activity.findViewById(R.id.reload);
        client.onReceivedHttpError(webview, null, null);
        client.onPageFinished(webview, url);
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        reload.performClick();
        assertEquals(url, shadow.getLastLoadedUrl());
        client.onPageFinished(webview, url);
        assertEquals(View.GONE, reload.getVisibility());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
