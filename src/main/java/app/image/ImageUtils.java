/*
 * Fetches remote images through one shared Volley ImageLoader and shows them in ImageViews.
 * createImageListener builds a callback that compares the view's tag with the requested url before
 * changing the view. loadImage and loadImageSized hand that callback to the shared loader. Callers
 * set the view's tag to url before starting the load, so responses that arrive after the view was
 * rebound to another url are dropped.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.net.volley.VolleyManager;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Bitmap工具类
 * <p>
 */
public class ImageUtils {

    /**
     * Static and shared by every caller, so all image loads go through VolleyManager's request
     * queue and one ImageCache instance.
     */
    public static ImageLoader imageLoader = new ImageLoader(VolleyManager.requestQueue, new ImageCache(10485760));

    /**
     * @param url              图片地址
     * @param view             对应imageview
     * @param defaultDrawable  图片显示不出的时候显示的默认图片
     */
    public static ImageLoader.ImageListener createImageListener(final String url, final ImageView view, final Drawable defaultDrawable) {
        return new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The view's tag must already be set; if it no longer equals url, the view now
                // shows another image and this failure is ignored.
                if (!view.getTag().equals(url)) {
                    return;
                }
                if (defaultDrawable != null) {
                    view.setImageDrawable(defaultDrawable);
                }
            }

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (!view.getTag().equals(url)) {
                    return;
                }
                // Volley may call this first with isImmediate true and a null bitmap when the
                // image is not cached yet, so the default drawable acts as a placeholder until the
                // second call brings the bitmap.
                if (response.getBitmap() != null) {
                    view.setImageBitmap(response.getBitmap());
                } else if (defaultDrawable != null) {
                    view.setImageDrawable(defaultDrawable);
                }
            }
        };
    }

    /**
     * @param url      图片地址
     * @param listener 一般由createImageListener()创建
     */
    public static ImageLoader.ImageContainer loadImage(String url, ImageLoader.ImageListener listener) {
        // Zero for both bounds asks the loader for the image at its original size.
        return loadImageSized(url, listener, 0, 0);
    }

    /**
     * 载入图片并且按照所给大小显示
     *
     * @param url       图片地址
     * @param listener  图片监听
     * @param maxWidth  显示的最大宽度，（0为按原始大小显示）
     * @param maxHeight 显示的最大高度，（0为按原始大小显示）
     */
    public static ImageLoader.ImageContainer loadImageSized(String url, ImageLoader.ImageListener listener, int maxWidth, int maxHeight) {
        return imageLoader.get(url, listener, maxWidth, maxHeight);
    }

}
