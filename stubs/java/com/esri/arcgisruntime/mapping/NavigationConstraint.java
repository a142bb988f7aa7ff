// Stand-in for ArcGIS Runtime NavigationConstraint (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;


public enum NavigationConstraint {
  NONE, STAY_ABOVE;
}
