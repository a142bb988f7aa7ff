// Stand-in for ArcGIS Runtime CoreFieldType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreFieldType {
  BLOB, DATE, FLOAT32, FLOAT64, GEOMETRY, GLOBALID, GUID, INT16, INT32, OID, RASTER, TEXT, UNKNOWN, XML;
}
