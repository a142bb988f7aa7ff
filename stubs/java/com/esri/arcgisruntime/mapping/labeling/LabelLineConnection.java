// Stand-in for ArcGIS Runtime LabelLineConnection (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;


public enum LabelLineConnection {
  AUTOMATIC, MINIMIZE_LABELS, NONE, UNAMBIGUOUS_LABELS;
}
