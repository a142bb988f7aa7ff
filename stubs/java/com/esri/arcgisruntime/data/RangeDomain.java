// Stand-in for ArcGIS Runtime RangeDomain (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;

public class RangeDomain extends Domain {
  /**
   * Null in this stub; ArcGIS Runtime wraps the given core domain.
   */
  public static RangeDomain createFromInternal(CoreRangeDomain a0) { return null; }
}
