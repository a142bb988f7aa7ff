// Stand-in for ArcGIS Runtime LightingMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public enum LightingMode {
  LIGHT, LIGHT_AND_SHADOWS, NO_LIGHT;
}
