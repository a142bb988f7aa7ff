package com.esri.arcgisruntime.loadable.internal;

import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;

/** Wrapper for LoadStatusChangedListener instances which might need to redirect to another thread */
public abstract class LoadStatusListenerHolder {
  /**
   * Public and final so subclasses call it directly. Holders are removed by the identity of this
   * reference.
   */
  public final LoadStatusChangedListener listener;

  public LoadStatusListenerHolder(LoadStatusChangedListener listener) {
    this.listener = listener;
  }

  /**
   * Gets the LoadStatusChangedListener held within.
   *
   * @return the event handler
   */
  public LoadStatusChangedListener getListener() {
    return listener;
  }

  public abstract void dispatchLoadStatusChanged(LoadStatusChangedEvent evt);
}
