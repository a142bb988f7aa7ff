// Stand-in for ArcGIS Runtime EmptyListenableList (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.convert;

import com.esri.arcgisruntime.util.ListenableList;

public class EmptyListenableList<T> extends ListenableList<T> {
  public EmptyListenableList() { }
}
