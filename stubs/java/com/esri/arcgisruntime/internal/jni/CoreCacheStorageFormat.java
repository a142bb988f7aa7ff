// Stand-in for ArcGIS Runtime CoreCacheStorageFormat (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreCacheStorageFormat {
  COMPACT, COMPACTV2, EXPLODED, UNKNOWN;
}
