// Stand-in for ArcGIS Runtime ArcadeExpressionReturnType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcade;


public enum ArcadeExpressionReturnType {
  ANY, AUTOMATIC, BOOLEAN, DICTIONARY, NUMBER, STRING;
}
