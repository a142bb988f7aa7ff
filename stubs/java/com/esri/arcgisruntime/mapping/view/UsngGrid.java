// Stand-in for ArcGIS Runtime UsngGrid (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class UsngGrid {
  public static enum LabelUnit {
    KILOMETERS_METERS, METERS;
  }
}
