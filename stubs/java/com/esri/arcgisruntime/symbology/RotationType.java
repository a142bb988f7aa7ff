// Stand-in for ArcGIS Runtime RotationType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;


public enum RotationType {
  ARITHMETIC, GEOGRAPHIC;
}
