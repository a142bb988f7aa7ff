/*
 * Builds a request carrying only the stored credentials and device id, serialized to JSON and
 * encrypted into a "param" entry, with no nested param object. As a debug step it also logs what
 * Encryptor.decrypt returns for a fixed ciphertext.
 */
package app.api;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;

import java.util.HashMap;

public class EncryptTestRequest {
    public static HashMap<String,String> debugEncrypt() {
        HashMap<String, String> request = new HashMap<>();
        HashMap<String,Object> header = new HashMap<>();

        header.put("loginName", ConfigStore.getInstance().getString("user_account"));
        header.put("password",ConfigStore.getInstance().getString("user_password"));
        header.put("deviceId",  DeviceUtils.getDeviceId(App.getContext()));
        request.put("param",toJson(header));
        try {
            request.put("param",Encryptor.encrypt(toJson(header)));
            // The decrypt output only reaches the debug log. If decrypt throws, the catch prints
            // the trace and the already encrypted "param" stays in the map.
            Logger.debug("enctest","enctest111====="+Encryptor.decrypt("vNx2stMOCW6cCutPFefRgY2aZDNOXjcLERjwxgMTPDHJRxAOUmJrqlXNXRnQEtVIHC3Y6f/PZc7chTWWMwAkmuIGBWdg5CqklDjtwK7lLXQ="));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;

    }

    public static String toJson(HashMap<String,Object>request){
        Gson gson = new Gson();
        return gson.toJson(request);
    }
}
