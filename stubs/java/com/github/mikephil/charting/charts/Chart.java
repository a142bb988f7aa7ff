// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A view that holds its chart data and draws it on its canvas. */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {
    public T data;
    public final Description description = new Description();
    /**
     * This stub never draws the legend, whereas the library draws it by default.
     */
    public final Legend legend = new Legend();
    public final XAxis xAxis = new XAxis();
    public final ViewPortHandler viewPortHandler = new ViewPortHandler();
    public IMarker marker;
    public Highlight[] indicesToHighlight;
    public float dragDecelerationFrictionCoef = 0.9f;
    public float extraLeftOffset;
    public float extraTopOffset;
    public float extraRightOffset;
    public float extraBottomOffset;
    /**
     * This flag is only stored, because this stub handles no touch. Taps therefore never
     * highlight, and markers appear only through highlightValues.
     */
    public boolean highlightPerTapEnabled = true;
    public boolean touchEnabled = true;
    public float phaseY = 1f;
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        this.data = data;
        this.indicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        this.data = null;
        this.indicesToHighlight = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void highlightValues(Highlight[] highs) {
        this.indicesToHighlight = highs;
        invalidate();
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.extraLeftOffset = left;
        this.extraTopOffset = top;
        this.extraRightOffset = right;
        this.extraBottomOffset = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setMarkerView(MarkerView markerView) {
        setMarker(markerView);
    }

    /** Grows the drawn values from 0 to their full height over the given time. */
    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = easing.getInterpolation((Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * This method is empty, so child views are never laid out. The library lays each child out
     * over the full chart bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        viewPortHandler.contentRect.set(getPaddingLeft() + extraLeftOffset * density,
                getPaddingTop() + extraTopOffset * density,
                getWidth() - getPaddingRight() - extraRightOffset * density,
                getHeight() - getPaddingBottom() - extraBottomOffset * density);
        if (data == null) {
            valuePaint.setColor(Color.rgb(247, 189, 51));
            valuePaint.setTextSize(12f * density);
            valuePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, valuePaint);
            return;
        }
        drawData(canvas);
        if (description.isEnabled() && description.getText() != null) {
            valuePaint.setColor(description.textColor);
            valuePaint.setTextSize(description.textSize * density);
            valuePaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - description.xOffset * density,
                    getHeight() - getPaddingBottom() - description.yOffset * density, valuePaint);
        }
        if (marker != null && indicesToHighlight != null) {
            for (Highlight h : indicesToHighlight) {
                if (h.getDataSetIndex() >= data.getDataSetCount()) {
                    continue;
                }
                Entry e = entryForHighlight(h);
                if (e == null) {
                    continue;
                }
                MPPointF pos = getMarkerPosition(e);
                marker.refreshContent(e, h);
                marker.draw(canvas, pos.x, pos.y);
            }
        }
    }

    /**
     * This lookup needs an entry whose x equals the highlight's x exactly and returns null
     * otherwise. The library picks the closest entry in the set.
     */
    public Entry entryForHighlight(Highlight h) {
        DataSet<? extends Entry> set = data.getDataSets().get(h.getDataSetIndex());
        for (Entry e : set.getValues()) {
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    /** Where on the view the marker of an entry is anchored. */
    public MPPointF getMarkerPosition(Entry e) {
        return new MPPointF(viewPortHandler.contentRect.centerX(), viewPortHandler.contentRect.centerY());
    }

    public abstract void drawData(Canvas canvas);
}
