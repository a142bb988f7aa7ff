// Stand-in for ArcGIS Runtime CoreImage (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreImage {
  /**
   * These getters always return null here, unlike the runtime image.
   */
  public <R> R getBuffer() { return null; }
  public <R> R getHeight() { return null; }
  public <R> R getWidth() { return null; }
}
