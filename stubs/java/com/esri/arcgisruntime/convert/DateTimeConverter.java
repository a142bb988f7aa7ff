// Stand-in for ArcGIS Runtime DateTimeConverter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.internal.jni.CoreTimeZone;

public class DateTimeConverter {
  public static <R> R toCalendar(Object a0) { return null; }
  public static <R> R toCalendar(Object a0, CoreTimeZone a1) { return null; }
}
