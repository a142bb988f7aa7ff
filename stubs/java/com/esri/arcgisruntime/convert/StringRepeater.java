// Stand-in for ArcGIS Runtime StringRepeater (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.convert;


public class StringRepeater {
  public static boolean isNotEmpty(String a0) { return a0 != null && !a0.isEmpty(); }
  public static <R> R repeat(String a0, int a1) { return null; }
}
