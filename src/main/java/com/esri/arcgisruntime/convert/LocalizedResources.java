/*
 * Answers the core's requests for localized strings by looking up Android string resources, named
 * with a fixed prefix, in the locale that the core names. One instance, created lazily by
 * getInstance and bound to the application context, owns a CoreResourceProvider whose string
 * callback is registered in the constructor. getCoreResourceProvider hands that provider out, for
 * example to ServiceAreaTask.setResourceProvider. On each callback, the core arguments become Java
 * objects, the resource is resolved and formatted under a copied configuration with its locale
 * swapped, and the result is written back through the element reference. The callback disposes
 * every native handle it receives.
 */
package com.esri.arcgisruntime.convert;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CoreGetResourceStringCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Supplies localized Android string resources to the core through a {@link CoreResourceProvider}.
 */
public final class LocalizedResources {

    /**
     * Volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed instance.
     */
    private static volatile LocalizedResources sInstance;
    /**
     * Prepended to every id the core sends, so an id such as "label" is looked up as the string
     * resource "arcgisruntime_label".
     */
    private static final String ANDROID_RESOURCE_PREFIX = "arcgisruntime_";
    /**
     * Keys are matched exactly and case-sensitively against the core's locale code. An unlisted
     * code such as "pt" or "en-US", or a null code, falls back to the device default in getLocale.
     */
    public final static Map<String, Locale> SUPPORTED_LOCALES = Collections.unmodifiableMap(new HashMap<String, Locale>() {{
        put("en", new Locale("en"));
        put("ar", new Locale("ar"));
        put("bs", new Locale("bs"));
        put("ca", new Locale("ca"));
        put("cs", new Locale("cs"));
        put("da", new Locale("da"));
        put("de", new Locale("de"));
        put("el", new Locale("el"));
        put("es", new Locale("es"));
        put("et", new Locale("et"));
        put("fi", new Locale("fi"));
        put("fr", new Locale("fr"));
        put("he", new Locale("he"));
        put("hu", new Locale("hu"));
        //iw is the older Hebrew language code.
        put("iw", new Locale("iw"));
        put("hr", new Locale("hr"));
        put("id", new Locale("id"));
        //in is the older Indonesian language code.
        put("in", new Locale("in"));
        put("it", new Locale("it"));
        put("ja", new Locale("ja"));
        put("ko", new Locale("ko"));
        put("lt", new Locale("lt"));
        put("lv", new Locale("lv"));
        put("nl", new Locale("nl"));
        put("no", new Locale("no"));
        put("pl", new Locale("pl"));
        // Region-qualified entries carry a country as well as a language, so the region-specific
        // resource set is chosen rather than the language-only one.
        put("pt-BR", new Locale("pt", "BR"));
        put("pt-PT", new Locale("pt", "PT"));
        put("ro", new Locale("ro"));
        put("ru", new Locale("ru"));
        put("sl", new Locale("sl"));
        put("sr", new Locale("sr"));
        put("sv", new Locale("sv"));
        put("th", new Locale("th"));
        put("tr", new Locale("tr"));
        put("uk", new Locale("uk"));
        put("vi", new Locale("vi"));
        put("zh", new Locale("zh"));
        put("zh-CN", new Locale("zh", "CN"));
        put("zh-HK", new Locale("zh", "HK"));
        put("zh-TW", new Locale("zh", "TW"));
    }});
    /**
     * Always the application context, used for all callbacks from the Core.
     */
    private final Context mContext;

    private final CoreResourceProvider mCoreResourceProvider;

    /**
     * Invoked by the core through mCoreResourceProvider. The reference it receives is the only
     * channel for the result; nothing is returned.
     */
    private CoreGetResourceStringCallbackListener mCoreGetResourceStringCallbackListener = new CoreGetResourceStringCallbackListener() {

        @Override
        public void onGetResourceString(String localeCode, String id, CoreArray arguments, CoreElementReference coreElementReference) {

            CoreElement coreElement = null;
            try {
                // A null or empty id, or a null reference, leaves the reference unset. The finally
                // block still disposes the arguments.
                if (StringRepeater.isNotEmpty(id) && coreElementReference != null) {

                    List<Object> objectArguments = new ArrayList<>();
                    if (arguments != null) {
                        long coreArgumentsLength = arguments.getSize();
                        // Arguments are read by index up to the core array's long size. Their
                        // order is kept so that they line up with the format placeholders in the
                        // resource string.
                        for (int i = 0; i < coreArgumentsLength; i++) {
                            CoreElement coreArgument = arguments.getAt(i);
                            objectArguments.add(CoreElementConverter.toObject(coreArgument));
                            // Each argument element is disposed as soon as it has been converted,
                            // because only the Java object is needed afterwards.
                            coreArgument.dispose();
                        }
                    }

                    // Goes through the static formatString to resolveString. A missing resource
                    // yields an empty string rather than an exception, so the core receives "" in
                    // that case.
                    final String localizedString =
                            formatString(LocalizedResources.this,ANDROID_RESOURCE_PREFIX + id, localeCode,
                                    objectArguments.toArray());

                    coreElement = CoreElement.fromString(localizedString);
                    coreElementReference.setValue(coreElement);
                }

            } catch (Exception ex) {
                // no action
            }finally {
                // Runs on every path, disposing the argument array, the reference and the locally
                // created element handle, each only when it is non-null.
                if(arguments != null) {
                    arguments.dispose();
                }
                if(coreElementReference != null) {
                    coreElementReference.dispose();
                }
                if(coreElement != null) {
                    coreElement.dispose();
                }
            }
        }
    };

    /**
     * A null context fails the precondition before the provider is created. Keeping the
     * application context rather than the given one stops the singleton from holding a
     * shorter-lived context.
     */
    private LocalizedResources(Context context) {
        Preconditions.checkNotNull(context, "context");

        mCoreResourceProvider = new CoreResourceProvider();
        mContext = context.getApplicationContext();
        // The listener field is initialized before the constructor body runs, so a non-null
        // listener is registered here.
        mCoreResourceProvider.setGetResourceStringCallbackListener(mCoreGetResourceStringCallbackListener);
    }

    /**
     * The id must already carry the resource prefix. A null LocalizedResources argument throws
     * NullPointerException on the call.
     */
    public static String formatString(LocalizedResources locale, String id, String localeCode,
            Object[] objectArguments) {
        return locale.resolveString(id, localeCode, objectArguments);
    }

    /**
     * The context is used only on the first successful call. Later calls return the existing
     * instance and ignore their argument.
     */
    public static LocalizedResources getInstance(Context context) {
        // Double checked locking, checks instance once (no thread-locking)
        // and then checks again in the synchronized block.
        if (sInstance == null) {
            synchronized (LocalizedResources.class) {
                if (sInstance == null) {
                    sInstance = new LocalizedResources(context);
                }
            }
        }

        return sInstance;
    }

    public CoreResourceProvider getCoreResourceProvider() {
        return this.mCoreResourceProvider;
    }

    private String resolveString(String id, String localeCode, Object... formatArguments) {

        Resources resources = this.mContext.getResources();
        // Works on a copy, so the shared configuration of the app's resources is not changed by
        // the locale swap.
        Configuration conf = new Configuration(resources.getConfiguration());
        conf.setLocale(getLocale(localeCode));
        // createConfigurationContext gives a Resources view that resolves strings for the chosen
        // locale without affecting mContext.
        Resources localizedResources =
                this.mContext.createConfigurationContext(conf).getResources();
        // getIdentifier returns 0 when no string resource with that name exists in the app
        // package.
        int resourceId = localizedResources.getIdentifier(id, "string", this.mContext.getPackageName());

        if(resourceId != 0) {
            // The arguments fill the resource's format placeholders. For example, a resource "%1$s
            // km" with the argument 5 yields "5 km".
            return localizedResources.getString(resourceId, formatArguments);
        }else {
            return "";
        }
    }

    /**
     * Gets the locale used to find localization resources.
     *
     * @return the supported locale for the code, or the default locale if the code is not supported
     */
    private Locale getLocale(String localeCode) {
        Locale locale = SUPPORTED_LOCALES.get(localeCode);
        if (locale != null) {
            return locale;
        } else {
            return Locale.getDefault();
        }
    }

}
