// Stand-in for ArcGIS Runtime NmeaLocationDataSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationDataSource;

public class NmeaLocationDataSource extends LocationDataSource {
  public static NmeaLocationDataSource createFromInternal(CoreNMEALocationDataSource a0) { return null; }
  public static class NmeaLocation extends Location {
    public static NmeaLocation createFromInternal(CoreNMEALocation a0) { return null; }
  }
}
