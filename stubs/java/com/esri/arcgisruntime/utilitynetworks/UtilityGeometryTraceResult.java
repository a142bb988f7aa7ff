// Stand-in for ArcGIS Runtime UtilityGeometryTraceResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core object.
 */
public class UtilityGeometryTraceResult extends UtilityTraceResult {
  public static UtilityGeometryTraceResult createFromInternal(CoreUtilityGeometryTraceResult a0) { return null; }
}
