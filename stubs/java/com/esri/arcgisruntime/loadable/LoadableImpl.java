// Stand-in for ArcGIS Runtime 100.x helper: the load state of a Loadable (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.loadable;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/** Load state shared by the stand-in's loadables: loadAsync finishes at once with LOADED, done listeners run on the main looper. */
public class LoadableImpl {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final List<Runnable> mDoneListeners = new ArrayList<>();
  private LoadStatus mStatus = LoadStatus.NOT_LOADED;

  public LoadStatus getLoadStatus() {
    return mStatus;
  }

  public void loadAsync() {
    if (mStatus == LoadStatus.LOADED) {
      return;
    }
    mStatus = LoadStatus.LOADED;
    for (Runnable listener : new ArrayList<>(mDoneListeners)) {
      MAIN.post(listener);
    }
  }

  public void cancelLoad() {
    // The status is never LOADING here, so this changes nothing, while ArcGIS Runtime cancels a
    // load still under way.
    if (mStatus == LoadStatus.LOADING) {
      mStatus = LoadStatus.NOT_LOADED;
    }
  }

  public void addDoneLoadingListener(Runnable listener) {
    mDoneListeners.add(listener);
    if (mStatus == LoadStatus.LOADED) {
      MAIN.post(listener);
    }
  }

  public boolean removeDoneLoadingListener(Runnable listener) {
    MAIN.removeCallbacks(listener);
    return mDoneListeners.remove(listener);
  }
}
