/*
 * Reports whether the device runs API level 29 or later.
 */
package app.util;

import android.os.Build;

public final class PermissionUtils {

    /** Background location is a permission of its own from Android 10 (Q) on. */
    public static boolean needsBackgroundLocation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
