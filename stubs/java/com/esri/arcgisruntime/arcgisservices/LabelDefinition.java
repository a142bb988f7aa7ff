// Stand-in for ArcGIS Runtime LabelDefinition (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class LabelDefinition {
  public static LabelDefinition createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
