// Stand-in for ArcGIS Runtime Segment (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public class Segment {

}
