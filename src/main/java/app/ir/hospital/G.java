/*
 * Application subclass that sets up shared state in onCreate: it stores itself in the static
 * Context, opens the "setting-hospital" shared preferences with one shared editor, loads five
 * typefaces from assets and turns on scoped storage mode in XXPermissions. Activities read these
 * static fields directly, for example G.sansmedium, so those fields are null until onCreate has
 * run. Static helpers check network state, look for a VPN tunnel interface, show styled toasts and
 * convert dp to pixels, using this stored Context or the one passed in.
 */
package app.ir.hospital;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.XXPermissions;

import es.dmoral.toasty.Toasty;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class G extends Application {
    /**
     * Inside G the name Context refers to this field rather than the class, so
     * Context.getSystemService calls go to the application instance, while names such as
     * Context.MODE_PRIVATE still resolve as static constants. HospitalActivity uses it to build
     * its ImageSpan.
     */
    public static Context Context;
    public static Typeface sansbold , sansmedium , sans , kamran , kodak ;
    public static SharedPreferences setting ;
    /**
     * One editor shared by every caller; changes take effect only when some caller commits or
     * applies them.
     */
    public  static SharedPreferences.Editor editor ;

    @Override
    public void onCreate() {

        super.onCreate();
        Context = this;
        XXPermissions.setScopedStorage(true);
        setting = getSharedPreferences("setting-hospital",Context.MODE_PRIVATE);
        editor =  setting.edit();
        sans = Typeface.createFromAsset(getAssets(), "fonts/sans.ttf");
        sansbold = Typeface.createFromAsset(getAssets(), "fonts/sansbold.ttf");
        sansmedium = Typeface.createFromAsset(getAssets(), "fonts/sansmedium.ttf");
        kamran = Typeface.createFromAsset(getAssets(), "fonts/kamran.ttf");
        kodak = Typeface.createFromAsset(getAssets(), "fonts/f4.ttf");
    }

    /**
     * These sizes start at 0 and stay 0 until some code assigns them.
     */
    public static int width_image=0 ;
    public static int width_image_2=0 ;
    public static int screen_height=0 ;
    public static ServerData.Fire first;
    public static final String DOWNLOADAPK = "dsdsdsvd";

    // with out internet check
    public static boolean checkNetworkWithNetwork()
    {
        // Returns true only when there is an active network that reports itself connected;
        // getActiveNetworkInfo gives null when there is no default network, which yields false.
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) Context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            if (activeNetInfo.isConnected()) {
                connected = true;
            }
            }
        return connected;
    }
    /**
     * Runs the same steps as checkNetworkWithNetwork and so gives the same result.
     */
    public static boolean checkOnlyNetwork() {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) Context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            if (activeNetInfo.isConnected()) {
                connected = true;
            }
            }
        return connected;
    }

    /**
     * Collects the names of interfaces that are up. An exception while listing keeps whatever
     * names were added before it. The result is true only if an interface named exactly "tun0" is
     * among them, so a tunnel with any other name gives false.
     */
    public static boolean hasvpn() {
        List<String> networkList = new ArrayList<>();
        try {

            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        } catch (Exception ignored) {
        }

        return networkList.contains("tun0");
    }

    /**
     * Long toast with the toast drawable as background, a blue tint and white text; the two true
     * flags show the icon and tint it.
     */
    public static void showToast(Context ctx , String data)
    {
        Toasty.custom(ctx, data, ContextCompat.getDrawable(ctx, R.drawable.toast),
                ContextCompat.getColor(ctx, R.color.md_blue_500),
                ContextCompat.getColor(ctx, R.color.white),
                Toast.LENGTH_LONG,
                true, true).show();
    }

    public static void showToastBlack(Context ctx,String data)
    {
        Toasty.info(ctx, data, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Multiplies dp by densityDpi / 160, the default density. On a 480 dpi screen the factor is 3,
     * so 10 dp gives 30 px.
     */
    public static float convertDpToPixel(float dp, Context context){
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

}
