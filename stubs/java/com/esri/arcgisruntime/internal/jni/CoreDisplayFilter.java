// Stand-in for ArcGIS Runtime CoreDisplayFilter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreDisplayFilter {
  public enum ObjectType { DISPLAYFILTER, SCALERANGEDISPLAYFILTER }
  public ObjectType getObjectType() { return null; }
}
