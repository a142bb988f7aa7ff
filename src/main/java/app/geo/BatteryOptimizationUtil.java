/*
 * Reports whether this app's package is exempt from the system's battery optimizations, using the
 * PowerManager system service.
 */
package app.geo;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.RequiresApi;

import com.ixbefen.rivers.MyApp;

public class BatteryOptimizationUtil {
    /**
     * Needs API 23 or later; returns false when no PowerManager is available.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isBatteryOptimizationIgnored() {
        PowerManager powerManager = (PowerManager) MyApp.getCurrentApplication().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(MyApp.getCurrentApplication().getPackageName());
        }
        return false;
    }
}
