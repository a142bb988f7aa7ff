// Stand-in for ArcGIS Runtime Camera (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreCamera;

public class Camera {
  /**
   * Always returns null in this stub, whereas ArcGIS Runtime wraps the given core camera.
   */
  public static Camera createFromInternal(CoreCamera a0) { return null; }
}
