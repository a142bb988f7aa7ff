// Stand-in for ArcGIS Runtime TransformationMatrixCameraController (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;

public class TransformationMatrixCameraController extends CameraController {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static TransformationMatrixCameraController createFromInternal(CoreTransformationMatrixCameraController a0) { return null; }
}
