/*
 * Deletes a single regular file by path.
 */
package app.geo;

import java.io.File;

public class FileDeleter {

    /** Deletes the file at path; false when it was not there or could not be deleted. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // isFile short-circuits, so directories and missing paths return false without any delete
        // attempt.
        return file.isFile() && file.delete();
    }
}
