// Stand-in for ArcGIS Runtime AreaUnitId (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public enum AreaUnitId {
  ACRES, HECTARES, OTHER, SQUARE_CENTIMETERS, SQUARE_DECIMETERS, SQUARE_FEET, SQUARE_KILOMETERS, SQUARE_METERS, SQUARE_MILES, SQUARE_MILLIMETERS, SQUARE_YARDS;
}
