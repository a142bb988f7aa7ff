// Stand-in for ArcGIS Runtime Feature (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.mapping.GeoElement;

public class Feature extends GeoElement {
  public static Feature createFromInternal(CoreFeature a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreFeature getInternal() { return null; }
}
