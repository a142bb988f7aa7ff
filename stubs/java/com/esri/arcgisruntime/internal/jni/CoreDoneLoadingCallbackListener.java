// Stand-in for ArcGIS Runtime CoreDoneLoadingCallbackListener (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.impl.convert.ErrorWrapper;

public class CoreDoneLoadingCallbackListener {
  public void doneLoading(CoreError a0) { }
  public <R> R doneLoading(ErrorWrapper a0) { return null; }
}
