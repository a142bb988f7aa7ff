// Stand-in for ArcGIS Runtime CoreSegment (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreSegment {
  public enum KindF { CUBICBEZIERSEGMENT, ELLIPTICARCSEGMENT, LINESEGMENT }
  public KindF f() { return null; }
}
