// Stand-in for ArcGIS Runtime ThreadUtils (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.impl.util;


public class ThreadUtils {
  public static boolean isMainThread() { return android.os.Looper.myLooper() == android.os.Looper.getMainLooper(); }
}
