// Stand-in for ArcGIS Runtime CoreKmlGraphicType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreKmlGraphicType {
  EXTRUDEDPOINT, EXTRUDEDPOLYGON, EXTRUDEDPOLYLINE, MODEL, MULTIGEOMETRY, NONE, POINT, POLYGON, POLYLINE, UNKNOWN;
}
