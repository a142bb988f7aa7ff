// Stand-in for ArcGIS Runtime CoreUtilityTraceCondition (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreUtilityTraceCondition {
  public enum KindC { UTILITYCATEGORYCOMPARISON, UTILITYNETWORKATTRIBUTECOMPARISON, UTILITYTRACEANDCONDITION, UTILITYTRACEORCONDITION }
  public KindC c() { return null; }
}
