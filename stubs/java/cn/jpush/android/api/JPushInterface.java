// Stand-in for the JPush client (cn.jpush.android:jpush), which no registry serves: only the members the app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the device's push alias and tags. Without a push server they are only recorded on the
 * device, and the callback is told that setting them succeeded.
 */
public class JPushInterface {
    public static final String PREFS = "jpush_stand_in";

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        if (alias != null) {
            editor.putString("alias", alias);
        }
        if (tags != null) {
            editor.putStringSet("tags", new HashSet<>(tags));
        }
        editor.apply();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // This always reports code 0; the real client reports the push server's result
                    // code, which is nonzero on failure.
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }
}
