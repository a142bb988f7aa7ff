/*
 * Adapts an LruCache to Volley's ImageLoader cache, with URLs as keys.
 */
package app.image;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/** In-memory bitmap cache for Volley's ImageLoader, bounded by total bitmap bytes. */
public class ImageCache implements ImageLoader.ImageCache {

    public final LruCache<String, Bitmap> cache;

    public ImageCache(int maxBytes) {
        // maxBytes counts bytes, because sizeOf returns each bitmap's byte count. For example,
        // 4194304 holds four 512x512 ARGB_8888 bitmaps of 1048576 bytes each before the least
        // recently used is evicted.
        cache = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    @Override
    public Bitmap getBitmap(String url) {
        // Null means not cached, and Volley then loads the image.
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
