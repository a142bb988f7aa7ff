// Stand-in for ArcGIS Runtime CoreTaskFuture (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.concurrent;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreTask;

public abstract class CoreTaskFuture<T> extends ListenableFuture<T> {
  public abstract T convert(CoreElement a0);
  public CoreTaskFuture(CoreTask a0) { }
}
