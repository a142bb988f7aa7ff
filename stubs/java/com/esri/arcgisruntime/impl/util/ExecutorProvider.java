// Stand-in for ArcGIS Runtime ExecutorProvider (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.util;


public class ExecutorProvider {
  public static java.util.concurrent.Executor getExecutor() { return null; }
}
