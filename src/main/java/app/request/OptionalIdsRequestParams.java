/*
 * Builds an encrypted form map whose "param" entry carries the stored credentials and device id.
 * It adds a userId and riverId pair only when both are non-zero, and it does no logging.
 */
package app.request;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;

import java.util.HashMap;

public class OptionalIdsRequestParams {
    public static HashMap<String,String> buildParams(int userId,int riverId){
        HashMap<String,String> p = new HashMap<>();
        HashMap<String,Object> keyValuePairs = new HashMap<>();
        keyValuePairs.put("loginName", ConfigStore.getInstance().getString("user_account"));
        keyValuePairs.put("password", ConfigStore.getInstance().getString("user_password"));
        keyValuePairs.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        // the ids are only sent when both are set
        if(userId != 0 && riverId != 0) {
            HashMap<String, Object> value = new HashMap<>();
            value.put("userId", userId);
            value.put("riverId", riverId);

            keyValuePairs.put("param", value);
        }
        p.put("param", toJson(keyValuePairs));
        try {
            p.put("param", Encryptor.encrypt(toJson(keyValuePairs)));
        }catch (Exception ex){
            // The caller then gets an empty map, with no plain JSON left behind.
            p.remove("param");
            ex.printStackTrace();
        }
        return p;
    }
    public static String toJson(HashMap<String, Object> keyValuePairs) {
        return new Gson().toJson(keyValuePairs);
    }

}
