// Stand-in for ArcGIS Runtime CameraController (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class CameraController {

}
