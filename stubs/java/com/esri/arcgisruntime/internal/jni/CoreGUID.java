// Stand-in for ArcGIS Runtime CoreGUID (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreGUID {
  public void dispose() { }
  public CoreGUID(String a0) { }
  public CoreGUID() { }
}
