// Stand-in for ArcGIS Runtime GlobeCameraController (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;

public class GlobeCameraController extends CameraController {
  /**
   * Always returns null in this stub, whereas ArcGIS Runtime wraps the given core controller.
   */
  public static GlobeCameraController createFromInternal(CoreGlobeCameraController a0) { return null; }
}
