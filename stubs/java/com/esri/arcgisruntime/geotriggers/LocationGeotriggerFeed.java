// Stand-in for ArcGIS Runtime LocationGeotriggerFeed (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreLocationGeotriggerFeed;

public class LocationGeotriggerFeed extends GeotriggerFeed {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core feed.
   */
  public static LocationGeotriggerFeed createFromInternal(CoreLocationGeotriggerFeed a0) { return null; }
}
