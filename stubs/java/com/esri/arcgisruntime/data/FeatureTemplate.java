// Stand-in for ArcGIS Runtime FeatureTemplate (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class FeatureTemplate {
  public static FeatureTemplate createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum DrawingTool {
    AUTO_COMPLETE_POLYGON, CIRCLE, DOWN_ARROW, ELLIPSE, FREEHAND, LEFT_ARROW, LINE, NONE, POINT, POLYGON, RECTANGLE, RIGHT_ARROW, TEXT, TRIANGLE, UNKNOWN, UP_ARROW;
  }
}
