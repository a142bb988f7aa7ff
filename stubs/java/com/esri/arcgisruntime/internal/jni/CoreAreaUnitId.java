// Stand-in for ArcGIS Runtime CoreAreaUnitId (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreAreaUnitId {
  ACRES, HECTARES, OTHER, SQUARECENTIMETERS, SQUAREDECIMETERS, SQUAREFEET, SQUAREKILOMETERS, SQUAREMETERS, SQUAREMILES, SQUAREMILLIMETERS, SQUAREYARDS;
}
