/*
 * Stores itself in a static field in onCreate, so getCurrentApplication works anywhere after that;
 * it also hands the application context to App and initialises CrashHandler. currentActivity is
 * set on create and resume, cleared on destroy, and also set by setCurrentActivity and
 * saveCurrentActivity. _acitivities changes only through saveCurrentActivity, removeActivity and
 * closeAllActivity.
 */
package com.ixbefen.rivers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixbefen.base.App;

import app.geo.CrashHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Application: installs the crash log handler, keeps the list of open BaseActivity screens and the
 * activity in the foreground.
 */
public class MyApp extends Application {
    /**
     * Null until onCreate has run.
     */
    private static MyApp instance;

    public final List<Activity> _acitivities = new ArrayList<>();
    private Activity currentActivity;

    public static MyApp getCurrentApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        App.setContext(getApplicationContext());
        CrashHandler.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only if the destroyed activity is still the current one, so a newer
                // screen that already replaced it is kept.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void saveCurrentActivity(Activity activity) {
        // Duplicates are skipped, so each activity appears once no matter how often it is saved.
        if (!_acitivities.contains(activity)) {
            _acitivities.add(activity);
        }
        currentActivity = activity;
    }

    public void removeActivity(Activity activity) {
        _acitivities.remove(activity);
    }

    /**
     * Finishes every tracked activity, e.g. on logout.
     */
    public void closeAllActivity() {
        // Loops over a copy, so a removeActivity call made while activities finish cannot change
        // the list being walked.
        for (Activity activity : new ArrayList<>(_acitivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        _acitivities.clear();
    }
}
