package com.esri.arcgisruntime.loadable.internal;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public final class LoadErrorUtils {

  /**
   * Return the cause of an ArcGISRuntimeException instance that results from a loadable error, or the wrapper error
   * instance if no cause exists.
   *
   * @param error the load error to unwrap
   * @return either the cause or the provided error
   */
  public static Throwable unwrapCause(ArcGISRuntimeException error) {
    // The error must not be null. An error with no cause is returned as itself.
    Throwable cause = error.getCause();
    return cause != null ? cause : error;
  }

}
