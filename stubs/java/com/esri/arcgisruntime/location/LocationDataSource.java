// Stand-in for ArcGIS Runtime LocationDataSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreLocation;

public class LocationDataSource {
  public static class Location {
    public static Location createFromInternal(CoreLocation a0) { return null; }
    public <R> R getInternal() { return null; }
  }
  public static class LocationChangedEvent {

  }
  public static interface LocationChangedListener {
    default void locationChanged(LocationDataSource.LocationChangedEvent a0) {  }
  }
}
