/*
 * Adapts a core layer-content object to the LayerContent interface by forwarding name, legend and
 * visibility queries and setters straight to the wrapped instance. Legend infos come back
 * asynchronously as a task future that turns the core result element into a list of LegendInfo.
 * The sublayer list is built on the first request and then cached, so later calls return the same
 * list object.
 */
package com.esri.arcgisruntime.layers.content;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.convert.ArrayConverter;
import com.esri.arcgisruntime.impl.convert.CoreArrayListenableList;
import com.esri.arcgisruntime.impl.convert.EmptyListenableList;
import com.esri.arcgisruntime.impl.util.CoreTaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreArrayObservable;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLayerContent;
import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.List;

public final class CoreLayerContentAdapter implements LayerContent {
  private final CoreLayerContent mCoreLayerContent;

  /**
   * Null until the first call to getSubLayerContents, which then fills it once and never replaces
   * it.
   */
  private ListenableList<LayerContent> mSublayerContentList;

  /**
   * Constructor.
   *
   * @param layerContent the LayerContent this adapter belongs to; it is not stored
   * @param coreLayerContent the core layer content instance to wrap
   */
  public CoreLayerContentAdapter(final LayerContent layerContent, final CoreLayerContent coreLayerContent) {
    // Rejecting null here lets every other method call through to the core object without its own
    // null check.
    if (coreLayerContent == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "coreLayerContent"));
    }

    mCoreLayerContent = coreLayerContent;
  }

  @Override
  public boolean canShowInLegend() {
    return mCoreLayerContent.getCanShowInLegend();
  }

  @Override
  public ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync() {

    // The future wraps the core task, and convert runs on the finished result, reading the
    // element's array and converting it into LegendInfo objects.
    return new CoreTaskFuture<List<LegendInfo>>(mCoreLayerContent.fetchLegendInfos()) {
      @Override
      public List<LegendInfo> convert(CoreElement coreNode) {
        return ArrayConverter.toLegendInfos(coreNode.getArray());
      }
    };
  }

  @Override
  public String getName() {
    return mCoreLayerContent.getName();
  }

  @Override
  public ListenableList<LayerContent> getSubLayerContents() {
    if (mSublayerContentList == null) {
      final CoreArrayObservable coreArrayObservable = mCoreLayerContent.getSubLayerContents();
      // When the core object returns no observable array, an empty list is cached instead, so
      // callers get a list rather than null.
      if (coreArrayObservable == null) {
        mSublayerContentList = new EmptyListenableList<>();
      } else {
        mSublayerContentList = new CoreArrayListenableList<>(null, coreArrayObservable);
      }
    }
    return mSublayerContentList;
  }

  @Override
  public boolean canChangeVisibility() {
    return mCoreLayerContent.getCanChangeVisibility();
  }

  @Override
  public boolean isVisible() {
    return mCoreLayerContent.getVisible();
  }

  @Override
  public boolean isVisibleAtScale(double scale) {
    // The scale is passed through unchanged, and the core object alone decides visibility at that
    // scale.
    return mCoreLayerContent.isVisibleAtScale(scale);
  }

  @Override
  public void setCanShowInLegend(boolean canShowInLegend) {
    mCoreLayerContent.setCanShowInLegend(canShowInLegend);
  }

  @Override
  public void setVisible(boolean visible) {
    mCoreLayerContent.setVisible(visible);
  }

}
