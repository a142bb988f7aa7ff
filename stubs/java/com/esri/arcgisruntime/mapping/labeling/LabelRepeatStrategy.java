// Stand-in for ArcGIS Runtime LabelRepeatStrategy (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;


public enum LabelRepeatStrategy {
  AUTOMATIC, NONE, REPEAT;
}
