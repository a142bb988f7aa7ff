// Stand-in for ArcGIS Runtime RelationshipInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class RelationshipInfo {
  public static RelationshipInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
