/*
 * Builds a multipart upload. The stored credentials and device id are serialized to JSON,
 * encrypted and added as the "param" part, and the given file is attached as the "picture" part.
 */
package app.api;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.net.volley.MultipartParams;

import java.io.File;
import java.util.HashMap;

public class PictureUploadRequest {
    public static MultipartParams uploadPicture(File filePath) {
        MultipartParams multiPart = new MultipartParams();
        HashMap<String, Object> header = new HashMap<>();
        header.put("loginName", ConfigStore.getInstance().getString("user_account"));
        header.put("password", ConfigStore.getInstance().getString("user_password"));
        header.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        try {
            // If encryption throws, the "param" part is left out, but the file part is still added
            // and returned.
            multiPart.addParam("param", Encryptor.encrypt(toJson(header)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        multiPart.addFile("picture", filePath);
        return multiPart;
    }

    public static String toJson(HashMap<String,Object>request){
        return new Gson().toJson(request);
    }
}
