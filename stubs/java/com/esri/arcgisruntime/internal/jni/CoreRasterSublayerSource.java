// Stand-in for ArcGIS Runtime CoreRasterSublayerSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreRasterSublayerSource extends CoreSublayerSource {

}
