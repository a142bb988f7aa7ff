/*
 * Builds the encrypted form parameters for a check-item request. The stored account name, password
 * and device id form an outer object, and a nested "param" object holds the check id, item id,
 * description and file path list. The whole structure is turned into JSON with Gson, encrypted,
 * and returned as a one-entry map under the key "param".
 */
package api.params;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class CheckItemRequest {

    /**
     * If encryption throws, the stack trace is printed and the returned map is empty. The debug
     * log prints only the nested object, not the outer credential fields.
     */
    public static HashMap<String, String> buildParams(String checkId, String itemId,String itemDescription, ArrayList<String> filePath) {

        HashMap<String, String > paramsHashMap = new HashMap<>();

        HashMap<String, Object> loginFields = new HashMap<>();

        loginFields.put("loginName", ConfigStore.getInstance().getString("user_account"));
        loginFields.put("password", ConfigStore.getInstance().getString("user_password"));
        loginFields.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));


        HashMap<String, Object> param = new HashMap<>();
        param.put("checkId", checkId);
        param.put("itemId", itemId);
        param.put("itemDescription", itemDescription);
        param.put("filePath", filePath);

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
