// Stand-in for ArcGIS Runtime CoreLoadableInterface (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


/**
 * Defaults do nothing or return null, unlike the native-backed runtime.
 */
public interface CoreLoadableInterface {
  default void cancelLoad() {  }
  default CoreError getLoadError() { return null; }
  default CoreLoadStatus getLoadStatus() { return null; }
  default void load() {  }
  default void retryLoad() {  }
  default void setDoneLoadingCallbackListener(CoreDoneLoadingCallbackListener a0) {  }
  default void setLoadStatusChangedCallbackListener(CoreLoadStatusChangedCallbackListener a0) {  }
  default void setRequestRequiredCallbackListener(CoreRequestRequiredCallbackListener a0) {  }
}
