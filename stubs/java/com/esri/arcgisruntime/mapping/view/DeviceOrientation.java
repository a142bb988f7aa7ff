// Stand-in for ArcGIS Runtime DeviceOrientation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public enum DeviceOrientation {
  LANDSCAPE_LEFT, LANDSCAPE_RIGHT, PORTRAIT, REVERSE_PORTRAIT;
}
