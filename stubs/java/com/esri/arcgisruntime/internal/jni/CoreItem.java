// Stand-in for ArcGIS Runtime CoreItem (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreItem {
  public enum ObjectType { LOCALITEM, PORTALITEM }
  /**
   * Always null here; the runtime item reports its type.
   */
  public ObjectType getObjectType() { return null; }
}
