// Stand-in for ArcGIS Runtime 100.x helper: a completed ListenableFuture (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.concurrent;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/** A future that is complete when made (the stand-in's queries, identifies and view changes finish at once). */
public class DoneFuture<V> implements ListenableFuture<V> {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final V mValue;

  public DoneFuture(V value) {
    mValue = value;
  }

  @Override
  public void addDoneListener(Runnable listener) {
    MAIN.post(listener);
  }

  /**
   * Always returns true, even for a listener that was never added or has already run; ArcGIS
   * Runtime reports whether one was removed.
   */
  @Override
  public boolean removeDoneListener(Runnable listener) {
    MAIN.removeCallbacks(listener);
    return true;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return true;
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return mValue;
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
    return mValue;
  }
}
