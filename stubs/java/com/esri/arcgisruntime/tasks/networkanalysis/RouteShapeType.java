// Stand-in for ArcGIS Runtime RouteShapeType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


public enum RouteShapeType {
  NONE, STRAIGHT_LINE, TRUE_SHAPE_WITH_MEASURES;
}
