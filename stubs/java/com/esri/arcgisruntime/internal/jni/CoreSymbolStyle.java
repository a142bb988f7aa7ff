// Stand-in for ArcGIS Runtime CoreSymbolStyle (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreSymbolStyle {
  public enum KindJ { DICTIONARYSYMBOLSTYLE, SYMBOLSTYLE }
  public KindJ j() { return null; }
}
