// Stand-in for ArcGIS Runtime CoreSimpleMarkerSceneSymbolStyle (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreSimpleMarkerSceneSymbolStyle {
  CONE, CUBE, CYLINDER, DIAMOND, SPHERE, TETRAHEDRON;
}
