// Stand-in for ArcGIS Runtime UnitType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public enum UnitType {
  ANGULAR_UNIT, AREA_UNIT, LINEAR_UNIT, UNKNOWN;
}
