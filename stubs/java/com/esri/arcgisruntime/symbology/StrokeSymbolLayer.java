// Stand-in for ArcGIS Runtime StrokeSymbolLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;


public class StrokeSymbolLayer {
  public static enum CapStyle {
    BUTT, ROUND, SQUARE;
  }
  public static enum LineStyle3D {
    STRIP, TUBE;
  }
}
