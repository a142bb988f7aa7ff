package app.util;

import android.location.LocationListener;
import android.location.LocationManager;

public class LocationTracker {

    public final LocationManager manager;
    public final LocationListener listener;

    public String provider;
    public long minTime;
    public float minDistance;

    public LocationTracker(LocationManager manager, LocationListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public void stop() {
        if (manager != null) {
            manager.removeUpdates(listener);
        }
    }

    public void requestUpdates() {
        if (StringUtils.isNotEmpty(provider)) {
            manager.requestLocationUpdates(provider, minTime, minDistance, listener);
        }
    }

    public void start(String provider, long minTime, float minDistance) {
        this.provider = provider;
        this.minTime = minTime;
        this.minDistance = minDistance;
        requestUpdates();
    }
}
