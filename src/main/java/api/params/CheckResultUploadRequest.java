package api.params;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class CheckResultUploadRequest {

    /**
     * Encrypted JSON under "param", keyed by checkResultId, or an empty map if encryption throws.
     * filePath becomes a JSON array of strings.
     */
    public static HashMap<String, String> buildParams(String checkResultId,String itemDescription, ArrayList<String> filePath) {

        HashMap<String, String > paramsHashMap = new HashMap<>();

        HashMap<String, Object> mmm = new HashMap<>();

        mmm.put("loginName", ConfigStore.getInstance().getString("user_account"));
        mmm.put("password", ConfigStore.getInstance().getString("user_password"));
        mmm.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));


        HashMap<String, Object> paramHashMap37 = new HashMap<>();
        paramHashMap37.put("checkResultId", checkResultId);

        paramHashMap37.put("itemDescription", itemDescription);
        paramHashMap37.put("filePath", filePath);

        mmm.put("param", paramHashMap37);

        try {
            paramsHashMap.put("param", Encryptor.encrypt(toJson(mmm)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the inner map is logged, so the login name and password stay out of this line.
        Logger.debug("xiaoming","hhhhhhhhhh=====" + toJson(paramHashMap37));

        return paramsHashMap;
    }

    public static String toJson(HashMap<String, Object> obj) {
        Gson gsonsent = new Gson();
        return gsonsent.toJson(obj);
    }
}
