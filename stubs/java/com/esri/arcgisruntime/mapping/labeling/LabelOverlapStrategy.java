// Stand-in for ArcGIS Runtime LabelOverlapStrategy (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;


public enum LabelOverlapStrategy {
  ALLOW, AUTOMATIC, AVOID, EXCLUDE;
}
