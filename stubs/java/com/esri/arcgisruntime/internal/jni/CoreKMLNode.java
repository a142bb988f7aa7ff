// Stand-in for ArcGIS Runtime CoreKMLNode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreKMLNode {
  public enum KmlNodeType { KMLDOCUMENT, KMLFOLDER, KMLGROUNDOVERLAY, KMLNETWORKLINK, KMLPHOTOOVERLAY, KMLPLACEMARK, KMLSCREENOVERLAY, KMLTOUR }
  /**
   * Always null in this stub; the runtime node reports its type.
   */
  public KmlNodeType getKmlNodeType() { return null; }
}
