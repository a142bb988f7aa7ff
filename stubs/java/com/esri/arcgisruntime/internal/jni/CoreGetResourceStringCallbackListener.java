// Stand-in for ArcGIS Runtime CoreGetResourceStringCallbackListener (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreGetResourceStringCallbackListener {
  public void onGetResourceString(String a0, String a1, CoreArray a2, CoreElementReference a3) { }
}
