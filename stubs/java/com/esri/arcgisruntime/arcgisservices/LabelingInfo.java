// Stand-in for ArcGIS Runtime LabelingInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class LabelingInfo {
  public static LabelingInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
