// Stand-in for ArcGIS Runtime CorePixelType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CorePixelType {
  FLOAT32, FLOAT64, INT16, INT32, INT8, UINT1, UINT16, UINT2, UINT32, UINT4, UINT8, UNKNOWN;
}
