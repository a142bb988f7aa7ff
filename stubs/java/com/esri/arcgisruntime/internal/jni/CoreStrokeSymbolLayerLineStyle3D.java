// Stand-in for ArcGIS Runtime CoreStrokeSymbolLayerLineStyle3D (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreStrokeSymbolLayerLineStyle3D {
  STRIP, TUBE;
}
