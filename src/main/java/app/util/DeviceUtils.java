/*
 * Reads device identity values: the ANDROID_ID setting, plus the model, brand and Android release
 * strings from Build.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class DeviceUtils {

    public static String getDeviceId(Context context) {
        // Settings.Secure.getString returns null when the setting is absent, and that null is
        // passed on.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
