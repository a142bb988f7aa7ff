/*
 * Builds the encrypted request map for fetching one board. The stored login name, password and
 * device id form the outer object, and the board id plus the session user's id and role id sit
 * under its "param" key. The whole object becomes Gson JSON, which is then encrypted into the
 * single "param" form entry.
 */
package app.api;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.session.SessionManager;

import java.util.HashMap;

public class BoardRequest {
    public static HashMap<String,String> getBoardInfo(String id) {
        HashMap<String, String> request = new HashMap<>();
        HashMap<String,Object> header = new HashMap<>();

        header.put("loginName", ConfigStore.getInstance().getString("user_account"));
        header.put("password", ConfigStore.getInstance().getString("user_password"));
        header.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

       HashMap<String,Object> param = new HashMap<>();
        param.put("boardId",id);
        // A session user must exist, since getUser() is dereferenced with no check.
        param.put("userId",SessionManager.getInstance().getUser().getUserId());
        param.put("roleId",SessionManager.getInstance().getUser().getRoleId());

        header.put("param",param);
        request.put("param",toJson(header));

        try {
            request.put("param", Encryptor.encrypt(toJson(header)));
        } catch (Exception e) {
            request.remove("param");
            e.printStackTrace();
        }
        return request;

    }

    public static String toJson(HashMap<String,Object>request){
        // A fresh Gson is made per call; with default settings Gson leaves null map values out of
        // the JSON instead of writing them as null.
        return new Gson().toJson(request);
    }
}
