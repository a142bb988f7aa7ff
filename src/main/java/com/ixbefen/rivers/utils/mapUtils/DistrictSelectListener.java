package com.ixbefen.rivers.utils.mapUtils;

/**
 * A map screen's reactions to its location client: a restart request, the end of the permission
 * requests and a warning message.
 */
public interface DistrictSelectListener {

    void onLocationRestart(String message);

    void onPermissionsDone();

    void onWarning(String errorMessage);
}
