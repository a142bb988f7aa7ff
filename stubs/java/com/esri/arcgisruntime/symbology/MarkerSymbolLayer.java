// Stand-in for ArcGIS Runtime MarkerSymbolLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;


/**
 * Empty here and not a subclass of SymbolLayer, unlike ArcGIS Runtime, where MarkerSymbolLayer
 * extends it.
 */
public class MarkerSymbolLayer {

}
