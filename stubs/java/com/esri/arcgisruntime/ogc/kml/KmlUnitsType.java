// Stand-in for ArcGIS Runtime KmlUnitsType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;


public enum KmlUnitsType {
  FRACTION, INSET_PIXELS, PIXELS;
}
