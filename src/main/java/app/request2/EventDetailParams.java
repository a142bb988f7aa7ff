/*
 * Builds the encrypted parameters for one event's detail request. The outer JSON object carries
 * the stored login name, password and device id, plus a nested "param" object with the event id
 * and the current user's role id and area code. Gson serializes the whole map, and
 * Encryptor.encrypt turns it into the single "param" value of the returned map. If encryption
 * throws, the map comes back empty.
 */
package app.request2;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.session.SessionManager;

import java.util.HashMap;

public class EventDetailParams {
    public static HashMap<String, String> buildEventDetailParams(String id) {

        HashMap<String, String> requestHashMap = new HashMap<String, String>();
        HashMap<String, Object> jsonParamMap = new HashMap<String, Object>();

        jsonParamMap.put("loginName", ConfigStore.getInstance().getString("user_account"));
        jsonParamMap.put("password", ConfigStore.getInstance().getString("user_password"));
        jsonParamMap.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> problemParamMap = new HashMap<>();
        problemParamMap.put("eventId", id);
        problemParamMap.put("roleId", SessionManager.getInstance().getUser().getRoleId());
        problemParamMap.put("areaCode", SessionManager.getInstance().getUser().getAreaCode());

        jsonParamMap.put("param", problemParamMap);

        try {
            requestHashMap.put("param", Encryptor.encrypt(toJson(jsonParamMap)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the inner map is logged, so the outer login fields stay out of the log.
        Logger.debug("dev", "hhhhhhhhhh=====" + toJson(problemParamMap));
        return requestHashMap;
    }


    public static String toJson(HashMap<String, Object> jsonMap)
    {
        return new Gson().toJson(jsonMap);
    }
}
