// Stand-in for ArcGIS Runtime CoreGeometry (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreGeometry {
  public enum ObjectType { ENVELOPE, MULTIPOINT, POINT, POLYGON, POLYLINE }
  /**
   * Always null here; the runtime geometry reports its type.
   */
  public ObjectType getObjectType() { return null; }
}
