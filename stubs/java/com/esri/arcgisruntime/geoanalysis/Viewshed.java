// Stand-in for ArcGIS Runtime Viewshed (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geoanalysis;


/**
 * Empty here; ArcGIS Runtime's Viewshed extends Analysis.
 */
public class Viewshed {

}
