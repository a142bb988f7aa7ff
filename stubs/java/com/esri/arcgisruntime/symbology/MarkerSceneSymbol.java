// Stand-in for ArcGIS Runtime MarkerSceneSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;


/**
 * Empty here and not a subclass of MarkerSymbol, unlike ArcGIS Runtime, where MarkerSceneSymbol
 * extends it.
 */
public class MarkerSceneSymbol {

}
