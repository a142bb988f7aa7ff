// Stand-in for BadgeView (q.rorbin:badgeview), which no registry serves: only the members the app calls, under the
// shortened names the app calls them by.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red dot with a number drawn over a target view. Binding puts the target and the badge into one
 * FrameLayout in the target's place.
 */
public class QBadgeView extends View implements Badge {
    public View targetView;
    public int badgeNumber;
    public boolean showShadow = true;
    public int badgeGravity = Gravity.END | Gravity.TOP;
    public float gravityOffsetX;
    public float gravityOffsetY;
    public OnDragStateChangedListener dragStateChangedListener;
    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float downX;
    public float downY;
    public boolean dragging;

    public QBadgeView(Context context) {
        super(context);
        badgePaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().density);
    }

    /** Puts the badge over the target. (bindTarget) */
    public Badge g(View target) {
        targetView = target;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        return this;
    }

    @Override
    public Badge b(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        setTranslationX(0);
        setTranslationY(0);
        invalidate();
        return this;
    }

    @Override
    public Badge e(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge a(int gravity) {
        this.badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge c(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.gravityOffsetX = offsetX * scale;
        this.gravityOffsetY = offsetY * scale;
        invalidate();
        return this;
    }

    @Override
    public Badge d(OnDragStateChangedListener listener) {
        this.dragStateChangedListener = listener;
        return this;
    }

    public String badgeText() {
        // A negative number is drawn here as its own digits, such as "-1", where the library's
        // QBadgeView shows a plain dot with no text for any negative number.
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    public float radius() {
        return Math.max(textPaint.measureText(badgeText()), textPaint.getTextSize()) / 2f + 4 * getResources().getDisplayMetrics().density;
    }

    /** The badge centre in this view. */
    public float[] center() {
        float r = radius();
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float x = horizontal == Gravity.LEFT ? gravityOffsetX + r
                : horizontal == Gravity.CENTER_HORIZONTAL ? getWidth() / 2f + gravityOffsetX
                : getWidth() - gravityOffsetX - r;
        float y = vertical == Gravity.TOP ? gravityOffsetY + r
                : vertical == Gravity.CENTER_VERTICAL ? getHeight() / 2f + gravityOffsetY
                : getHeight() - gravityOffsetY - r;
        return new float[]{x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        float[] c = center();
        float r = radius();
        if (showShadow) {
            badgePaint.setShadowLayer(r / 4f, 0, r / 8f, 0x33000000);
        } else {
            badgePaint.clearShadowLayer();
        }
        canvas.drawCircle(c[0], c[1], r, badgePaint);
        canvas.drawText(badgeText(), c[0], c[1] - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragStateChangedListener == null || badgeNumber == 0) {
            return false;
        }
        float[] c = center();
        float r = radius();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.hypot(event.getX() - c[0], event.getY() - c[1]) > r * 1.5f) {
                    return false;
                }
                downX = event.getX();
                downY = event.getY();
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                dragStateChangedListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, this, targetView);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                setTranslationX(getTranslationX() + event.getX() - downX);
                setTranslationY(getTranslationY() + event.getY() - downY);
                dragStateChangedListener.onDragStateChanged(outOfRange(r) ? OnDragStateChangedListener.STATE_DRAGGING_OUT_OF_RANGE
                        : OnDragStateChangedListener.STATE_DRAGGING, this, targetView);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (outOfRange(r)) {
                    b(0);
                    dragStateChangedListener.onDragStateChanged(OnDragStateChangedListener.STATE_SUCCEED, this, targetView);
                } else {
                    setTranslationX(0);
                    setTranslationY(0);
                    dragStateChangedListener.onDragStateChanged(OnDragStateChangedListener.STATE_CANCELED, this, targetView);
                }
                return true;
            default:
                return false;
        }
    }

    /** Dragged farther than six radii from where it sits. */
    public boolean outOfRange(float r) {
        return Math.hypot(getTranslationX(), getTranslationY()) > r * 6f;
    }
}
