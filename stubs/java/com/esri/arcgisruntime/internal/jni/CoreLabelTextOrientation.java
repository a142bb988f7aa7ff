// Stand-in for ArcGIS Runtime CoreLabelTextOrientation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreLabelTextOrientation {
  AUTOMATIC, DIRECTION, SCREEN;
}
