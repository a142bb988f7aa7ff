// Stand-in for the JPush client (cn.jpush.android:jpush), which no registry serves: only the members the app calls.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** @param responseCode 0 on success, e.g. 6002 on a timeout */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
