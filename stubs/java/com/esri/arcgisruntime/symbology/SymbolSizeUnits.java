// Stand-in for ArcGIS Runtime SymbolSizeUnits (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;


public enum SymbolSizeUnits {
  DIPS, METERS;
}
