// Stand-in for ArcGIS Runtime CoreArrayBuilder (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreArrayBuilder {
  public <R> R add(CoreElement a0) { return null; }
  public <R> R build() { return null; }
  public void dispose() { }
}
