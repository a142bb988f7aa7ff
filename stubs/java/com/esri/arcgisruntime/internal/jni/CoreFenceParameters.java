// Stand-in for ArcGIS Runtime CoreFenceParameters (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreFenceParameters {
  public enum ParametersType { GRAPHICFENCEPARAMETERS }
  /**
   * Always null here; the runtime object reports its parameters type.
   */
  public ParametersType getParametersType() { return null; }
}
