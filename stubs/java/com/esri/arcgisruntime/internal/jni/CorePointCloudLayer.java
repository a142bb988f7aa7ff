// Stand-in for ArcGIS Runtime CorePointCloudLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CorePointCloudLayer extends CoreLayer {

}
