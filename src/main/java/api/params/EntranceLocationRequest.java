/*
 * Builds the encrypted parameters that send a position for an entrance. Credentials and device id
 * make up the outer object, and the nested object holds the session user id, entrance id,
 * longitude and latitude. The result is returned as one encrypted JSON string under "param".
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

public class EntranceLocationRequest {

    public static HashMap<String, String> buildParams(String entranceId, String longitude, String latitude) {

        HashMap<String, String > paramsHashMap = new HashMap<>();

        HashMap<String, Object> loginFields = new HashMap<>();

        loginFields.put("loginName", ConfigStore.getInstance().getString("user_account"));
        loginFields.put("password", ConfigStore.getInstance().getString("user_password"));
        loginFields.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        // The user id is taken from the current session as getUserId returns it, without String
        // conversion, so its JSON form follows that getter's type. A logged-in user is required,
        // because getUser() is dereferenced directly.
        param.put("userId", SessionManager.getInstance().getUser().getUserId());
        param.put("entranceId", entranceId);
        param.put("longitude", longitude);
        param.put("latitude", latitude);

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
