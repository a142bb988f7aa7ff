// Stand-in for ArcGIS Runtime GenerateGeodatabaseParameters (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geodatabase;


public class GenerateGeodatabaseParameters {
  /**
   * Both methods give null in this stub, whereas ArcGIS Runtime wraps the core object and
   * getInternal returns it.
   */
  public static GenerateGeodatabaseParameters createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum AttachmentSyncDirection {
    BIDIRECTIONAL, NONE, UPLOAD;
  }
}
