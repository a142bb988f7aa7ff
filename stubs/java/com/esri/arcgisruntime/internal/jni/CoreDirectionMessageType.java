// Stand-in for ArcGIS Runtime CoreDirectionMessageType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreDirectionMessageType {
  ALTERNATIVENAME, BRANCH, CROSSSTREET, CUMULATIVELENGTH, ESTIMATEDARRIVALTIME, EXIT, LENGTH, SERVICETIME, STREETNAME, SUMMARY, TIME, TIMEWINDOW, TOWARD, VIOLATIONTIME, WAITTIME;
}
