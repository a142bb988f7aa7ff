/*
 * Builds the encrypted request body for a profile update. The stored credentials and device id sit
 * at the top level. An inner "param" map names the session user and carries only the profile
 * fields that were given. The whole map is turned into JSON, encrypted and returned under the
 * single key "param".
 */
package app.api;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.StringUtils;
import app.session.SessionManager;

import java.util.HashMap;

public class UserInfoParams {
    public static HashMap<String, String> buildUserInfoParams(String position, String sex, String phone, String picturePath) {
        HashMap<String, String> raw_params = new HashMap<>();
        HashMap<String, Object> param = new HashMap<>();

        param.put("loginName", ConfigStore.getInstance().getString("user_account"));
        param.put("password", ConfigStore.getInstance().getString("user_password"));
        param.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String, Object> cosParam = new HashMap<>();
        // The login name being updated comes from the session user, not from the stored account,
        // so a user must be present in the session or this line throws.
        cosParam.put("loginName", SessionManager.getInstance().getUser().getLoginName());
        // Empty fields are left out of the JSON entirely; if all four are empty, only loginName is
        // sent.
        if(!StringUtils.isEmpty(position)){
            cosParam.put("position", position);
        }
        if(!StringUtils.isEmpty(sex)){
            cosParam.put("sex", sex);
        }
        if(!StringUtils.isEmpty(phone)){
            cosParam.put("phone", phone);
        }
        if(!StringUtils.isEmpty(picturePath)){
            cosParam.put("picturePath", picturePath);
        }
        param.put("param", cosParam);
        try {
            // If encryption throws, the stack trace is printed and the returned map has no "param"
            // entry.
            String encryptedRequestParams = Encryptor.encrypt(toJsonString(param));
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
