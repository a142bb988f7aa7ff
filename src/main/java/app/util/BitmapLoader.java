/*
 * Decodes the full image behind a file or content URI through the content resolver.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapLoader {

    /** Decodes the picture behind uri; null when it cannot be read. */
    public static Bitmap loadBitmap(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
