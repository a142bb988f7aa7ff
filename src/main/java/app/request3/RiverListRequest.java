/*
 * Builds the encrypted form body for one page of river sections. The fixed page size, the
 * requested page and the river id go into a nested param object with the stored credentials and
 * device id, and the encrypted JSON is returned under "param".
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
 * 河段列表分页请求
 */

public class RiverListRequest {
    public static HashMap<String,String> buildRequest(int riverId, int page){
        HashMap<String,String> map=new HashMap<>();
        HashMap<String,Object> maps=new HashMap<>();
        maps.put("loginName", ConfigStore.getInstance().getString("user_account"));
        maps.put("password", ConfigStore.getInstance().getString("user_password"));
        maps.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String,Object> param=new HashMap<>();
        // The caller controls only the page number; the page size is always the string "10".
        param.put("pageSize","10");//固定为10
        param.put("pageNumber",String.valueOf(page));
        // All three paging values are strings, so riverId 5 and page 3 give
        // {"pageSize":"10","pageNumber":"3","riverId":"5"}.
        param.put("riverId",String.valueOf(riverId));
        maps.put("param",param);

        try {
            // On an encryption failure the exception is printed and an empty map is returned.
            map.put("param", Encryptor.encrypt(toJson(maps)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.debug("yehao", "hhhhhhhhhh=====" + toJson(param));
        return map;
    }

    public static String toJson(HashMap<String, Object> map){
        return new Gson().toJson(map);
    }
}
