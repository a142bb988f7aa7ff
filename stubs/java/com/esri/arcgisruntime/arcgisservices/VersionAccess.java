// Stand-in for ArcGIS Runtime VersionAccess (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public enum VersionAccess {
  PRIVATE, PROTECTED, PUBLIC;
}
