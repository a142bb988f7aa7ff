// Stand-in for ArcGIS Runtime LicenseType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime;


public enum LicenseType {
  DEVELOPER, LICENSE_KEY, NAMED_USER;
}
