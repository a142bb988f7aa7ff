// Stand-in for ArcGIS Runtime CoreTaskFuture (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.util;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.concurrent.ListenableFuture;

public abstract class CoreTaskFuture<T> extends ListenableFuture<T> {
  public abstract T convert(CoreElement a0);
  public CoreTaskFuture(Object a0) { }
}
