// Stand-in for ArcGIS Runtime CoreEditResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreEditResult {
  public enum ObjectType { EDITRESULT, FEATUREEDITRESULT }
  public ObjectType getObjectType() { return null; }
}
