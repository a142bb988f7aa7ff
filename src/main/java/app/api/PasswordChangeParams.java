/*
 * Builds the encrypted request body for a password change. The stored account name, old and new
 * passwords and device id go into an inner map, which is wrapped under "param", turned into JSON
 * and encrypted.
 */
package app.api;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;

import java.util.HashMap;

public class PasswordChangeParams {

    public static HashMap<String, String> buildChangePasswordParams(String oldPass, String newPass) {
        HashMap<String, String> raw_params = new HashMap<>();
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> cosParam = new HashMap<>();
        cosParam.put("loginName", ConfigStore.getInstance().getString("user_account"));
        cosParam.put("password", oldPass);
        cosParam.put("newPassword", newPass);
        cosParam.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        param.put("param", cosParam);
        try {
            // The encrypted text has the shape {"param":{loginName, password, newPassword,
            // deviceId}}. If encryption throws, the stack trace is printed and the returned map
            // stays empty.
            String encryptedRequestParams = Encryptor.encrypt(toJsonString(param));
            raw_params.put("param", encryptedRequestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return raw_params;
    }

    /**
     * Gson writes the nested HashMap as a nested JSON object.
     */
    public static String toJsonString(HashMap<String, Object> params) {
        return new Gson().toJson(params);
    }
}
