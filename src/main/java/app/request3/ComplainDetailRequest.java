/*
 * Builds the encrypted form body for one complaint's detail. Credentials and device id from local
 * storage form the outer JSON, the complaint id goes in a nested param object, and the encrypted
 * JSON text is returned as the map's only "param" value.
 */
package app.request3;

import com.google.gson.Gson;
import com.ixbefen.base.App;
import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;

import java.util.HashMap;

/**
 * 投诉详情
 */

public class ComplainDetailRequest {
    public static HashMap<String,String> buildRequest(String complainId){
        HashMap<String,String> map=new HashMap<>();
        HashMap<String,Object> maps=new HashMap<>();
        maps.put("loginName", ConfigStore.getInstance().getString("user_account"));
        maps.put("password", ConfigStore.getInstance().getString("user_password"));
        maps.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String,Object> param=new HashMap<>();
        param.put("complainId",complainId);
        maps.put("param",param);

        try {
            // When Encryptor.encrypt throws, the exception is only printed and an empty map is
            // returned.
            map.put("param",Encryptor.encrypt(toJson(maps)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the inner param JSON is logged, for example {"complainId":"C1"}; the outer
        // credentials are not part of this text.
        Logger.debug("yehao", "hhhhhhhhhh=====" + toJson(param));
        return map;
    }

    public static String toJson(HashMap<String, Object> map){
        return new Gson().toJson(map);
    }
}
