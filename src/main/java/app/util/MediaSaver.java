/*
 * Adds a bitmap to the MediaStore images collection, titled with the current epoch milliseconds
 * and with no description; a null bitmap is skipped.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/** Puts a copy of a picture into the device's gallery. */
public final class MediaSaver {

    public static void saveToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), null);
    }
}
