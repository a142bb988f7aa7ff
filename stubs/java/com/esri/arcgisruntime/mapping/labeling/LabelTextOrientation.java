// Stand-in for ArcGIS Runtime LabelTextOrientation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;


public enum LabelTextOrientation {
  AUTOMATIC, DIRECTION, SCREEN;
}
