// Stand-in for ArcGIS Runtime MgrsGrid (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class MgrsGrid {
  public static enum LabelUnit {
    KILOMETERS_METERS, METERS;
  }
}
