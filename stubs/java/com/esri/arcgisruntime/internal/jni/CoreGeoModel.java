// Stand-in for ArcGIS Runtime CoreGeoModel (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreGeoModel {
  public enum ObjectType { MAP, SCENE }
  /**
   * Always null here; the runtime model reports MAP or SCENE.
   */
  public ObjectType getObjectType() { return null; }
}
