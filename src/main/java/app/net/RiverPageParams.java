/*
 * Builds the encrypted "param" form entry for a paged river list with a type filter, an optional
 * level filter and a name filter. Unlike most builders here, it never stores plain JSON first, so
 * an exception from encryption simply leaves the map empty.
 */
package app.net;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;

import java.util.HashMap;

public class RiverPageParams {

    /**
     * pageNumber and levelId become JSON numbers, while pageSize and riverTypeID stay strings:
     * pageNumber 1 and pageSize "20" give "pageNumber":1,"pageSize":"20".
     */
    public static HashMap<String, String> buildParams(int pageNumber,String pageSize,String riverTypeID,Integer levelId,String riverName) {
        HashMap<String, String> progressParams = new HashMap();

        HashMap<String, Object> login = new HashMap<>();
        login.put("loginName", ConfigStore.getInstance().getString("user_account"));
        login.put("password", ConfigStore.getInstance().getString("user_password"));
        login.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNumber",pageNumber);
        param.put("pageSize",pageSize);
        param.put("riverTypeID",riverTypeID);
        // A null levelId leaves the key out entirely, so the JSON then has no levelId entry.
        if (levelId!=null){
            param.put("levelId",levelId);
        }
        param.put("riverName",riverName);

        login.put("param", param);
        // The map gets an entry only when encrypt returns.
        try{
            progressParams.put("param",Encryptor.encrypt(toJson(login)));
        }catch (Exception e){
            e.printStackTrace();
        }

        return progressParams;
    }

    public static String toJson(HashMap<String, Object> map) {
        return new Gson().toJson(map);

    }
}
