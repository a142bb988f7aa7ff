/*
 * Builds encrypted forms for paged, filtered river record lists. The two builders differ only in
 * where page size comes from: a caller value in one and a fixed "10" in the other. Each drops
 * filters given as -1 or empty strings, adds the session user as loginUserId, and encrypts the
 * Gson JSON of the credential envelope into the map's "param" entry. Both share toJson.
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

public class RiverPageFilterRequest {
    /**
     * -1 disables riverId, riverNameId and userId, and empty strings disable the two time bounds.
     * A logged-in session user is required.
     */
    public static HashMap<String, String> buildRiverFilterParams(int riverId, int page, int pageSize, String startTime, String endTime, int riverNameId, int userId) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, Object> json = new HashMap<>();
        json.put("loginName", ConfigStore.getInstance().getString("user_account"));
        json.put("password", ConfigStore.getInstance().getString("user_password"));
        json.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String, Object> param = new HashMap<>();
        // pageSize is caller-supplied and sent as text, so 20 becomes "pageSize":"20".
        param.put("pageSize", pageSize + "");
        param.put("pageNumber", page + "");
        if (riverId != -1) {
            param.put("riverId", String.valueOf(riverId));
        }

        if (!StringUtils.isEmpty(startTime)) {
            param.put("startTm", startTime);
        }

        if (!StringUtils.isEmpty(endTime)) {
            param.put("endTm", endTime);
        }

        if (riverNameId != -1) {
            // riverNameId is sent under the key levelId, and as a string, e.g. "levelId":"2".
            param.put("levelId", String.valueOf(riverNameId));
        }

        if (userId != -1) {
            param.put("userId", String.valueOf(userId));
        }
        json.put("param", param);
        // This put still reaches the JSON even though it comes after json.put, because json holds
        // a reference to the same param map and serialization happens only afterwards.
        param.put("loginUserId", SessionManager.getInstance().getUser().getUserId());
        // plain JSON is removed if encryption fails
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

    /**
     * A new Gson is created on every call. It serializes nested HashMaps as objects and lists as
     * arrays.
     */
    public static String toJson(HashMap<String, Object> param) {
        return new Gson().toJson(param);
    }

    /**
     * Same filtering as buildRiverFilterParams, but page size is always "10". Here loginUserId is
     * added before param is attached to json, which gives the same result.
     */
    public static HashMap<String, String> buildPagedRiverFilterParams(int riverId, int page, String startTime, String endTime, int riverNameId, int userId) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, Object> json = new HashMap<>();
        json.put("loginName", ConfigStore.getInstance().getString("user_account"));
        json.put("password", ConfigStore.getInstance().getString("user_password"));
        json.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageSize", "10");
        param.put("pageNumber", page + "");
        if (riverId != -1) {
            param.put("riverId", String.valueOf(riverId));
        }

        if (!StringUtils.isEmpty(startTime)) {
            param.put("startTm", startTime);
        }

        if (!StringUtils.isEmpty(endTime)) {
            param.put("endTm", endTime);
        }

        if (riverNameId != -1) {
            param.put("levelId", String.valueOf(riverNameId));
        }

        if (userId != -1) {
            param.put("userId", String.valueOf(userId));
        }
        // getUser() is not null-checked, so a session user must exist.
        param.put("loginUserId", SessionManager.getInstance().getUser().getUserId());
        json.put("param", param);
        // plain JSON is removed if encryption fails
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
}
