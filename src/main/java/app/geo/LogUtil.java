/*
 * Sends an error message to Android's Log.e under the given tag.
 */
package app.geo;

import android.util.Log;

public class LogUtil {
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
