// Stand-in for ArcGIS Runtime CoreKmlGeometryType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreKmlGeometryType {
  MODEL, POINT, POLYGON, POLYLINE, UNKNOWN;
}
