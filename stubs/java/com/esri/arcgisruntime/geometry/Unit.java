// Stand-in for ArcGIS Runtime Unit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public class Unit {

}
