// Stand-in for ArcGIS Runtime CoreTaskFuture (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.util;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.concurrent.ListenableFuture;

public abstract class CoreTaskFuture<T> implements ListenableFuture<T> {
  public abstract T convert(CoreElement a0);
  public CoreTaskFuture(Object a0) { }

  /** The stand-in's core tasks never run: the future stays pending. */
  @Override
  public void addDoneListener(Runnable listener) { }

  @Override
  public boolean removeDoneListener(Runnable listener) { return false; }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) { return false; }

  @Override
  public boolean isCancelled() { return false; }

  @Override
  public boolean isDone() { return false; }

  /**
   * Returns null at once, unlike Future.get, which blocks until the task completes or fails.
   */
  @Override
  public T get() { return null; }

  @Override
  public T get(long timeout, java.util.concurrent.TimeUnit unit) { return null; }
}
