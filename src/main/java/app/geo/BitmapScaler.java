/*
 * Scales a bitmap to exactly the given width and height with filtering, without keeping its aspect
 * ratio.
 */
package app.geo;

import android.graphics.Bitmap;

public class BitmapScaler {

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
