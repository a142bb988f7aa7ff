/*
 * Keeps one shared Paint whose color filter removes all saturation, and applies it as the layer
 * paint of a root view so that view and its children draw in grayscale. The paint and matrix are
 * built lazily on first use.
 */
package app.geo;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * 页面灰度（黑白）显示工具
 */
public class GrayscaleHelper {

    public static GrayscaleHelper instance;
    public Paint grayPaint;
    public ColorMatrix grayMatrix;

    /**
     * 获取单例实例
     */
    public static GrayscaleHelper getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads from each creating one.
        if (instance == null) {
            synchronized (GrayscaleHelper.class) {
                if (instance == null) {
                    instance = new GrayscaleHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化灰度处理
     */
    public void initGrayscale() {
        // 1. 创建黑白过滤器
        grayMatrix = new ColorMatrix();
        grayPaint = new Paint();
        // 2. 核心：饱和度0=黑白，1=彩色
        grayMatrix.setSaturation(0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(grayMatrix);
        grayPaint.setColorFilter(filter);
    }

    /**
     * 对根布局设置全局黑白模式
     * @param rootView 你的根布局对象
     */
    public void setLayerGrayType(View rootView) {
        // 尚未初始化时先初始化
        if (grayMatrix == null || grayPaint == null) {
            initGrayscale();
        }
        // 给整个布局设置黑白图层
        rootView.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }


}
