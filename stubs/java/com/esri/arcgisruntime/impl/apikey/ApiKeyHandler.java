// Stand-in for ArcGIS Runtime ApiKeyHandler (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.apikey;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaTask;

public class ApiKeyHandler {
  public <R> R getApiKey() { return null; }
  public <R> R setApiKey(String a0) { return null; }
  public ApiKeyHandler(CoreServiceAreaTask a0) { }
  public ApiKeyHandler() { }
}
