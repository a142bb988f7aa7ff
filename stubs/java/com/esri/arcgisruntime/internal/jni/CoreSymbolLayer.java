// Stand-in for ArcGIS Runtime CoreSymbolLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreSymbolLayer {
  public enum KindH { FILLSYMBOLLAYER, HATCHFILLSYMBOLLAYER, MARKERSYMBOLLAYER, PICTUREFILLSYMBOLLAYER, PICTUREMARKERSYMBOLLAYER, SOLIDFILLSYMBOLLAYER, SOLIDSTROKESYMBOLLAYER, STROKESYMBOLLAYER, SYMBOLLAYER, VECTORMARKERSYMBOLLAYER }
  public KindH h() { return null; }
}
