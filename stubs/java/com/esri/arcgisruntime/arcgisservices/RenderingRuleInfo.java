// Stand-in for ArcGIS Runtime RenderingRuleInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class RenderingRuleInfo {
  public static RenderingRuleInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
