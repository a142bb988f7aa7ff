// Stand-in for ArcGIS Runtime AttributeParameterValue (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


/**
 * Both methods return null, unlike ArcGIS Runtime, which wraps a core object.
 */
public class AttributeParameterValue {
  public static AttributeParameterValue createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
