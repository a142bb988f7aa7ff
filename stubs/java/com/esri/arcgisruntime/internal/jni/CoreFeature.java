// Stand-in for ArcGIS Runtime CoreFeature (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreFeature {
  public enum ObjectType { ARCGISFEATURE, FEATURE }
  public ObjectType getObjectType() { return null; }
}
