// Stand-in for ArcGIS Runtime ArcGISMapImageLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;

public class ArcGISMapImageLayer extends Layer {
  public static ArcGISMapImageLayer createFromInternal(CoreArcGISMapImageLayer a0) { return null; }
  public static enum ImageFormat {
    BMP, DEFAULT, GIF, JPG, JPG_PNG, PNG, PNG24, PNG32, PNG8, TIFF, UNKNOWN;
  }
}
