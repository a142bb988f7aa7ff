// Stand-in for ArcGIS Runtime CoreLoadable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


/**
 * Each method returns null here, unlike the runtime's native-backed calls.
 */
public class CoreLoadable {
  public <R> R cancelLoad() { return null; }
  public <R> R getLoadError() { return null; }
  public <R> R getLoadStatus() { return null; }
  public <R> R load() { return null; }
  public <R> R retryLoad() { return null; }
  public <R> R setDoneLoadingCallback(CoreDoneLoadingCallbackListener a0) { return null; }
  public <R> R setLoadStatusChangedCallback(CoreLoadStatusChangedCallbackListener a0) { return null; }
  public <R> R setRequestRequiredCallback(CoreRequestRequiredCallbackListener a0) { return null; }
}
