// Stand-in for ArcGIS Runtime 100.x Layer: a loadable layer that finishes loading at once (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.loadable.LoadableImpl;
import com.esri.arcgisruntime.security.Credential;

public class Layer implements Loadable, LayerContent {
  private final LoadableImpl mLoadable = new LoadableImpl();
  private final String mUri;
  private String mName;
  private boolean mVisible = true;
  private float mOpacity = 1f;
  private Credential mCredential;

  protected Layer() {
    this(null);
  }

  protected Layer(String uri) {
    mUri = uri;
    // ArcGIS Runtime names a layer from service metadata, but here the name comes from the URI:
    // trailing slashes and a final MapServer, FeatureServer or ImageServer segment are removed and
    // the last path part is kept, so services/Roads/MapServer/ gives Roads.
    mName = uri == null ? "" : uri.replaceAll("/+$", "").replaceAll("/(MapServer|FeatureServer|ImageServer)$", "")
        .replaceAll(".*/", "");
  }

  public com.esri.arcgisruntime.internal.jni.CoreLayer getInternal() { return null; }

  @Override
  public String getUri() {
    return mUri;
  }

  @Override
  public String getName() {
    return mName;
  }

  public void setName(String name) {
    mName = name;
  }

  @Override
  public boolean isVisible() {
    return mVisible;
  }

  @Override
  public void setVisible(boolean visible) {
    mVisible = visible;
  }

  @Override
  public boolean canChangeVisibility() {
    return true;
  }

  public float getOpacity() {
    return mOpacity;
  }

  public void setOpacity(float opacity) {
    mOpacity = opacity;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadable.getLoadStatus();
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return null;
  }

  @Override
  public void loadAsync() {
    mLoadable.loadAsync();
  }

  @Override
  public void retryLoadAsync() {
    mLoadable.loadAsync();
  }

  @Override
  public void cancelLoad() {
    mLoadable.cancelLoad();
  }

  @Override
  public void addDoneLoadingListener(Runnable listener) {
    mLoadable.addDoneLoadingListener(listener);
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadable.removeDoneLoadingListener(listener);
  }
}
