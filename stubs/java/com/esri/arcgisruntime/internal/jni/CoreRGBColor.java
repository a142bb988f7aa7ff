// Stand-in for ArcGIS Runtime CoreRGBColor (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreRGBColor extends CoreColor {
  public <R> R getColorValue() { return null; }
  public CoreRGBColor(short a0, short a1, short a2, short a3) { }
  public CoreRGBColor() { }
}
