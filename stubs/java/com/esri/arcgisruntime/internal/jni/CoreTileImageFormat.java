// Stand-in for ArcGIS Runtime CoreTileImageFormat (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreTileImageFormat {
  JPG, LERC, MIXED, PNG, PNG24, PNG32, PNG8, UNKNOWN;
}
