// Stand-in for ArcGIS Runtime GeometryBuilderType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public enum GeometryBuilderType {
  ENVELOPE_BUILDER, MULTIPOINT_BUILDER, POINT_BUILDER, POLYGON_BUILDER, POLYLINE_BUILDER;
}
