/*
 * Builds the encrypted parameters for a river lookup. The nested object holds the river id and the
 * session user id, and it is wrapped with the stored credentials and device id. The result is
 * returned as one encrypted JSON string under "param".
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

public class RiverRequest {

    public static HashMap<String, String> buildParams(int riverId) {

        HashMap<String, String > paramsHashMap = new HashMap<>();

        HashMap<String, Object> loginFields = new HashMap<>();

        loginFields.put("loginName", ConfigStore.getInstance().getString("user_account"));
        loginFields.put("password", ConfigStore.getInstance().getString("user_password"));
        loginFields.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        // Both ids are converted to strings, so they serialize as JSON strings; for example,
        // riverId 7 becomes "7". The session must hold a user, since getUser() is dereferenced.
        param.put("riverId", String.valueOf(riverId));
        param.put("userId", String.valueOf(SessionManager.getInstance().getUser().getUserId()));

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
