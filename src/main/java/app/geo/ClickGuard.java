/*
 * Rejects repeated taps per view id, using a shared map of last tap times.
 */
package app.geo;

import android.util.SparseArray;

/** Drops a second tap on the same view that comes within MIN_INTERVAL ms of the first. */
public class ClickGuard {

    public static final long MIN_INTERVAL = 1000L;

    public static final SparseArray<Long> lastClicks = new SparseArray<>();

    public static synchronized boolean isFastClick(int viewId) {
        long now = System.currentTimeMillis();
        Long last = lastClicks.get(viewId);
        // The time is stored even when the tap is rejected. So with taps at 0, 800 and 1600 ms,
        // both later taps are fast, because each gap is 800 ms and below 1000.
        lastClicks.put(viewId, now);
        return last != null && now - last < MIN_INTERVAL;
    }
}
