// Stand-in for ArcGIS Runtime CoreMGRSConversionMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreMGRSConversionMode {
  AUTOMATIC, NEW180INZONE01, NEW180INZONE60, OLD180INZONE01, OLD180INZONE60;
}
