// Stand-in for ArcGIS Runtime CoreLicenseType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreLicenseType {
  DEVELOPER, LICENSEKEY, NAMEDUSER;
}
