// Stand-in for ArcGIS Runtime CoreUtilityTraceFunctionType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreUtilityTraceFunctionType {
  ADD, AVERAGE, COUNT, MAX, MIN, SUBTRACT;
}
