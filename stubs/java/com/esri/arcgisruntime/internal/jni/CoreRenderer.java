// Stand-in for ArcGIS Runtime CoreRenderer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreRenderer {
  public enum KindE { CLASSBREAKSRENDERER, DICTIONARYRENDERER, HEATMAPRENDERER, SIMPLERENDERER, UNIQUEVALUERENDERER, UNSUPPORTEDRENDERER }
  public KindE e() { return null; }
}
