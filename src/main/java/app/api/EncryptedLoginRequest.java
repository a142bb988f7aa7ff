/*
 * Builds the encrypted login body from a login name and password plus device facts: device id,
 * model, brand, system version and the installed app version code as a string, with loginMod fixed
 * at "1". Unlike the session-based builders, the credentials go inside the nested "param" object
 * and no stored account is read.
 */
package app.api;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.DeviceUtils;
import app.util.Encryptor;
import app.geo.ApkInstaller;

import java.util.HashMap;

/**
 * 登录请求构造器(参数加密)
 */
public class EncryptedLoginRequest {

    /**
     * 用户登录
     * @param loginName 登录名
     * @param password 密码
     */
    public static HashMap<String,String> encryptLogin(String loginName, String password) {

        HashMap<String,String> request = new HashMap<>();
        HashMap<String,Object> header = new HashMap<>();
        HashMap<String,Object> param = new HashMap<>();
        param.put("loginName",loginName);
        param.put("password",password);

        param.put("deviceId",DeviceUtils.getDeviceId(App.getContext()));
        param.put("loginMod","1");
        param.put("deviceModel",DeviceUtils.getDeviceModel());
        param.put("deviceBrand",DeviceUtils.getDeviceBrand());
        param.put("systemVersion",DeviceUtils.getSystemVersion());
        // The version code is sent as a string, so code 12 becomes "appVersion":"12".
        param.put("appVersion",String.valueOf(ApkInstaller.getVersionCode(App.getContext())));


        header.put("param",param);

        try {
            // No plain JSON is staged first, so if encryption throws the caller gets an empty map.
            request.put("param",Encryptor.encrypt(toJson(header)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request;
    }

    public static String toJson(HashMap<String,Object>request){
        return new Gson().toJson(request);
    }
}
