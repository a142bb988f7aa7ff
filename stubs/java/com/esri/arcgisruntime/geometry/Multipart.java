// Stand-in for ArcGIS Runtime Multipart (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


/**
 * Empty here; in ArcGIS Runtime it extends Geometry and is the parent of Polygon and Polyline.
 */
public class Multipart {

}
