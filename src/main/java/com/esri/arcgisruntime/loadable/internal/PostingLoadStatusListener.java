package com.esri.arcgisruntime.loadable.internal;

import android.os.Handler;

import com.esri.arcgisruntime.impl.util.ThreadUtils;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;

/**
 * A LoadStatusListenerHolder which, when created on the main thread, posts events that arrive on other threads to
 * the main thread; otherwise it calls its held listener directly.
 */
public class PostingLoadStatusListener extends LoadStatusListenerHolder {
  private Handler mHandler;

  public PostingLoadStatusListener(LoadStatusChangedListener listener) {
    super(listener);
    // The no-argument Handler binds to this thread's looper, so only holders created on the main
    // thread ever post.
    if (ThreadUtils.isMainThread()) {
      // realize a handler if we're on the main thread already
      mHandler = new Handler();
    }
  }

  @Override
  public void dispatchLoadStatusChanged(final LoadStatusChangedEvent evt) {
    // With no handler, or when already on the main thread, the listener runs synchronously on the
    // calling thread.
    if (mHandler == null || ThreadUtils.isMainThread()) {
      listener.loadStatusChanged(evt);
    } else {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          listener.loadStatusChanged(evt);
        }
      });
    }
  }
}
