package api.params;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.session.SessionManager;

import java.util.HashMap;

public class EntranceLocationRequest {

    /**
     * Encrypted JSON under "param", or an empty map if encryption throws. Coordinates are passed
     * on as the given strings, unparsed.
     */
    public static HashMap<String, String> buildParams(String entranceId, String longitude, String latitude) {

        HashMap<String, String > paramsHashMap = new HashMap<>();

        HashMap<String, Object> mmm = new HashMap<>();

        mmm.put("loginName", ConfigStore.getInstance().getString("user_account"));
        mmm.put("password", ConfigStore.getInstance().getString("user_password"));
        mmm.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> paramHashMap38 = new HashMap<>();
        // Unlike the other builders, userId is put without String.valueOf, so Gson writes it with
        // its own type rather than as a string. Needs a logged-in user.
        paramHashMap38.put("userId", SessionManager.getInstance().getUser().getUserId());
        paramHashMap38.put("entranceId", entranceId);
        paramHashMap38.put("longitude", longitude);
        paramHashMap38.put("latitude", latitude);

        mmm.put("param", paramHashMap38);

        try {
            paramsHashMap.put("param", Encryptor.encrypt(toJson(mmm)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("xiaoming","hhhhhhhhhh=====" + toJson(paramHashMap38));

        return paramsHashMap;
    }

    public static String toJson(HashMap<String, Object> obj) {
        Gson gsonsent = new Gson();
        return gsonsent.toJson(obj);
    }
}
