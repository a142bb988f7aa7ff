/*
 * Produces the encrypted request parameters for fetching one check result. Credentials from the
 * config store and the device id form the outer JSON object, and the result id sits in a nested
 * "param" object. The encrypted JSON text is returned as the value of "param".
 */
package api.params;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;

import java.util.HashMap;

public class CheckResultRequest {

    public static HashMap<String, String> buildParams(String checkResultId) {

        HashMap<String, String > paramsHashMap = new HashMap<>();

        HashMap<String, Object> loginFields = new HashMap<>();

        loginFields.put("loginName", ConfigStore.getInstance().getString("user_account"));
        loginFields.put("password", ConfigStore.getInstance().getString("user_password"));
        loginFields.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String, Object> param = new HashMap<>();
        param.put("checkResultId", checkResultId);

        loginFields.put("param", param);

        try {
            // The full JSON, credentials included, is encrypted. On any exception the map stays
            // empty, so callers get no "param" entry.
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
