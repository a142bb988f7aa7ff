// Stand-in for ArcGIS Runtime CoreContingentValue (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreContingentValue {
  public enum ContingentValueType { CONTINGENTANYVALUE, CONTINGENTCODEDVALUE, CONTINGENTNULLVALUE, CONTINGENTRANGEVALUE }
  public ContingentValueType getContingentValueType() { return null; }
}
