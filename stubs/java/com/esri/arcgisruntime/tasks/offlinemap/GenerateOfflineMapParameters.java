// Stand-in for ArcGIS Runtime GenerateOfflineMapParameters (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.offlinemap;


/**
 * Both methods return null here; ArcGIS Runtime wraps and returns a core object.
 */
public class GenerateOfflineMapParameters {
  public static GenerateOfflineMapParameters createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum DestinationTableRowFilter {
    ALL, RELATED_ONLY;
  }
  public static enum OnlineOnlyServicesOption {
    EXCLUDE, INCLUDE, USE_AUTHORED_SETTINGS;
  }
  public static enum ReturnLayerAttachmentOption {
    ALL_LAYERS, EDITABLE_LAYERS, NONE, READ_ONLY_LAYERS;
  }
}
