// Stand-in for ArcGIS Runtime CoreLayerContent (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


/**
 * Every getter and setter returns null here, unlike the native-backed runtime.
 */
public class CoreLayerContent {
  public <R> R fetchLegendInfos() { return null; }
  public <R> R getCanChangeVisibility() { return null; }
  public <R> R getCanShowInLegend() { return null; }
  public <R> R getName() { return null; }
  public <R> R getSubLayerContents() { return null; }
  public <R> R getVisible() { return null; }
  public <R> R isVisibleAtScale(double a0) { return null; }
  public <R> R setCanShowInLegend(boolean a0) { return null; }
  public <R> R setVisible(boolean a0) { return null; }
}
