/*
 * Builds the encrypted form parameters that ask the server to delete one uploaded file, named by
 * its server path and wrapped with the stored credentials and device id.
 */
package app.request;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;

import java.util.HashMap;

/** Request for API file/fileDelete: removes an uploaded picture, named by its server path. */
public class FileDeleteParams {

    public static HashMap<String, String> buildParams(String filePath) {
        HashMap<String, String> params = new HashMap<>();

        HashMap<String, Object> login = new HashMap<>();
        login.put("loginName", ConfigStore.getInstance().getString("user_account"));
        login.put("password", ConfigStore.getInstance().getString("user_password"));
        login.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        // The path is sent exactly as given, under "filePath".
        param.put("filePath", filePath);

        login.put("param", param);
        // There is no try here, so an exception from encrypt reaches the caller.
        params.put("param", Encryptor.encrypt(new Gson().toJson(login)));
        return params;
    }
}
