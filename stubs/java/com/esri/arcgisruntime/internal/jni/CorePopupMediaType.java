// Stand-in for ArcGIS Runtime CorePopupMediaType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CorePopupMediaType {
  BARCHART, COLUMNCHART, IMAGE, LINECHART, PIECHART, UNKNOWN;
}
