// Stand-in for ArcGIS Runtime CoreDisplayFilterDefinition (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreDisplayFilterDefinition {
  public enum ObjectType { MANUALDISPLAYFILTERDEFINITION, SCALEDISPLAYFILTERDEFINITION }
  public ObjectType getObjectType() { return null; }
}
