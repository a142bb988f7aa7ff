// Stand-in for ArcGIS Runtime Job (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.concurrent;

import com.esri.arcgisruntime.internal.jni.CoreJob;

public class Job {
  public com.esri.arcgisruntime.internal.jni.CoreJob getInternal() { return null; }
  public static class Message {
    public static Message createFromInternal(Object a0) { return null; }
    public <R> R getInternal() { return null; }
  }
  public static enum MessageSeverity {
    ERROR, INFO, UNKNOWN, WARNING;
  }
  public static enum MessageSource {
    CLIENT, SERVICE;
  }
  public static enum Status {
    FAILED, NOT_STARTED, PAUSED, STARTED, SUCCEEDED;
  }
}
