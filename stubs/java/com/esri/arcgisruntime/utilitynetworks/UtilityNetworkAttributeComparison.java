// Stand-in for ArcGIS Runtime UtilityNetworkAttributeComparison (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison;

public class UtilityNetworkAttributeComparison extends UtilityTraceCondition {
  /**
   * Always null here, whereas ArcGIS Runtime wraps the given core object.
   */
  public static UtilityNetworkAttributeComparison createFromInternal(CoreUtilityNetworkAttributeComparison a0) { return null; }
}
