// Stand-in for ArcGIS Runtime LabelMultipartStrategy (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.labeling;


public enum LabelMultipartStrategy {
  AUTOMATIC, LABEL_LARGEST, LABEL_PER_FEATURE, LABEL_PER_PART, LABEL_PER_SEGMENT;
}
