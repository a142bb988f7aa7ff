// Stand-in for ArcGIS Runtime FenceEnterExitSpatialRelationship (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;


public enum FenceEnterExitSpatialRelationship {
  ENTER_CONTAINS_AND_EXIT_DOES_NOT_CONTAIN, ENTER_CONTAINS_AND_EXIT_DOES_NOT_INTERSECT, ENTER_INTERSECTS_AND_EXIT_DOES_NOT_INTERSECT;
}
