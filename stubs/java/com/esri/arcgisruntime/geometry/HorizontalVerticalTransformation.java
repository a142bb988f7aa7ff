// Stand-in for ArcGIS Runtime HorizontalVerticalTransformation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;

public class HorizontalVerticalTransformation extends DatumTransformation {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core transformation.
   */
  public static HorizontalVerticalTransformation createFromInternal(CoreHorizontalVerticalTransformation a0) { return null; }
}
