/*
 * Builds the form parameters for one page of a filtered list. Stored credentials and the device id
 * wrap a nested object with fixed paging plus any filters that were supplied. The whole payload is
 * serialised to JSON with Gson, encrypted, and returned under the key param, or left out entirely
 * if encryption throws. A copy without the password is written to the debug log.
 */
package app.request3;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.util.StringUtils;

import java.util.HashMap;

public class PageListRequest {
    public static HashMap<String, String> build(String taskTypeId, String progress,
                                                String districtCode, String riverName,
                                                int page) {
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, Object> uploadJsonParam = new HashMap<>();
        ConfigStore configStore = ConfigStore.getInstance();
        uploadJsonParam.put("loginName", configStore.getString("user_account"));
        uploadJsonParam.put("password", configStore.getString("user_password"));
        uploadJsonParam.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String, Object> hashMap = new HashMap<>();
        // Every page request asks for 10 items; page becomes pageNumber unchanged.
        int pageSize = 10;
        hashMap.put("pageSize", pageSize);
        hashMap.put("pageNumber", page);
        // Filters that are null or "" are left out of the JSON instead of being sent empty.
        // isEmpty does not trim, so a filter of " " is still sent. With only riverName set, the
        // nested object has just pageSize, pageNumber and riverName.
        if (!StringUtils.isEmpty(taskTypeId)) {
            // The task type is sent under the key typeId, not taskTypeId.
            hashMap.put("typeId", taskTypeId);
        }
        if (!StringUtils.isEmpty(progress)) {
            hashMap.put("progress", progress);
        }
        if (!StringUtils.isEmpty(districtCode)) {
            hashMap.put("districtCode", districtCode);
        }
        if (!StringUtils.isEmpty(riverName)) {
            hashMap.put("riverName", riverName);
        }
        uploadJsonParam.put("param", hashMap);

        // Plain JSON is replaced by the encrypted form, or dropped if encryption fails
        param.put("param", toJson(uploadJsonParam));

        try {
            String innerParam = Encryptor.encrypt(toJson(uploadJsonParam));
            param.put("param", innerParam);
        } catch (Exception e) {
            param.remove("param");
            e.printStackTrace();
        }

        // The password is kept out of the log
        HashMap<String, Object> logParam = new HashMap<>(uploadJsonParam);
        logParam.remove("password");
        Logger.debug("jdoe", "hhhhhhhhhh=====" + toJson(logParam));
        return param;
    }

    /**
     * Creates a new Gson for each call.
     */
    public static String toJson(HashMap<String, Object> param) {
        return new Gson().toJson(param);
    }
}
