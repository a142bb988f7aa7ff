// Stand-in for ArcGIS Runtime CoreSimpleFillSymbolStyle (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreSimpleFillSymbolStyle {
  BACKWARDDIAGONAL, CROSS, DIAGONALCROSS, FORWARDDIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL;
}
