// Stand-in for ArcGIS Runtime DirectionMessageType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


public enum DirectionMessageType {
  ALTERNATIVE_NAME, BRANCH, CROSS_STREET, CUMULATIVE_LENGTH, ESTIMATED_ARRIVAL_TIME, EXIT, LENGTH, SERVICE_TIME, STREET_NAME, SUMMARY, TIME, TIME_WINDOW, TOWARD, VIOLATION_TIME, WAIT_TIME;
}
