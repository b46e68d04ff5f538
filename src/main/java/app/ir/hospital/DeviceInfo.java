/*
 * Collects device and app details from Android's settings, Build constants and the package
 * manager. Every method is static and has no state, and only the Context methods reach outside the
 * class.
 */
package app.ir.hospital;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * The device and app details that SecondMainActivity sends with its startup request.
 */
public class DeviceInfo {

    public static String getDeviceId(Context context) {
        // Reads the device's ANDROID_ID from the secure settings through the context's content
        // resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getAndroidSdk() {
        return Build.VERSION.SDK_INT;
    }

    // The app's own package is always installed; the caller's catch covers the checked exception.
    public static String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
        // Looks up this app's own package info with no extra flags.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    public static int getAppBuild(Context context) throws PackageManager.NameNotFoundException {
        // Reads the same package info as getAppVersion, returning the integer versionCode.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
