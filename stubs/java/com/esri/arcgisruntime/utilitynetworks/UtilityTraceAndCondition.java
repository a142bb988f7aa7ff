// Stand-in for ArcGIS Runtime UtilityTraceAndCondition (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition;

public class UtilityTraceAndCondition extends UtilityTraceCondition {
  /**
   * Always null here, whereas ArcGIS Runtime wraps the given core object.
   */
  public static UtilityTraceAndCondition createFromInternal(CoreUtilityTraceAndCondition a0) { return null; }
}
