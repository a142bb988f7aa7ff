// Stand-in for ArcGIS Runtime AndroidLocationDataSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.location;

import android.content.Context;

public class AndroidLocationDataSource {
  public <R> R addLocationChangedListener(LocationDataSource.LocationChangedListener a0) { return null; }
  /**
   * Gives null, where ArcGIS Runtime returns a future for the start.
   */
  public <R> R startAsync() { return null; }
  public <R> R stop() { return null; }
  public AndroidLocationDataSource(Context a0, Object a1, long a2, float a3) { }
  public AndroidLocationDataSource() { }
}
