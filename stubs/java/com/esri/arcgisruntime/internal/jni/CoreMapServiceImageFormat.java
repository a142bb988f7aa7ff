// Stand-in for ArcGIS Runtime CoreMapServiceImageFormat (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreMapServiceImageFormat {
  BMP, DEFAULT, GIF, JPG, JPGPNG, PNG, PNG24, PNG32, PNG8, TIFF, UNKNOWN;
}
