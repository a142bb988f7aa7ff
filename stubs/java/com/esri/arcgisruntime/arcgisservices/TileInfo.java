// Stand-in for ArcGIS Runtime TileInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class TileInfo {
  public static enum ImageFormat {
    JPG, LERC, MIXED, PNG, PNG24, PNG32, PNG8, UNKNOWN;
  }
}
