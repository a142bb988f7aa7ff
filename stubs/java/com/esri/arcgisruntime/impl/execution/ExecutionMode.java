// Stand-in for ArcGIS Runtime ExecutionMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.execution;


public class ExecutionMode {
  public static boolean isSynchronous() { return false; }
}
