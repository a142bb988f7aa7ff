// Stand-in for ArcGIS Runtime 100.x ArcGISSublayer (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadableImpl;

/**
 * Keeps a sublayer's name and visibility and passes loading to a LoadableImpl; getInternal gives
 * null in this stub, unlike ArcGIS Runtime.
 */
public class ArcGISSublayer {
  private final LoadableImpl mLoadable = new LoadableImpl();
  private String mName;
  private boolean mVisible = true;

  protected ArcGISSublayer() {
    this(null);
  }

  protected ArcGISSublayer(String name) {
    mName = name;
  }

  public com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer getInternal() { return null; }

  public String getName() {
    return mName;
  }

  public boolean isVisible() {
    return mVisible;
  }

  public void setVisible(boolean visible) {
    mVisible = visible;
  }

  public LoadStatus getLoadStatus() {
    return mLoadable.getLoadStatus();
  }

  public void loadAsync() {
    mLoadable.loadAsync();
  }

  public void addDoneLoadingListener(Runnable listener) {
    mLoadable.addDoneLoadingListener(listener);
  }
}
