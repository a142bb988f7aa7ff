/*
 * Fixes the path of the app's picture folder under the shared Pictures directory.
 */
package app.util;

import android.os.Environment;

import java.io.File;

public final class AppPaths {

    /** Where camera captures and compressed upload copies are written. */
    public static final String imageDir = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "rivers").getPath();

    static {
        // Runs at class load, so the folder exists before any caller reads imageDir.
        new File(imageDir).mkdirs();
    }
}
