/*
 * Builds the form parameters for a check lookup. The stored account name and password, the device
 * id and a nested object holding checkId are serialised to JSON with Gson, encrypted, and returned
 * under the single key param. If encryption throws, the returned map is empty. A copy without the
 * password goes to the debug log.
 */
package app.request3;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;

import java.util.HashMap;

public class CheckRequest {
    public static HashMap<String, String> build(int checkId) {
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, Object> uploadJsonParam = new HashMap<>();
        ConfigStore configStore = ConfigStore.getInstance();
        uploadJsonParam.put("loginName", configStore.getString("user_account"));
        uploadJsonParam.put("password", configStore.getString("user_password"));
        uploadJsonParam.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("checkId", checkId);

        uploadJsonParam.put("param", hashMap);

        // No param is sent if encryption fails
        param.put("param", toJson(uploadJsonParam));

        try {
            String innerParam = Encryptor.encrypt(toJson(uploadJsonParam));
            param.put("param", innerParam);
        } catch (Exception e) {
            param.remove("param");
            e.printStackTrace();
        }

        // The password is kept out of the log
        HashMap<String, Object> logParam = new HashMap<>(uploadJsonParam);
        logParam.remove("password");
        Logger.debug("jdoe", "hhhhhhhhhh=====" + toJson(logParam));
        return param;
    }

    /**
     * Creates a new Gson on every call; nothing is shared between requests.
     */
    public static String toJson(HashMap<String, Object> param) {
        return new Gson().toJson(param);
    }
}
