// Stand-in for ArcGIS Runtime LicenseLevel (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime;


public enum LicenseLevel {
  ADVANCED, BASIC, DEVELOPER, LITE, STANDARD;
}
