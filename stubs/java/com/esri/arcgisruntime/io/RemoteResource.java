// Stand-in for ArcGIS Runtime RemoteResource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.io;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.security.Credential;

/**
 * Every default here does nothing or returns null or false, so nothing ever loads and
 * getLoadStatus gives null, unlike the runtime's own LoadStatus reporting.
 */
public interface RemoteResource {
  default void addDoneLoadingListener(Runnable a0) {  }
  default void addLoadStatusChangedListener(LoadStatusChangedListener a0) {  }
  default void cancelLoad() {  }
  default String getApiKey() { return null; }
  default Credential getCredential() { return null; }
  default ArcGISRuntimeException getLoadError() { return null; }
  default LoadStatus getLoadStatus() { return null; }
  default RequestConfiguration getRequestConfiguration() { return null; }
  default String getUri() { return null; }
  default void loadAsync() {  }
  default boolean removeDoneLoadingListener(Runnable a0) { return false; }
  default boolean removeLoadStatusChangedListener(LoadStatusChangedListener a0) { return false; }
  default void retryLoadAsync() {  }
  default void setApiKey(String a0) {  }
  default void setCredential(Credential a0) {  }
  default void setRequestConfiguration(RequestConfiguration a0) {  }
}
