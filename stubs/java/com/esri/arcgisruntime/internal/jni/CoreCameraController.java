// Stand-in for ArcGIS Runtime CoreCameraController (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreCameraController {
  public enum CameraControllerType { GLOBECAMERACONTROLLER, ORBITGEOELEMENTCAMERACONTROLLER, ORBITLOCATIONCAMERACONTROLLER, TRANSFORMATIONMATRIXCAMERACONTROLLER }
  public CameraControllerType getCameraControllerType() { return null; }
}
