// Stand-in for ArcGIS Runtime CoreResourceProvider (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreResourceProvider {
  public <R> R setGetResourceStringCallbackListener(CoreGetResourceStringCallbackListener a0) { return null; }
  public CoreResourceProvider() { }
}
