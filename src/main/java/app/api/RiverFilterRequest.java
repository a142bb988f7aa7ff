/*
 * Builds the encrypted river search body. The stored credentials and device id go on the outer
 * object, and under "param" go only the filters the caller actually supplied: river name, the
 * village, town and county district codes, and the level. The JSON is encrypted into the single
 * "param" form entry, or that entry is absent if encryption fails.
 */
package app.api;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.StringUtils;

import java.util.HashMap;

public class RiverFilterRequest {
    public static HashMap<String,String> queryRiverFilter(String riverName,
                                                          String villageDistrictCode,
                                                          String townDistrictCode,
                                                          String countyDistrictCode,
                                                          String level) {
        HashMap<String, String> request = new HashMap<>();
        HashMap<String, Object> header = new HashMap<>();

        header.put("loginName", ConfigStore.getInstance().getString("user_account"));
        header.put("password", ConfigStore.getInstance().getString("user_password"));
        header.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        // Each filter is added only when StringUtils.isEmpty returns false. So with just riverName
        // and level given, param holds only riverName and levelId, and the other keys are absent
        // rather than sent as blanks.
        if (!StringUtils.isEmpty(riverName)) {
            param.put("riverName", riverName);
        }

        if (!StringUtils.isEmpty(villageDistrictCode)) {
            param.put("villageDistrictCode", villageDistrictCode);
        }

        if (!StringUtils.isEmpty(townDistrictCode)) {
            param.put("townDistrictCode", townDistrictCode);
        }

        if (!StringUtils.isEmpty(countyDistrictCode)) {
            param.put("countyDistrictCode", countyDistrictCode);
        }

        if (!StringUtils.isEmpty(level)) {
            // The level argument travels under the key levelId.
            param.put("levelId", level);
        }

        header.put("param", param);
        request.put("param", toJson(header));

        try {
            request.put("param", Encryptor.encrypt(toJson(header)));
        } catch (Exception e) {
            // Removing the staged plain JSON means a failed encryption returns an empty map.
            request.remove("param");
            e.printStackTrace();
        }
        return request;
    }

    public static String toJson(HashMap<String, Object> request) {
        return new Gson().toJson(request);
    }
}
