// Stand-in for ArcGIS Runtime CoreHorizontalAlignment (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreHorizontalAlignment {
  CENTER, LEFT, RIGHT;
}
