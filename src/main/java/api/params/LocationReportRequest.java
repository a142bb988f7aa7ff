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
     * Same shape as the other builders: encrypted JSON under "param", or an empty map when
     * encryption throws.
     */
    public static HashMap<String, String> buildParams(String riverId, String entranceId,
                                                      String longitude, String latitude, String lbsType, String lbsPrecision
                                , String frontBack, String isLockScreen, String isGpsOpen, String  gpsSatellite) {

        HashMap<String, String > paramsHashMap = new HashMap<>();
        HashMap<String, Object> mmm = new HashMap<>();

        mmm.put("loginName", ConfigStore.getInstance().getString("user_account"));
        mmm.put("password", ConfigStore.getInstance().getString("user_password"));
        mmm.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> paramHashMap33 = new HashMap<>();
        // Needs a logged-in user. A null from getUser() throws a NullPointerException before
        // anything is encrypted.
        paramHashMap33.put("userId", String.valueOf(SessionManager.getInstance().getUser().getUserId()));
        paramHashMap33.put("riverId", riverId);
        paramHashMap33.put("entranceId", entranceId);
        // The device id is sent twice, once at the outer level and once inside "param".
        paramHashMap33.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        paramHashMap33.put("longitude", longitude);
        paramHashMap33.put("latitude", latitude);
        paramHashMap33.put("lbsType", lbsType);
        paramHashMap33.put("lbsPrecision", lbsPrecision);
        paramHashMap33.put("frontBack", frontBack);
        paramHashMap33.put("isLockScreen", isLockScreen);
        paramHashMap33.put("isGpsOpen", isGpsOpen);
        paramHashMap33.put("gpsSatellite", gpsSatellite);

        mmm.put("param", paramHashMap33);

        try {
            paramsHashMap.put("param", Encryptor.encrypt(toJson(mmm)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("xiaoming","hhhhhhhhhh=====" + toJson(paramHashMap33));

        return paramsHashMap;
    }

    /**
     * Field order in the JSON follows HashMap iteration, not the order of the put calls.
     */
    public static String toJson(HashMap<String, Object> obj) {
        Gson gsonsent = new Gson();
        return gsonsent.toJson(obj);
    }



}
