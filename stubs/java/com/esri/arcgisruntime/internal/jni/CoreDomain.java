// Stand-in for ArcGIS Runtime CoreDomain (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreDomain {
  public enum ObjectType { CODEDVALUEDOMAIN, INHERITEDDOMAIN, RANGEDOMAIN }
  public ObjectType getObjectType() { return null; }
}
