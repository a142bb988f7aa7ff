/*
 * Writes string values into a private SharedPreferences file whose name the caller chooses; put
 * saves with apply(), so it returns before the value reaches disk.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Flags for the analytics SDK (e.g. "uminit" once consent is given), in their own prefs file. */
public class AnalyticsAgent {

    public final SharedPreferences prefs;

    public AnalyticsAgent(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
