// Stand-in for ArcGIS Runtime CoreENCDisplayDepthUnits (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreENCDisplayDepthUnits {
  FATHOMS, FEET, METERS;
}
