// Stand-in for BadgeView (q.rorbin:badgeview), which no registry serves: only the members the app calls, under the
// shortened names the app calls them by.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** Sets the number shown; 0 hides the badge. (setBadgeNumber) */
    Badge b(int badgeNumber);

    /** Whether the badge casts a shadow. (setShowShadow) */
    Badge e(boolean showShadow);

    /** Where on the target the badge sits, as android.view.Gravity flags. (setBadgeGravity) */
    Badge a(int gravity);

    /** Moves the badge from its gravity corner, in dp when isDpValue. (setGravityOffset) */
    Badge c(float offsetX, float offsetY, boolean isDpValue);

    /** Listens to the badge being dragged; dragging it far enough dismisses it. (setOnDragStateChangedListener) */
    Badge d(OnDragStateChangedListener listener);

    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_DRAGGING = 2;
        int STATE_DRAGGING_OUT_OF_RANGE = 3;
        int STATE_CANCELED = 4;
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
