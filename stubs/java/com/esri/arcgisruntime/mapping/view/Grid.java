// Stand-in for ArcGIS Runtime Grid (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class Grid {
  public static enum LabelPosition {
    ALL_SIDES, BOTTOM_LEFT, BOTTOM_RIGHT, CENTER, GEOGRAPHIC, TOP_LEFT, TOP_RIGHT;
  }
}
