package api.params;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.session.SessionManager;

import java.util.HashMap;

public class UserRequest {

    /**
     * Encrypted JSON under "param" carrying only the current userId as a string. An empty map is
     * returned if encryption throws.
     */
    public static HashMap<String, String> buildParams() {

        HashMap<String, String > paramsHashMap = new HashMap<>();

        HashMap<String, Object> mmm = new HashMap<>();

        mmm.put("loginName", ConfigStore.getInstance().getString("user_account"));
        mmm.put("password", ConfigStore.getInstance().getString("user_password"));
        mmm.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> paramHashMap35 = new HashMap<>();
        // Requires a logged-in user. A null getUser() throws a NullPointerException.
        paramHashMap35.put("userId", String.valueOf(SessionManager.getInstance().getUser().getUserId()));

        mmm.put("param", paramHashMap35);

        try {
            paramsHashMap.put("param", Encryptor.encrypt(toJson(mmm)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("xiaoming","hhhhhhhhhh=====" + toJson(paramHashMap35));

        return paramsHashMap;
    }

    public static String toJson(HashMap<String, Object> obj) {
        Gson gsonsent = new Gson();
        return gsonsent.toJson(obj);
    }
}
