// Stand-in for ArcGIS Runtime CoreConvertDateCallbackListener (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreConvertDateCallbackListener {
  public void onConvertDate(CoreDateTime a0, CoreTimeZone a1, CoreElementReference a2) { }
}
