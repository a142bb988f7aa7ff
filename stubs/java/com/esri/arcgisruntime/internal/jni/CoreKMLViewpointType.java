// Stand-in for ArcGIS Runtime CoreKMLViewpointType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreKMLViewpointType {
  CAMERA, LOOKAT, UNKNOWN;
}
