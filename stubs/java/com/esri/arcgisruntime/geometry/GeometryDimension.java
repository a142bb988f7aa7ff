// Stand-in for ArcGIS Runtime GeometryDimension (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public enum GeometryDimension {
  AREA, CURVE, POINT, UNKNOWN, VOLUME;
}
