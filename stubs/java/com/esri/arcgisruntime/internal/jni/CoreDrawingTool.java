// Stand-in for ArcGIS Runtime CoreDrawingTool (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreDrawingTool {
  AUTOCOMPLETEPOLYGON, CIRCLE, DOWNARROW, ELLIPSE, FREEHAND, LEFTARROW, LINE, NONE, POINT, POLYGON, RECTANGLE, RIGHTARROW, TEXT, TRIANGLE, UNKNOWN, UPARROW;
}
