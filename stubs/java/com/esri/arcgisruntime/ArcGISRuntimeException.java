// Stand-in for ArcGIS Runtime ArcGISRuntimeException (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime;


public class ArcGISRuntimeException extends RuntimeException {
  public static ArcGISRuntimeException createFromInternal(Object a0) { return null; }
  public static enum ErrorDomain {
    ARCGIS_RUNTIME, ARCGIS_SERVER, UNKNOWN;
  }
}
