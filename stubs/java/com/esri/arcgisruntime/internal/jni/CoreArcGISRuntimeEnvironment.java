// Stand-in for ArcGIS Runtime CoreArcGISRuntimeEnvironment (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreArcGISRuntimeEnvironment {
  public static <R> R setApkPath(Object a0) { return null; }
  public static <R> R setResourcesDirectory(String a0) { return null; }
}
