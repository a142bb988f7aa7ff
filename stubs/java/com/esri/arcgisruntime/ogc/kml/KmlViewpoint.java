// Stand-in for ArcGIS Runtime KmlViewpoint (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;


public class KmlViewpoint {
  public static enum Type {
    CAMERA, LOOK_AT, UNKNOWN;
  }
}
