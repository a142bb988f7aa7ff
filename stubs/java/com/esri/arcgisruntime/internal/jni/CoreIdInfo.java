// Stand-in for ArcGIS Runtime CoreIdInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreIdInfo {
  public enum ObjectType { FEATURESERVICELAYERIDINFO, IDINFO, MAPSERVICELAYERIDINFO }
  /**
   * Always null here; the runtime object reports its type.
   */
  public ObjectType getObjectType() { return null; }
}
