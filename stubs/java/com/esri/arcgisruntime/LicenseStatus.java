// Stand-in for ArcGIS Runtime LicenseStatus (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime;


public enum LicenseStatus {
  EXPIRED, INVALID, LOGIN_REQUIRED, VALID;
}
