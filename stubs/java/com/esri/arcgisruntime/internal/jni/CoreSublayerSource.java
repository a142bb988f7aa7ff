// Stand-in for ArcGIS Runtime CoreSublayerSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreSublayerSource {
  public enum KindC { MAPSUBLAYERSOURCE, RASTERSUBLAYERSOURCE, TABLEJOINSUBLAYERSOURCE, TABLEQUERYSUBLAYERSOURCE, TABLESUBLAYERSOURCE }
  public KindC c() { return null; }
}
