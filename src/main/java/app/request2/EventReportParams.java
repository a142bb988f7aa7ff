/*
 * Builds the encrypted parameters for reporting an event. The nested "param" object carries the
 * location, the user's area and role, the event id, photo ids and problem details. It sits beside
 * the stored login name, password and device id in the outer object. The serialized JSON is
 * encrypted into the sole "param" entry, and the map stays empty if encryption throws.
 */
package app.request2;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

public class EventReportParams {
    public static HashMap<String, String> buildReportParams(int infoId, String placeDesc, String type, String severity, String lng, String lat, String desc,
                                                            ArrayList<String> listPhotoIds) {

        HashMap<String, String> requestHashMap = new HashMap<String, String>();
    HashMap<String, Object> jsonParamMap = new HashMap<String, Object>();

    jsonParamMap.put("loginName", ConfigStore.getInstance().getString("user_account"));
    jsonParamMap.put("password", ConfigStore.getInstance().getString("user_password"));
    jsonParamMap.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

    HashMap<String, Object> problemParamMap = new HashMap<>();
        problemParamMap.put("longitude", lng);
        problemParamMap.put("latitude", lat);
        problemParamMap.put("areaCode", SessionManager.getInstance().getUser().getAreaCode());
        problemParamMap.put("roleId", SessionManager.getInstance().getUser().getRoleId());
        // infoId is an int, so eventId is written as a JSON number, not a string.
        problemParamMap.put("eventId", infoId);
        problemParamMap.put("locationDescription", placeDesc);
        // Gson writes the photo id list as a JSON array. With default settings, Gson leaves out a
        // null argument here instead of writing null.
        problemParamMap.put("photoList", listPhotoIds);
        problemParamMap.put("problemType", type);
        problemParamMap.put("severity", severity);
        problemParamMap.put("problemDescription", desc);

    jsonParamMap.put("param", problemParamMap);

        try {
        requestHashMap.put("param", Encryptor.encrypt(toJson(jsonParamMap)));
    } catch (Exception e) {
        e.printStackTrace();
    }

        Logger.debug("dev", "hhhhhhhhhh=====" + toJson(problemParamMap));
    return requestHashMap;
}


    public static String toJson(HashMap<String, Object> jsonMap)
{
    return new Gson().toJson(jsonMap);
}
}
