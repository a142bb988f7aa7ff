// Stand-in for ArcGIS Runtime CoreGeometricEffect (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreGeometricEffect {
  public enum ObjectType { DASHGEOMETRICEFFECT }
  /**
   * Always null here; the runtime effect reports its type.
   */
  public ObjectType getObjectType() { return null; }
}
