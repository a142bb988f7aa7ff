// Stand-in for ArcGIS Runtime RelationshipCardinality (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public enum RelationshipCardinality {
  MANY_TO_MANY, ONE_TO_MANY, ONE_TO_ONE;
}
