// Stand-in for ArcGIS Runtime ArrayConverter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.convert;


public class ArrayConverter {
  public static <R> R fromCoreArray(Object a0) { return null; }
  public static <R> R toLegendInfos(Object a0) { return null; }
}
