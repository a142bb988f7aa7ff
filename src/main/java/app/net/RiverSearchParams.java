/*
 * Builds the encrypted "param" form entry for a paged river search. Page size is always "10" and
 * the page number is sent as text. Each of the five text filters is added only when
 * StringUtils.isEmpty returns false for it, and the nested object sits beside the stored
 * credentials and device id.
 */
package app.net;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.StringUtils;

import java.util.HashMap;

public class RiverSearchParams {

    /**
     * For pageNumber 3 with only riverName "X" set, the nested object is
     * {"pageSize":"10","pageNumber":"3","riverName":"X"}. levelId is a string here, unlike the
     * Integer in RiverPageParams.
     */
    public static HashMap<String, String> buildParams(int pageNumber,String riverTypeID,String riverName,String levelId,String district,String name) {
        HashMap<String, String> progressParams = new HashMap();

        HashMap<String, Object> login = new HashMap<>();
        login.put("loginName", ConfigStore.getInstance().getString("user_account"));
        login.put("password", ConfigStore.getInstance().getString("user_password"));
        login.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        param.put("pageSize","10");
        param.put("pageNumber",String.valueOf(pageNumber));
        // Each filter is checked on its own, so any mix may be sent. An empty one is left out
        // rather than sent blank.
        if (!StringUtils.isEmpty(riverTypeID)) {
            param.put("riverTypeID", riverTypeID);
        }

        if (!StringUtils.isEmpty(riverName)) {
            param.put("riverName", riverName);
        }

        if (!StringUtils.isEmpty(levelId)) {
            param.put("levelId", levelId);
        }

        if (!StringUtils.isEmpty(district)) {
            param.put("district", district);
        }

        if (!StringUtils.isEmpty(name)) {
            param.put("name", name);
        }

        login.put("param", param);
        // Plain JSON is removed again if encryption fails
        progressParams.put("param", toJson(login));
        try{
            // This writes over the plain JSON under the same key.
            progressParams.put("param",Encryptor.encrypt(toJson(login)));
        }catch (Exception e){
            progressParams.remove("param");
            e.printStackTrace();
        }

        return progressParams;
    }

    public static String toJson(HashMap<String, Object> map) {
        return new Gson().toJson(map);
    }
}
