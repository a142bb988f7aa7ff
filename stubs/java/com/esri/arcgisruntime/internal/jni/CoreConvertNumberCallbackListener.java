// Stand-in for ArcGIS Runtime CoreConvertNumberCallbackListener (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreConvertNumberCallbackListener {
  public void onConvertNumber(double a0, int a1, boolean a2, boolean a3, CoreElementReference a4) { }
}
