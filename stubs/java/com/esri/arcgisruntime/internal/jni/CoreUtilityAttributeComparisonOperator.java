// Stand-in for ArcGIS Runtime CoreUtilityAttributeComparisonOperator (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreUtilityAttributeComparisonOperator {
  DOESNOTINCLUDEANY, DOESNOTINCLUDETHEVALUES, EQUAL, GREATERTHAN, GREATERTHANEQUAL, INCLUDESANY, INCLUDESTHEVALUES, LESSTHAN, LESSTHANEQUAL, NOTEQUAL;
}
