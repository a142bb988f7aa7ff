// Stand-in for ArcGIS Runtime CoreMosaicMethod (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreMosaicMethod {
  ATTRIBUTE, CENTER, LOCKRASTER, NADIR, NONE, NORTHWEST, SEAMLINE, VIEWPOINT;
}
