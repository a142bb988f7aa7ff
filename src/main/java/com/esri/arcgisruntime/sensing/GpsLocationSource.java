package com.esri.arcgisruntime.sensing;

import android.content.Context;
import android.location.LocationManager;

import com.esri.arcgisruntime.location.AndroidLocationDataSource;
import com.esri.arcgisruntime.location.LocationDataSource;

/**
 * Handles GPS location updates from an Android device
 *
 * @see AndroidLocationDataSource AndroidLocationDataSource
 */
public final class GpsLocationSource implements LocationDataSource.LocationChangedListener {

  private final AndroidLocationDataSource mAndroidLocationDataSource;
  private final LocationDataSource.LocationChangedListener mLocationChangedListener;
  private final Context mContext;

  /**
   * Constructs a new GPS location data source.
   *
   * @param context the context for locating service
   * @param locationChangedListener the listener to handle location change events
   */
  public GpsLocationSource(Context context, LocationDataSource.LocationChangedListener locationChangedListener) {
    // Only the application context is kept, so an activity passed in is not retained.
    mContext = context.getApplicationContext();
    // Zero time and distance thresholds ask the GPS provider for every update.
    mAndroidLocationDataSource = new AndroidLocationDataSource(mContext, LocationManager.GPS_PROVIDER, 0L, 0.0F);
    // This registers before the listener field is set. That order holds only because events start
    // after startListening.
    mAndroidLocationDataSource.addLocationChangedListener(this);
    mLocationChangedListener = locationChangedListener;
  }

  /**
   * Start listening for GPS location changes.
   */
  public void startListening() {
    mAndroidLocationDataSource.startAsync();
  }

  /**
   * Stop listening for GPS location changes.
   */
  public void stopListening() {
    mAndroidLocationDataSource.stop();
  }

  @Override
  public void locationChanged(LocationDataSource.LocationChangedEvent locationChangedEvent) {
    mLocationChangedListener.locationChanged(locationChangedEvent);
  }
}
