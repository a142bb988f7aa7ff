// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no registry serves: only the members the app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every requested permission was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether the user chose not to be asked again for some of them */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
