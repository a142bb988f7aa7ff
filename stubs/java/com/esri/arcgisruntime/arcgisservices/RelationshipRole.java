// Stand-in for ArcGIS Runtime RelationshipRole (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public enum RelationshipRole {
  DESTINATION, ORIGIN;
}
