/*
 * Builds the encrypted parameters for a periodic location report. The nested object carries the
 * session user id and the river and entrance ids. It also carries the device id, coordinates,
 * location source type and precision, and the foreground/background, lock-screen, GPS-enabled and
 * satellite-count values. These are wrapped with the stored credentials, turned into JSON and
 * encrypted under the single key "param".
 */
package api.params;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.session.SessionManager;

import java.util.HashMap;

public class LocationReportRequest {

    /**
     * All values are passed through as strings without any checks, so the caller must format
     * coordinates and flags the way the server expects. Null arguments are still put into the map.
     */
    public static HashMap<String, String> buildParams(String riverId, String entranceId,
                                                      String longitude, String latitude, String lbsType, String lbsPrecision
                                , String frontBack, String isLockScreen, String isGpsOpen, String  gpsSatellite) {

        HashMap<String, String > paramsHashMap = new HashMap<>();
        HashMap<String, Object> loginFields = new HashMap<>();

        loginFields.put("loginName", ConfigStore.getInstance().getString("user_account"));
        loginFields.put("password", ConfigStore.getInstance().getString("user_password"));
        loginFields.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", String.valueOf(SessionManager.getInstance().getUser().getUserId()));
        param.put("riverId", riverId);
        param.put("entranceId", entranceId);
        // The device id is sent twice: once in the outer object beside the credentials and once
        // inside the nested report.
        param.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        param.put("lbsType", lbsType);
        param.put("lbsPrecision", lbsPrecision);
        param.put("frontBack", frontBack);
        param.put("isLockScreen", isLockScreen);
        param.put("isGpsOpen", isGpsOpen);
        param.put("gpsSatellite", gpsSatellite);

        loginFields.put("param", param);

        try {
            paramsHashMap.put("param", Encryptor.encrypt(toJson(loginFields)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("xiaoming","hhhhhhhhhh=====" + toJson(param));

        return paramsHashMap;
    }

    public static String toJson(HashMap<String, Object> obj) {
        return new Gson().toJson(obj);
    }



}
