// Stand-in for ArcGIS Runtime CoreJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreJob {
  public enum JobType { DOWNLOADPREPLANNEDOFFLINEMAPJOB, ESTIMATETILECACHESIZEJOB, EXPORTTILECACHEJOB, EXPORTVECTORTILESJOB, GENERATEGEODATABASEJOB, GENERATEOFFLINEMAPJOB, GEOPROCESSINGJOB, OFFLINEMAPSYNCJOB, SYNCGEODATABASEJOB }
  /**
   * Always null in this stub; the runtime job reports its real type.
   */
  public JobType getJobType() { return null; }
}
