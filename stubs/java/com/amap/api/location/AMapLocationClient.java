// Stand-in for AMap's location SDK (com.amap.api:location), whose client needs AMap's cloud, which can't be had
// here: only the members the app calls. Fixes come from Android's LocationManager (GPS and network providers),
// are shifted to GCJ-02 inside China as AMap's fixes are, and reach the listener on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private long lastGpsFixAt = -1;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliverFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * The constructor never reads the privacy flags and so never throws for them, whereas AMap's
     * client throws when the privacy calls have not recorded agreement before it is built.
     */
    public AMapLocationClient(Context context) throws Exception {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Recorded only: nothing here is sent anywhere. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    /** Recorded only: nothing here is sent anywhere. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        List<String> providers = new ArrayList<>();
        if (locationManager != null) {
            List<String> all = locationManager.getAllProviders();
            if (all.contains(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            if (!option.isGpsFirst() && all.contains(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (providers.isEmpty()) {
            deliverError(13, "定位失败，没有可用的定位来源");
            return;
        }
        started = true;
        lastGpsFixAt = -1;
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, providerListener,
                        Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            stopLocation();
            deliverError(12, "缺少定位权限");
        }
    }

    public void stopLocation() {
        started = false;
        if (locationManager != null) {
            locationManager.removeUpdates(providerListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** No foreground service is kept; updates run while the app runs. */
    public void enableBackgroundLocation(int notificationId, android.app.Notification notification) {
    }

    /**
     * Does nothing here, since no foreground service or notification is ever set up; in AMap this
     * call stops the background service and can remove its notification.
     */
    public void disableBackgroundLocation(boolean removeNotification) {
    }

    private void deliverFix(Location fix) {
        if (!started) {
            return;
        }
        boolean gps = LocationManager.GPS_PROVIDER.equals(fix.getProvider());
        long now = SystemClock.elapsedRealtime();
        if (gps) {
            lastGpsFixAt = now;
        } else if (lastGpsFixAt >= 0 && now - lastGpsFixAt < 2 * Math.max(option.getInterval(), 1000)) {
            // A recent GPS fix is better than the network provider's.
            return;
        }
        AMapLocation location = new AMapLocation(fix);
        double[] gcj = toGcj02(fix.getLatitude(), fix.getLongitude());
        location.setLatitude(gcj[0]);
        location.setLongitude(gcj[1]);
        // Network-provider fixes count as AMap's Wi-Fi fixes (type 5).
        location.setLocationType(gps ? AMapLocation.LOCATION_TYPE_GPS : 5);
        if (option.isNeedAddress()) {
            location.setAddress(describe(gcj[0], gcj[1]));
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private void deliverError(final int code, final String info) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(new AMapLocation("lbs", code, info));
                }
            }
        });
    }

    /** The same wording GeocodeSearch's stand-in gives as a formatted address. */
    static String describe(double latitude, double longitude) {
        return String.format(Locale.US, "%s%.2f %s%.2f", latitude >= 0 ? "北纬" : "南纬", Math.abs(latitude),
                longitude >= 0 ? "东经" : "西经", Math.abs(longitude));
    }

    /** WGS-84 to GCJ-02 (the published offset formula); points outside China are left as they are. */
    static double[] toGcj02(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lat, lon};
        }
        double a = 6378245.0;
        double ee = 0.00669342162296594323;
        double x = lon - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lon + dLon};
    }
}
