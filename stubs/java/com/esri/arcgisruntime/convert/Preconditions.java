// Stand-in for ArcGIS Runtime Preconditions (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.convert;


public class Preconditions {
  public static <R> R checkNotEmpty(String a0, String a1) { return null; }
  public static <C> C checkNotNull(C a0, String a1) { return a0; }
}
