package app.ir.hospital;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * What the start and the tests share: the API stand-in, started once in this JVM on a free port with the app's
 * Url.base pointed at it through the hospital.base property (unless that property already names a server), the main
 * looper run while the app waits for it, and the texts the app's windows show.
 */
public class Host {
    static ApiServer server;
    static HttpServer failing;

    public static String base() throws Exception {
        // What a device does and Robolectric doesn't: Retrofit answers on the main thread only where java.vm.name
        // says Dalvik, and the manifest's content providers (Picasso's) are created before the app runs.
        System.setProperty("java.vm.name", "Dalvik");
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers)
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        if (System.getProperty("hospital.base") == null) {
            server = ApiServer.start(0, "stubs/server/data.json");
            System.setProperty("hospital.base", server.base());
        }
        return System.getProperty("hospital.base");
    }

    /** The address of a server that answers every call with an error status (500), started once. */
    public static String failing() throws IOException {
        if (failing == null) {
            failing = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            failing.createContext("/", ex -> {
                ex.sendResponseHeaders(500, -1);
                ex.close();
            });
            failing.start();
        }
        return "http://127.0.0.1:" + failing.getAddress().getPort();
    }

    /** Runs the main looper, and its clock, for about the given time, so that the server's answers reach the screen. */
    public static void run(long millis) {
        for (long step = 0; step < millis; step += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * A pull to refresh: the listener the screen gave its SwipeRefreshLayout, called as the layout calls it when its
     * spinner's animation ends, which this host does not draw.
     */
    public static void pull(View refreshLayout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
    }

    /** Scroll and drawer animations advance in computeScroll, which only drawing calls: this host draws nothing. */
    public static void frames(View view) {
        for (int i = 0; i < 25; i++) {
            view.computeScroll();
            run(20);
        }
    }

    /** The shown texts of every window, the top one last. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) collect(root, texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
