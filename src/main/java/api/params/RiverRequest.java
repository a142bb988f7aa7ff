package api.params;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.session.SessionManager;

import java.util.HashMap;

public class RiverRequest {

    /**
     * Encrypted JSON under "param", or an empty map if encryption throws. The int riverId is sent
     * as a string, so 12 becomes "12".
     */
    public static HashMap<String, String> buildParams(int riverId) {

        HashMap<String, String > paramsHashMap = new HashMap<>();

        HashMap<String, Object> mmm = new HashMap<>();

        mmm.put("loginName", ConfigStore.getInstance().getString("user_account"));
        mmm.put("password", ConfigStore.getInstance().getString("user_password"));
        mmm.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> paramHashMap34 = new HashMap<>();
        paramHashMap34.put("riverId", String.valueOf(riverId));
        // A null user from the session throws here, before anything is encrypted.
        paramHashMap34.put("userId", String.valueOf(SessionManager.getInstance().getUser().getUserId()));

        mmm.put("param", paramHashMap34);

        try {
            paramsHashMap.put("param", Encryptor.encrypt(toJson(mmm)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("xiaoming","hhhhhhhhhh=====" + toJson(paramHashMap34));

        return paramsHashMap;
    }

    public static String toJson(HashMap<String, Object> obj) {
        Gson gsonsent = new Gson();
        return gsonsent.toJson(obj);
    }
}
