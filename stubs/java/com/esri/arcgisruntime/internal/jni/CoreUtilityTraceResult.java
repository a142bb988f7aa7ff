// Stand-in for ArcGIS Runtime CoreUtilityTraceResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreUtilityTraceResult {
  public enum KindC { UTILITYELEMENTTRACERESULT, UTILITYFUNCTIONTRACERESULT, UTILITYGEOMETRYTRACERESULT }
  public KindC c() { return null; }
}
