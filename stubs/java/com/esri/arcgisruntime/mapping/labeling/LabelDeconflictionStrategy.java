// Stand-in for ArcGIS Runtime LabelDeconflictionStrategy (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;


public enum LabelDeconflictionStrategy {
  AUTOMATIC, DYNAMIC, DYNAMIC_NEVER_REMOVE, NONE, STATIC;
}
