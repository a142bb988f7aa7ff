// Stand-in for ArcGIS Runtime ContingencyConstraintViolationType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public enum ContingencyConstraintViolationType {
  ERROR, WARNING;
}
