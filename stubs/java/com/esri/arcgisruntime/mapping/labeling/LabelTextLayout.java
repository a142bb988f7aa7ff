// Stand-in for ArcGIS Runtime LabelTextLayout (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;


public enum LabelTextLayout {
  AUTOMATIC, FOLLOW_FEATURE, HORIZONTAL, PERPENDICULAR, STRAIGHT;
}
