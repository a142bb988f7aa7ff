/*
 * Builds a multipart body for a picture upload: an encrypted "param" part with the stored
 * credentials and device id, and the file itself as the "picture" part.
 */
package app.request;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.net.volley.MultipartParams;
import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;

import java.io.File;
import java.util.HashMap;

public class PictureUploadParams {
    public static MultipartParams buildParams(File f){
        MultipartParams p = new MultipartParams();
        HashMap<String,Object> keyValuePairs = new HashMap<>();
        keyValuePairs.put("loginName", ConfigStore.getInstance().getString("user_account"));
        keyValuePairs.put("password", ConfigStore.getInstance().getString("user_password"));
        keyValuePairs.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        try {
            // There is no plain fallback here; if encryption throws, no "param" part is added, but
            // the picture part still is.
            p.addParam("param", Encryptor.encrypt(toJson(keyValuePairs)));
        }catch (Exception ex){
            ex.printStackTrace();
        }

        p.addFile("picture",f);

        return p;
    }
    public static String toJson(HashMap<String, Object> keyValuePairs) {
        return new Gson().toJson(keyValuePairs);
    }
}
