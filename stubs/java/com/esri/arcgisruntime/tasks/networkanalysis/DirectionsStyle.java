// Stand-in for ArcGIS Runtime DirectionsStyle (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


public enum DirectionsStyle {
  CAMPUS, DESKTOP, NAVIGATION;
}
