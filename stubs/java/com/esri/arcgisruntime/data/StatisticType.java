// Stand-in for ArcGIS Runtime StatisticType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public enum StatisticType {
  AVERAGE, COUNT, MAXIMUM, MINIMUM, STANDARD_DEVIATION, SUM, VARIANCE;
}
