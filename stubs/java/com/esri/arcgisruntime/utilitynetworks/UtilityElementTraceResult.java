// Stand-in for ArcGIS Runtime UtilityElementTraceResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityElementTraceResult;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core object.
 */
public class UtilityElementTraceResult extends UtilityTraceResult {
  public static UtilityElementTraceResult createFromInternal(CoreUtilityElementTraceResult a0) { return null; }
}
