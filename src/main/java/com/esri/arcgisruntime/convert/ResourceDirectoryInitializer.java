/*
 * Points the core runtime at the app's APK file and at the resource directory inside it, at most
 * once per process. compareAndSet lets only the first caller, on any thread, run the two setters.
 * Every later call, even one with a different context, does nothing.
 */
package com.esri.arcgisruntime.convert;

import android.content.Context;

import com.esri.arcgisruntime.internal.jni.CoreArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResourceDirectoryInitializer {

    private static final AtomicBoolean sIsResourcePathSet = new AtomicBoolean(false);

    private static final String RESOURCES_DIRECTORY = "assets/arcgisruntime";

    public static void initialize(Context context) {
        if (sIsResourcePathSet.compareAndSet(false, true)) {
            CoreArcGISRuntimeEnvironment.setApkPath(context.getApplicationInfo().sourceDir);
            CoreArcGISRuntimeEnvironment.setResourcesDirectory(RESOURCES_DIRECTORY);
        }
    }

}
