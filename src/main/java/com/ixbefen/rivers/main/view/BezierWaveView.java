/*
 * Animated view that fills two overlapping translucent cosine waves from a horizontal centre line
 * down to the bottom padding. onSizeChanged derives the wave geometry from the view size and the
 * screen height, then creates WaveRunnable and runs it once to fill both paths. Each onDraw paints
 * the two paths and posts the runnable again with no delay. The runnable shifts the phases,
 * rebuilds the paths and invalidates, which brings the next onDraw, so the animation keeps looping
 * while the view is drawn. Every constructor creates the paths and the paint in initAttributes
 * before any size change can happen.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.lyc.rivers.R;

public class BezierWaveView extends View {
    public int color = Color.RED;
    public float strokeWidth = 0f;
    public Drawable drawable;
    public int bottomOffset;
    public String text;
    public int width, height;

    public int paddingTop, paddingRight, paddingLeft;
    public int centerY;  // 波浪的水平中心线

    public int amplitude;  // 波浪的振幅
    public int waveLength; // 波浪的宽度
    public int speed = 5;     // 波浪的速度

    public Point origin;
    public long period = 8000;  //波动周期

    public Paint paint;
    public int phaseFront;   // 初相  相当于向右移动（单位 像素）
    public int phaseBack;   // 初相  用于控制后波的移动

    public RectF bounds; // 波浪的范围
    public Path backPath, frontPath; // 波浪线
    public WaveRunnable animator;

    public class WaveRunnable implements Runnable {

        @Override
        public void run() {
            // 清除上次的轨迹（主要是保留下Path对象，避免重复new）
            frontPath.reset();
            backPath.reset();

            // 计算相位
            phaseFront += speed;
            phaseBack += speed * 2;

            // Resetting at one wavelength keeps the phase bounded; the cosine repeats every
            // waveLength pixels, so 0 has the same phase as a full cycle.
            if (phaseFront >= waveLength) {
                phaseFront = 0;
            }
            if (phaseBack >= waveLength) {
                phaseBack = 0;
            }

            frontPath.moveTo(paddingLeft, centerY);  //设置Path的起点
            backPath.moveTo(paddingLeft, centerY);  //设置Path的起点
            // 余弦曲线
            for (int i = paddingLeft; i < waveLength; i++) {
                frontPath.lineTo(
                        i,
                        (float) (centerY + amplitude * Math.cos((float) (phaseFront + i) / waveLength * Math.PI * 2.0)));
                backPath.lineTo(
                        i,
                        (float) (centerY - (amplitude / 2) * Math.cos((float) (phaseBack + i) / waveLength * Math.PI * 2.0)));
            }

            // 形成封闭区域
            frontPath.lineTo(
                    width - getPaddingRight(),
                    height - getPaddingBottom());
            frontPath.lineTo(
                    getPaddingLeft(),
                    height - getPaddingBottom());
            frontPath.close(); // 闭合

            backPath.lineTo(
                    width - getPaddingRight(),
                    height - getPaddingBottom());
            backPath.lineTo(
                    getPaddingLeft(),
                    height - getPaddingBottom());
            backPath.close(); // 闭合

            invalidate();
        }
    }

    public BezierWaveView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public BezierWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public BezierWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(frontPath, paint);
        canvas.drawPath(backPath, paint);
        // Posting defers the next frame to the message queue instead of recursing; animator is
        // created only in onSizeChanged, so this relies on a size having been set first.
        postDelayed(animator, 0);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        // A quarter of the screen height is reserved below the wave, for example 500 px on a
        // display 2000 px tall.
        this.bottomOffset = getPaddingBottom() + getDisplayHeight(getContext()) / 4;

        // With width 1080 and no padding this is 1080; the right padding counts ten times, so a
        // right padding of 10 shortens it to 980.
        waveLength = width - paddingLeft - paddingRight * 10; //x轴长度,即波长
        amplitude = (height - paddingTop - bottomOffset) / 20; //波幅
        // Example: height 1000, top padding 0 and bottomOffset 500 give an amplitude of 25 and a
        // centre line at y 250.
        centerY = (height + paddingTop - bottomOffset) / 2;//中点

        origin = new Point(paddingLeft - waveLength, centerY);//波形起点坐标
        bounds = new RectF(paddingLeft, centerY, width - paddingRight, height - bottomOffset);


        animator = new WaveRunnable();
        animator.run();
    }

    public final int getDisplayHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }



    //初始化函数
    public final void initAttributes(AttributeSet attrs, int defStyle) {
        // 读取属性
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.BezierWaveView, defStyle, 0);
        // Reads the BezierWaveView styleable by index: 3 is the text, 0 the color, 1 the stroke
        // width and 2 the drawable; an unset color or width keeps the field's default.
        text = a.getString(3);
        color = a.getColor(0, color);
        strokeWidth = a.getDimension(1, strokeWidth);
        if (a.hasValue(2)) {
            drawable = a.getDrawable(
                    2);
            // Setting the callback lets the drawable ask this view to redraw.
            drawable.setCallback(this);
        }
        a.recycle();

        frontPath = new Path();
        backPath = new Path();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xccffffff);  //设置填充的颜色(包含透明度，否则会遮盖背后波)
        paint.setStrokeWidth(2);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
    }
}
