// Stand-in for ArcGIS Runtime CoreArrayListenableList (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.convert;

import com.esri.arcgisruntime.internal.jni.CoreArrayObservable;
import com.esri.arcgisruntime.util.ListenableList;

public class CoreArrayListenableList<T> extends ListenableList<T> {
  public CoreArrayListenableList(Object a0, CoreArrayObservable a1) { }
  public CoreArrayListenableList() { }
}
