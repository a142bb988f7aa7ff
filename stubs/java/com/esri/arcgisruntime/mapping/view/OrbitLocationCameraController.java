// Stand-in for ArcGIS Runtime OrbitLocationCameraController (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;

public class OrbitLocationCameraController extends CameraController {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static OrbitLocationCameraController createFromInternal(CoreOrbitLocationCameraController a0) { return null; }
}
