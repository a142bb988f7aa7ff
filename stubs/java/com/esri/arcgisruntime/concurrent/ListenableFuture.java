// Stand-in for ArcGIS Runtime 100.x ListenableFuture: a Future whose done listeners run on the main looper (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
  void addDoneListener(Runnable listener);

  boolean removeDoneListener(Runnable listener);
}
