/*
 * Works in one of two modes. Built with a LocationManager and LocationListener, start saves the
 * provider, interval and distance and registers the listener, and stop removes it. Built with a
 * LocationCallback, the on* methods forward fixes or log events. Fields that a constructor does
 * not set stay null, and stop and onLocationChanged check for that before using them.
 */
package app.util;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

public class LocationTracker {

    /** Receives the platform (WGS-84) fixes that LocationService broadcasts. */
    public interface LocationCallback {
        void onLocationUpdate(Location location);
    }

    public final LocationManager manager;
    public final LocationListener listener;
    /**
     * Set only by the callback constructor; the manager constructor leaves it null.
     */
    public final LocationCallback callback;

    /**
     * Saved by start so that requestUpdates can register again later with the same settings.
     */
    public String provider;
    public long minTime;
    public float minDistance;

    public LocationTracker(LocationManager manager, LocationListener listener) {
        this.manager = manager;
        this.listener = listener;
        this.callback = null;
    }

    public LocationTracker(LocationCallback callback) {
        this.manager = null;
        this.listener = null;
        this.callback = callback;
    }

    /** A fix from the service's LOCATION_CHANGED broadcast; a broadcast without one is dropped. */
    public void onLocationChanged(Location location) {
        // Trackers built with a manager have no callback, so every fix is dropped here.
        if (location != null && callback != null) {
            callback.onLocationUpdate(location);
        }
    }

    /** The service's LOCATION_FAILED broadcast; only logged, the service keeps trying. */
    public void onLocationFailed(int failType) {
        Logger.debug("LocationTracker", "location failed, type " + failType);
    }

    /** The service's PROCESS_CHANGED broadcast; only logged. */
    public void onProcessChanged(int processType) {
        Logger.debug("LocationTracker", "location process changed, type " + processType);
    }

    public void stop() {
        // A callback-mode tracker never registered a listener, so there is nothing to remove.
        if (manager != null) {
            manager.removeUpdates(listener);
        }
    }

    public void requestUpdates() {
        // A null or empty provider makes this a no-op, so nothing is registered until start
        // supplies one.
        if (StringUtils.isNotEmpty(provider)) {
            manager.requestLocationUpdates(provider, minTime, minDistance, listener);
        }
    }

    public void start(String provider, long minTime, float minDistance) {
        this.provider = provider;
        this.minTime = minTime;
        this.minDistance = minDistance;
        // Settings are stored before registering, so a later requestUpdates reuses exactly these
        // values.
        requestUpdates();
    }
}
