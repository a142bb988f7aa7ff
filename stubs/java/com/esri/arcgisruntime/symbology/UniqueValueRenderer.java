// Stand-in for ArcGIS Runtime UniqueValueRenderer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;

public class UniqueValueRenderer extends Renderer {
  /**
   * These methods give null in this stub, whereas ArcGIS Runtime wraps the given core object and
   * getInternal returns it.
   */
  public static UniqueValueRenderer createFromInternal(CoreUniqueValueRenderer a0) { return null; }
  public static class UniqueValue {
    public static UniqueValue createFromInternal(Object a0) { return null; }
    public <R> R getInternal() { return null; }
  }
}
