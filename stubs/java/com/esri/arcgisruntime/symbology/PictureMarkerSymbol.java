// Stand-in for ArcGIS Runtime PictureMarkerSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;

public class PictureMarkerSymbol extends Symbol {
  public static PictureMarkerSymbol createFromInternal(CorePictureMarkerSymbol a0) { return null; }
}
