// Stand-in for ArcGIS Runtime CoreUnit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreUnit {
  public enum KindF { ANGULARUNIT, AREAUNIT, LINEARUNIT }
  public KindF f() { return null; }
}
