// Stand-in for ArcGIS Runtime CoreServiceFeatureTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreServiceFeatureTable extends CoreFeatureTable {

}
