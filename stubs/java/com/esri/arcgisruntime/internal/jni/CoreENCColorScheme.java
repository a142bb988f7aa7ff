// Stand-in for ArcGIS Runtime CoreENCColorScheme (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreENCColorScheme {
  DAY, DUSK, NIGHT;
}
