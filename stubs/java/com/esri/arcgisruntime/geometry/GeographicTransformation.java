// Stand-in for ArcGIS Runtime GeographicTransformation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;

public class GeographicTransformation extends DatumTransformation {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core transformation.
   */
  public static GeographicTransformation createFromInternal(CoreGeographicTransformation a0) { return null; }
}
