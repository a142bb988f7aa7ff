// Stand-in for ArcGIS Runtime KmlNode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;


public class KmlNode {
  /**
   * Always null here; the Runtime returns the wrapped core object.
   */
  public <R> R getInternal() { return null; }
  public static enum RefreshStatus {
    COMPLETED, FAILED, IN_PROGRESS, NONE;
  }
}
