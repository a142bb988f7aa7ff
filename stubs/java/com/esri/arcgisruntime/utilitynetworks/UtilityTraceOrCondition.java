// Stand-in for ArcGIS Runtime UtilityTraceOrCondition (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition;

public class UtilityTraceOrCondition extends UtilityTraceCondition {
  /**
   * Always null here, whereas ArcGIS Runtime wraps the given core object.
   */
  public static UtilityTraceOrCondition createFromInternal(CoreUtilityTraceOrCondition a0) { return null; }
}
