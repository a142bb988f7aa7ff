/*
 * Builds the encrypted form fields for uploading a patrol path. The stored credentials from
 * ConfigStore and DeviceUtils, plus a nested "param" map with the path points and lengths, are
 * serialized to JSON with toJson and passed to Encryptor. The result is a map with the single
 * encrypted "param" entry, or an empty map when encryption throws.
 */
package app.request;

import com.google.gson.Gson;
import com.ixbefen.base.App;
import com.ixbefen.rivers.myriver.model.LocationPoint;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class CheckPathRequestParams {
    public static HashMap<String,String> buildParams(int riverId, String checkTimeLength, List<LocationPoint> pathPointList,String todayCheckLength,String todayTimeLength,int isInValidRange){
        HashMap<String,String> p = new HashMap<>();
        HashMap<String,Object> keyValuePairs = new HashMap<>();
        keyValuePairs.put("loginName", ConfigStore.getInstance().getString("user_account"));
        keyValuePairs.put("password", ConfigStore.getInstance().getString("user_password"));
        keyValuePairs.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String,Object> value = new HashMap<>();
        // The riverId argument is sent under the key checkId, as a JSON number.
        value.put("checkId", riverId);
        value.put("checkLength", checkTimeLength);
        value.put("isInValidRange",isInValidRange);
        // Gson turns each LocationPoint into a JSON object built from its fields, keeping the list
        // order.
        value.put("pathList",pathPointList);
        // the daily totals are only sent when present
        if(!StringUtils.isEmpty(todayCheckLength)){
            value.put("todayCheckLength", todayCheckLength);
        }
        if(!StringUtils.isEmpty(todayTimeLength)){
            value.put("todayTimeLength", todayTimeLength);
        }
        keyValuePairs.put("param",value);
        p.put("param", toJson(keyValuePairs));
        try {
            p.put("param", Encryptor.encrypt(toJson(keyValuePairs)));
        }catch (Exception ex){
            p.remove("param");
            ex.printStackTrace();
        }
        // Only the inner map is logged, and only after encryption has been tried.
        Logger.debug("alice","hhhhhhhhhh====="+new Gson().toJson(value));
        return p;

    }

    public static String toJson(HashMap<String, Object> keyValuePairs) {
        return new Gson().toJson(keyValuePairs);
    }
}
