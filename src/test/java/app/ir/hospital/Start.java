package app.ir.hospital;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as the Android host (README): G from the manifest, then the launcher activity, or
 * the activity that -Dactivity names, as `am start` would; the main looper runs for -Dseconds (5), then the texts of
 * the shown windows are printed. The API stand-in is started too, unless -Dhospital.base names a server.
 * Run only by name (-Dtest=Start), never by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("API server: " + Host.base());
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.ir.hospital")
                : new Intent().setComponent(new ComponentName("app.ir.hospital",
                        name.contains(".") ? name : "app.ir.hospital." + name));
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Started: " + activity.getName());
        Robolectric.buildActivity(activity, intent).setup();
        Host.run(1000L * Integer.parseInt(System.getProperty("seconds", "5")));
        for (String text : Host.texts()) System.out.println("  " + text);
    }
}
