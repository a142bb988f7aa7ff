// Stand-in for LocationManager (com.yayandroid:LocationManager), which no registry serves: only the members the app calls.
package com.yayandroid.locationmanager.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.constants.FailType;
import com.yayandroid.locationmanager.constants.ProcessType;
import com.yayandroid.locationmanager.constants.ProviderType;
import com.yayandroid.locationmanager.listener.LocationListener;

/**
 * A service that gets locations from Android's LocationManager as its configuration says: a recent
 * enough last known location at once, else GPS, and the network provider when GPS is off or gives
 * no fix within its wait period.
 */
public abstract class LocationBaseService extends Service implements LocationListener {
    public LocationManager locationManager;
    public LocationConfiguration configuration;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public boolean gotLocation;

    public final android.location.LocationListener providerListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            gotLocation = true;
            timeoutHandler.removeCallbacksAndMessages(null);
            if (!configuration.keepTracking) {
                locationManager.removeUpdates(this);
            }
            LocationBaseService.this.onLocationChanged(location);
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

    public LocationBaseService() {
    }

    public abstract LocationConfiguration getLocationConfiguration();

    @Override
    public void onProcessTypeChanged(int processType) {
    }

    /** Starts getting locations as getLocationConfiguration says. */
    public void getLocation() {
        // This stub reads only the configuration's default provider settings, so locations come
        // from Android's GPS and network providers alone. The library's LocationManager, which its
        // LocationBaseService delegates to, first tries Google Play Services when the
        // configuration includes settings for it, and falls back to these providers only after
        // that.
        configuration = getLocationConfiguration();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onLocationFailed(FailType.PERMISSION_DENIED);
            return;
        }
        Location last = lastKnownLocation();
        if (last != null) {
            onLocationChanged(last);
            if (!configuration.keepTracking) {
                return;
            }
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            request(LocationManager.GPS_PROVIDER, ProviderType.GPS, ProcessType.GETTING_LOCATION_FROM_GPS_PROVIDER);
        } else {
            useNetwork();
        }
    }

    public void useNetwork() {
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            onLocationFailed(FailType.NETWORK_NOT_AVAILABLE);
            return;
        }
        request(LocationManager.NETWORK_PROVIDER, ProviderType.NETWORK, ProcessType.GETTING_LOCATION_FROM_NETWORK_PROVIDER);
    }

    @SuppressLint("MissingPermission")
    public void request(final String provider, final int providerType, int processType) {
        DefaultProviderConfiguration providers = configuration.defaultProviderConfiguration;
        onProcessTypeChanged(processType);
        gotLocation = false;
        locationManager.requestLocationUpdates(provider, providers.requiredTimeInterval, providers.requiredDistanceInterval,
                providerListener, Looper.getMainLooper());
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gotLocation) {
                    return;
                }
                locationManager.removeUpdates(providerListener);
                if (providerType == ProviderType.GPS) {
                    useNetwork();
                } else {
                    onLocationFailed(FailType.TIMEOUT);
                }
            }
        }, providers.waitPeriod(providerType));
    }

    /** The newest last known location if it is young and accurate enough, else null. */
    @SuppressLint("MissingPermission")
    public Location lastKnownLocation() {
        DefaultProviderConfiguration providers = configuration.defaultProviderConfiguration;
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null || System.currentTimeMillis() - best.getTime() > providers.acceptableTimePeriod
                || best.getAccuracy() > providers.acceptableAccuracy) {
            return null;
        }
        return best;
    }

    @Override
    public void onDestroy() {
        timeoutHandler.removeCallbacksAndMessages(null);
        if (locationManager != null) {
            locationManager.removeUpdates(providerListener);
        }
        super.onDestroy();
    }
}
