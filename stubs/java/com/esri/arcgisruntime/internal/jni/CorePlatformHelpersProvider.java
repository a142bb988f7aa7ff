// Stand-in for ArcGIS Runtime CorePlatformHelpersProvider (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


/**
 * Ignores listeners and returns null, unlike the runtime.
 */
public class CorePlatformHelpersProvider {
  public <R> R setConvertDateCallbackListener(CoreConvertDateCallbackListener a0) { return null; }
  public <R> R setConvertNumberCallbackListener(CoreConvertNumberCallbackListener a0) { return null; }
  public CorePlatformHelpersProvider() { }
}
