// Stand-in for ArcGIS Runtime KmlContainer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;


public class KmlContainer {
  public static enum ListItemType {
    CHECK, CHECK_HIDE_CHILDREN, CHECK_OFF_ONLY, RADIO_FOLDER, UNKNOWN;
  }
}
