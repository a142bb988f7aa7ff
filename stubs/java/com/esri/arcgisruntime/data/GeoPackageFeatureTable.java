// Stand-in for ArcGIS Runtime GeoPackageFeatureTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;

public class GeoPackageFeatureTable extends FeatureTable {
  public static GeoPackageFeatureTable createFromInternal(CoreGeoPackageFeatureTable a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable getInternal() { return null; }
}
