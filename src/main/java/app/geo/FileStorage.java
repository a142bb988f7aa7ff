/*
 * Gives the path of the shared external storage root.
 */
package app.geo;

import android.os.Environment;

public class FileStorage {

    /** Root of the shared external storage, under which the app keeps its folders. */
    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
