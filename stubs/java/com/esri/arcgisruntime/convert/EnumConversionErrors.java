// Stand-in for ArcGIS Runtime EnumConversionErrors (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.internal.jni.CoreReroutingStrategy;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.mapping.view.DeviceOrientation;
import com.esri.arcgisruntime.navigation.RouteTracker;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;

public class EnumConversionErrors {
  public static <R> R unmappedApiValue(Class a0, ServiceAreaOverlapGeometry a1) { return null; }
  public static <R> R unmappedApiValue(Class a0, ServiceAreaPolygonCutoffGeometry a1) { return null; }
  public static <R> R unmappedApiValue(Class a0, ServiceAreaPolygonDetail a1) { return null; }
  public static <R> R unmappedApiValue(Class a0, StartTimeUsage a1) { return null; }
  public static <R> R unmappedApiValue(Class a0, Stop.Type a1) { return null; }
  public static <R> R unmappedApiValue(Class a0, TravelDirection a1) { return null; }
  public static <R> R unmappedCoreValue(Class a0, CoreServiceAreaOverlapGeometry a1) { return null; }
  public static <R> R unmappedCoreValue(Class a0, CoreServiceAreaPolygonCutoffGeometry a1) { return null; }
  public static <R> R unmappedCoreValue(Class a0, CoreServiceAreaPolygonDetail a1) { return null; }
  public static <R> R unmappedCoreValue(Class a0, CoreStartTimeUsage a1) { return null; }
  public static <R> R unmappedCoreValue(Class a0, CoreStopType a1) { return null; }
  public static <R> R unmappedCoreValue(Class a0, CoreTravelDirection a1) { return null; }
  public static <R> R unsupportedValue(Class a0, CoreReroutingStrategy a1) { return null; }
  public static <R> R unsupportedValue(Class a0, DeviceOrientation a1) { return null; }
  public static <R> R unsupportedValue(Class a0, RouteTracker.ReroutingStrategy a1) { return null; }
}
