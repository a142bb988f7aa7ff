/*
 * Builds the encrypted form for a paged list of check records with optional filters. Filters
 * passed as -1 or as empty strings are left out of the nested "param" object, and page size is
 * fixed at 10. The logged-in user's id is always added. The credential envelope is then serialized
 * and encrypted into the single "param" entry.
 */
package app.request3;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.util.StringUtils;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.ixbefen.base.App;

import java.util.HashMap;

public class CheckPageRequest {

    /**
     * -1 means no filter for riverId, riverNameId, checkUserId and isCheck. rawWaterProperty has
     * no such sentinel and is always sent.
     */
    public static HashMap<String, String> buildCheckPageParams(int riverId, int currentPage, String
            startTime, String endTime, int riverNameId, int checkUserId, int isCheck, int rawWaterProperty) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, Object> json = new HashMap<>();
        json.put("loginName", ConfigStore.getInstance().getString("user_account"));
        json.put("password", ConfigStore.getInstance().getString("user_password"));
        json.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String, Object> param = new HashMap<>();
        // pageSize is the string "10" while pageNumber stays an Integer, so page 3 gives
        // "pageSize":"10","pageNumber":3.
        param.put("pageSize", "10");
        param.put("pageNumber", currentPage);
        if (riverId != -1) {
            param.put("riverId", riverId);
        }

        if (!StringUtils.isEmpty(startTime)) {
            param.put("startTm", startTime);
        }

        if (!StringUtils.isEmpty(endTime)) {
            param.put("endTm", endTime);
        }

        // Parameter names differ from wire keys: riverNameId goes as levelId, checkUserId as
        // userId and isCheck as checkId.
        if (riverNameId != -1) {
            param.put("levelId", riverNameId);
        }

        if (checkUserId != -1) {
            param.put("userId", checkUserId);
        }

        if (isCheck != -1) {
            param.put("checkId", isCheck);
        }

        // A -1 here is sent unchanged as "isComplete":-1.
        param.put("isComplete", rawWaterProperty);
        // A session user is required, because getUser() is not null-checked.
        param.put("loginUserId", SessionManager.getInstance().getUser().getUserId());
        json.put("param", param);
        // plain JSON is dropped if encryption fails
        map.put("param", toJson(json));
        try {
            String newParam = Encryptor.encrypt(toJson(json));
            map.put("param", newParam);
        } catch (Exception e) {
            map.remove("param");
            e.printStackTrace();
        }

        Logger.debug("jdoe", "hhhhhhhhhh=====" + toJson(param));
        return map;
    }

    public static String toJson(HashMap<String, Object> param) {
        return new Gson().toJson(param);
    }
}
