/*
 * Builds the encrypted request body for the login call. The stored account, password and device id
 * go at the top level, plus an inner "param" map holding the session user's id. The whole map is
 * turned into JSON, encrypted and returned under the single key "param".
 */
package app.api;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.session.SessionManager;

import java.util.HashMap;

public class UserLoginParams {

    //登录请求参数
    public static HashMap<String, String> buildLoginParams() {
        HashMap<String, String> raw_params = new HashMap<>();
        HashMap<String, Object> param = new HashMap<>();
        param.put("loginName", ConfigStore.getInstance().getString("user_account"));
        param.put("password", ConfigStore.getInstance().getString("user_password"));
        param.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> cosParam = new HashMap<>();
        // String.valueOf sends the id as a JSON string rather than a number. getUser() must return
        // a user, or this line throws.
        cosParam.put("userId", String.valueOf(SessionManager.getInstance().getUser().getUserId()));
        param.put("param", cosParam);

        try {
            String encryptedRequestParams = Encryptor.encrypt(toJsonString(param));
            // If encryption fails, the caller gets an empty map.
            raw_params.put("param", encryptedRequestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return raw_params;
    }

    public static String toJsonString(HashMap<String, Object> params) {
        return new Gson().toJson(params);
    }
}
