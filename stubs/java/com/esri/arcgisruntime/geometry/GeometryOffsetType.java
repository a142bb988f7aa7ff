// Stand-in for ArcGIS Runtime GeometryOffsetType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public enum GeometryOffsetType {
  BEVELLED, MITERED, ROUNDED, SQUARED;
}
