// Stand-in for ArcGIS Runtime LabelRemoveDuplicatesStrategy (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;


public enum LabelRemoveDuplicatesStrategy {
  ALL, AUTOMATIC, FEATURE_TYPE, LABEL_CLASS, NONE;
}
