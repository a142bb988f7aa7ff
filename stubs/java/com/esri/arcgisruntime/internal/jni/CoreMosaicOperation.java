// Stand-in for ArcGIS Runtime CoreMosaicOperation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreMosaicOperation {
  BLEND, FIRST, LAST, MAX, MEAN, MIN, SUM;
}
