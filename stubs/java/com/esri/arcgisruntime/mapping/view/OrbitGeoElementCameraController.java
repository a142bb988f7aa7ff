// Stand-in for ArcGIS Runtime OrbitGeoElementCameraController (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;

public class OrbitGeoElementCameraController extends CameraController {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static OrbitGeoElementCameraController createFromInternal(CoreOrbitGeoElementCameraController a0) { return null; }
}
