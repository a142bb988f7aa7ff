// Stand-in for ArcGIS Runtime TextAntiAliasingMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public enum TextAntiAliasingMode {
  FORCE, NONE, NORMAL;
}
