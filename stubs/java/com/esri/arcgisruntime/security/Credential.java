// Stand-in for ArcGIS Runtime Credential (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.security;


public class Credential {

}
