// Stand-in for ArcGIS Runtime UtilityFunctionTraceResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core object.
 */
public class UtilityFunctionTraceResult extends UtilityTraceResult {
  public static UtilityFunctionTraceResult createFromInternal(CoreUtilityFunctionTraceResult a0) { return null; }
}
