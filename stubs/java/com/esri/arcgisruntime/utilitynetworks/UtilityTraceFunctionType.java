// Stand-in for ArcGIS Runtime UtilityTraceFunctionType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public enum UtilityTraceFunctionType {
  ADD, AVERAGE, COUNT, MAX, MIN, SUBTRACT;
}
