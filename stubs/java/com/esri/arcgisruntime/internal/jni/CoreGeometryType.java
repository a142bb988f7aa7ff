// Stand-in for ArcGIS Runtime CoreGeometryType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreGeometryType {
  ENVELOPE, MULTIPOINT, POINT, POLYGON, POLYLINE, UNKNOWN;
}
