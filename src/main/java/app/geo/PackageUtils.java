/*
 * Queries the package manager for installed packages and for activities that can answer an intent.
 */
package app.geo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Only the presence of a package matters here, so flag 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is reported as false, not as an exception.
            return false;
        }
    }

    /** Whether some installed activity answers intent. */
    public static boolean canHandle(Context context, Intent intent) {
        // resolveActivity returns null when no activity matches, which this turns into false.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
