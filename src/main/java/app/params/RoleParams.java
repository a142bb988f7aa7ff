/*
 * Builds an encrypted request map that identifies the session user's role. Credentials and device
 * id go at the top level of the JSON body, and roleId goes inside the nested param. Gson
 * serializes the body and Encryptor transforms it. The single "param" entry is dropped when
 * encryption throws.
 */
package app.params;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.session.SessionManager;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;

import java.util.HashMap;

/**
 * 构建带登录信息的请求参数
 */
public class RoleParams {

    public static HashMap<String,String> buildParams() {

        HashMap<String,String> params = new HashMap<String, String>();
        HashMap<String,Object> postBody  =  new HashMap<String,Object>();

        postBody.put("loginName", ConfigStore.getInstance().getString("user_account"));
        postBody.put("password", ConfigStore.getInstance().getString("user_password"));
        postBody.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String,String> param = new HashMap<String,String>();
        // roleId is read from SessionManager's current user, which must exist, and is converted
        // with String.valueOf.
        param.put("roleId", String.valueOf(SessionManager.getInstance().getUser().getRoleId()));
        postBody.put("param",param);

        //先放入明文 JSON，加密失败时移除该参数
        params.put("param", toJson(postBody));
        try {
            params.put("param", Encryptor.encrypt(toJson(postBody)));
        } catch (Exception e) {
            params.remove("param");
            e.printStackTrace();
        }

        return params;
    }

    /**
     * The nested param map comes out as a JSON object within the body.
     */
    public static String toJson( HashMap<String,Object> params ) {
        return new Gson().toJson(params);
    }
}
