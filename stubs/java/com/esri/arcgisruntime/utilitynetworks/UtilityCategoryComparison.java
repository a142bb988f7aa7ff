// Stand-in for ArcGIS Runtime UtilityCategoryComparison (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core object.
 */
public class UtilityCategoryComparison extends UtilityTraceCondition {
  public static UtilityCategoryComparison createFromInternal(CoreUtilityCategoryComparison a0) { return null; }
}
