// Stand-in for ArcGIS Runtime CoreUtilityNetworkSourceUsageType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreUtilityNetworkSourceUsageType {
  ASSEMBLY, DEVICE, EDGEOBJECT, JUNCTION, JUNCTIONOBJECT, LINE, STRUCTUREBOUNDARY, STRUCTUREEDGEOBJECT, STRUCTUREJUNCTION, STRUCTUREJUNCTIONOBJECT, STRUCTURELINE, SUBNETLINE;
}
