/*
 * Bridges a core loadable object to the Loadable interface: the constructor registers three
 * callbacks on it, and load, retry, cancel and status queries forward to it. Core status changes
 * are converted and fanned out to every registered status listener through a holder that may post
 * the event to the main thread. Core done-loading events run an optional internal runnable first,
 * then the public done-loading runnables, and dispose the core error afterwards. The load error is
 * converted once and cached, and a retry after a failed load clears that cache and resets the
 * done-loading runners.
 */
package com.esri.arcgisruntime.loadable.internal;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.convert.EnumConverter;
import com.esri.arcgisruntime.impl.util.RunnableCollection;
import com.esri.arcgisruntime.internal.jni.CoreDoneLoadingCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatusChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreLoadable;
import com.esri.arcgisruntime.internal.jni.CoreRequestRequiredCallbackListener;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A {@link Loadable} that wraps and adapts a {@link CoreLoadable} instance.
 */
public final class CoreLoadableAdapter implements Loadable {

  private final CoreRequestRequiredCallbackListener mCoreRequestRequiredCallbackListener;
  /**
   * The CoreLoadable to wrap and adapt.
   */
  private final CoreLoadable mCoreLoadable;
  private final Loadable mLoadable;
  private final RunnableCollection mDoneLoadingRunners = new RunnableCollection();
  /**
   * A copy-on-write list lets the status callback iterate a snapshot while listeners are added or
   * removed on other threads, without a ConcurrentModificationException.
   */
  private final List<LoadStatusListenerHolder> mLoadStatusChangedRunners = new CopyOnWriteArrayList<>();

  /**
   * An internal off-cycle done-loading notifier
   */
  private volatile Runnable mDoneLoadingListenerInternal;

  /**
   * The load error, if any
   */
  private ArcGISRuntimeException mLoadError;

  /**
   * Constructs a new instance of this class to wrap and adapt a CoreLoadable.
   *
   * @param loadable             the Loadable instance to adapt
   * @param coreLoadable         the CoreLoadable instance to wrap
   * @param coreRequestListener  the request-required listener to register with the CoreLoadable
   */
  public CoreLoadableAdapter(Loadable loadable, CoreLoadable coreLoadable,
      CoreRequestRequiredCallbackListener coreRequestListener) {
    if (coreLoadable == null) {
      throw new IllegalArgumentException("coreLoadable argument must not be null");
    }
    mLoadable = loadable;
    mCoreLoadable = coreLoadable;
    mCoreRequestRequiredCallbackListener = coreRequestListener;

    // The two callback fields used in the next lines are declared below but are set by field
    // initializers, which run before this constructor body, so they are already non-null here.
    mCoreLoadable.setRequestRequiredCallback(mCoreRequestRequiredCallbackListener);
    mCoreLoadable.setLoadStatusChangedCallback(mCoreLoadStatusChangedCallbackListener);
    mCoreLoadable.setDoneLoadingCallback(mCoreDoneLoadingCallbackListener);
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mDoneLoadingRunners.add(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {

    if (loadStatusChangedListener == null) {
      throw new IllegalArgumentException("listener must not be null");
    }

    // The holder is created on the caller's thread, so the thread that adds a listener decides
    // whether its events are later posted to the main thread. Adding the same listener twice
    // creates two holders and notifies it twice.
    mLoadStatusChangedRunners.add(new PostingLoadStatusListener(loadStatusChangedListener));
  }

  @Override
  public void cancelLoad() {
    mCoreLoadable.cancelLoad();
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    if (mLoadError == null) {
      // Once converted, the error is reused until retryLoadAsync clears it after a failed load.
      mLoadError = ArcGISRuntimeException.createFromInternal(mCoreLoadable.getLoadError());
    }
    return mLoadError;
  }

  @Override
  public LoadStatus getLoadStatus() {
    return EnumConverter.toLoadStatus(mCoreLoadable.getLoadStatus());
  }

  @Override
  public void loadAsync() {
    mCoreLoadable.load();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mDoneLoadingRunners.remove(runnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    if (listener == null) {
      return false;
    }
    for (LoadStatusListenerHolder holder : mLoadStatusChangedRunners) {
      // Matching is by identity, and only the first matching holder is removed, so a listener
      // added twice needs two removals.
      if (holder.getListener() == listener) {
        return mLoadStatusChangedRunners.remove(holder);
      }
    }
    return false;
  }

  @Override
  public void retryLoadAsync() {
    // Cached state is cleared only after a failed load, so the next failure's error is converted
    // fresh and the done-loading runners are reset before the core object retries.
    if (mCoreLoadable.getLoadStatus() == CoreLoadStatus.FAILEDTOLOAD) {
      mLoadError = null;
      mDoneLoadingRunners.reset();
    }

    mCoreLoadable.retryLoad();
  }

  private final CoreLoadStatusChangedCallbackListener mCoreLoadStatusChangedCallbackListener =
      new CoreLoadStatusChangedCallbackListener() {

    @Override
    public void loadStatusChanged(CoreLoadStatus coreLoadStatus) {
      LoadStatus loadStatus = EnumConverter.toLoadStatus(coreLoadStatus);
      LoadStatusChangedEvent evt = new LoadStatusChangedEvent(mLoadable, loadStatus);
      for (LoadStatusListenerHolder runner : mLoadStatusChangedRunners) {
        runner.dispatchLoadStatusChanged(evt);
      }
    }
  };

  private final CoreDoneLoadingCallbackListener mCoreDoneLoadingCallbackListener =
      new CoreDoneLoadingCallbackListener() {
    @Override
    public void doneLoading(CoreError error) {
      try {
        // The internal runnable always runs before the public done-loading runnables.
        if (mDoneLoadingListenerInternal != null) {
          mDoneLoadingListenerInternal.run();
        }
        mDoneLoadingRunners.runAll();
      } finally {
        if (error != null) {
          error.dispose();
        }
      }
    }
  };

  public void setDoneLoadingListenerInternal(Runnable runnable) {
    // Only one internal listener may be set at a time. Passing null clears it, after which a new
    // one can be set.
    if (runnable != null && mDoneLoadingListenerInternal != null) {
      throw new IllegalStateException("Internal done loading listener has already been set");
    }

    mDoneLoadingListenerInternal = runnable;
  }
}
