// Stand-in for ArcGIS Runtime CoreGeotriggerFeed (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreGeotriggerFeed {
  public enum FeedType { LOCATIONGEOTRIGGERFEED }
  /**
   * Always null here; the runtime feed reports its type.
   */
  public FeedType getFeedType() { return null; }
}
