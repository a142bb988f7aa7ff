// Stand-in for ArcGIS Runtime ShapefileFeatureTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;

public class ShapefileFeatureTable extends FeatureTable {
  /**
   * Null in this stub; ArcGIS Runtime wraps the given core table.
   */
  public static ShapefileFeatureTable createFromInternal(CoreShapefileFeatureTable a0) { return null; }
}
