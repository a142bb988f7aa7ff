// Stand-in for ArcGIS Runtime ListenableList (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.util;


/**
 * Empty here, without the List methods ArcGIS Runtime's ListenableList has.
 */
public class ListenableList<T> {

}
