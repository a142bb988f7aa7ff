// Stand-in for ArcGIS Runtime FenceParameters (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;


public class FenceParameters {

}
