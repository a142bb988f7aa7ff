// Stand-in for ArcGIS Runtime DatumTransformation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;

public class DatumTransformation {
  /**
   * Null in this stub, unlike ArcGIS Runtime.
   */
  public com.esri.arcgisruntime.internal.jni.CoreDatumTransformation getInternal() { return null; }
}
