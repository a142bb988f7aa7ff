// Stand-in for ArcGIS Runtime CoreDirectionsStyle (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreDirectionsStyle {
  CAMPUS, DESKTOP, NAVIGATION;
}
