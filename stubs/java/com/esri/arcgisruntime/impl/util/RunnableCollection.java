// Stand-in for ArcGIS Runtime RunnableCollection (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.util;


public class RunnableCollection {
  public <R> R add(Runnable a0) { return null; }
  public <R> R remove(Runnable a0) { return null; }
  public <R> R reset() { return null; }
  public <R> R runAll() { return null; }
  public RunnableCollection() { }
}
