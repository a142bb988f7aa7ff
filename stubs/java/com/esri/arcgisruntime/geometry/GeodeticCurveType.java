// Stand-in for ArcGIS Runtime GeodeticCurveType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public enum GeodeticCurveType {
  GEODESIC, GREAT_ELLIPTIC, LOXODROME, NORMAL_SECTION, SHAPE_PRESERVING;
}
