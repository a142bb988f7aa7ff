// Stand-in for ArcGIS Runtime CoreGeometryBuilder (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreGeometryBuilder {
  public enum ObjectType { ENVELOPEBUILDER, MULTIPOINTBUILDER, POINTBUILDER, POLYGONBUILDER, POLYLINEBUILDER }
  /**
   * Always null in this stub; the runtime builder reports its real type.
   */
  public ObjectType getObjectType() { return null; }
}
