// Stand-in for ArcGIS Runtime CoreRequest (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreRequest {
  public void clearCallback() { }
  public void onCancelRequest() { }
  public void setCancelRequestCallbackListener(CoreCancelRequestCallbackListener a0) { }
}
