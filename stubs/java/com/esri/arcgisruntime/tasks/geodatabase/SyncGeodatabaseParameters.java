// Stand-in for ArcGIS Runtime SyncGeodatabaseParameters (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geodatabase;


public class SyncGeodatabaseParameters {
  /**
   * Both methods give null in this stub, whereas ArcGIS Runtime wraps the core object and
   * getInternal returns it.
   */
  public static SyncGeodatabaseParameters createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum SyncDirection {
    BIDIRECTIONAL, DOWNLOAD, NONE, UPLOAD;
  }
}
