// Stand-in for ArcGIS Runtime EncEnvironmentSettings (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.hydrography;


public class EncEnvironmentSettings {
  public static class DisplaySettings {
    public static class MarinerSettings {
      public static enum AreaSymbolizationType {
        PLAIN, SYMBOLIZED;
      }
      public static enum ColorScheme {
        DAY, DUSK, NIGHT;
      }
      public static enum DisplayDepthUnits {
        FATHOMS, FEET, METERS;
      }
      public static enum PointSymbolizationType {
        PAPER_CHART, SIMPLIFIED;
      }
    }
  }
}
