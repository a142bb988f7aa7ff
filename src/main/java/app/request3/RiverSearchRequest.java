/*
 * Builds the encrypted form for a paged river search. The session user's role id and area code are
 * always sent, and optional text filters are added only when non-empty. A district list is added
 * when it has entries. Everything sits in the nested "param" of the credential envelope, which is
 * serialized and encrypted into the map's "param" entry.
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

import java.util.ArrayList;
import java.util.HashMap;

public class RiverSearchRequest {

    /**
     * area must not be null, because size() is called on it. A session user is required for roleId
     * and areaCode.
     */
    public static HashMap<String, String> buildRiverSearchParams(int page, String riverType, String keyword, String riverLevel, String name, ArrayList<String> area) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, Object> json = new HashMap<>();
        json.put("loginName", ConfigStore.getInstance().getString("user_account"));
        json.put("password", ConfigStore.getInstance().getString("user_password"));
        json.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageSize", "10");
        param.put("pageNumber", page + "");
        param.put("roleId", SessionManager.getInstance().getUser().getRoleId());
        // Empty filter strings are skipped rather than sent as "". Note the key renames: riverType
        // goes as riverTypeID and keyword as riverName.
        if (!StringUtils.isEmpty(riverType)) {
            param.put("riverTypeID", riverType);
        }

        if (!StringUtils.isEmpty(keyword)) {
            param.put("riverName", keyword);
        }

        if (!StringUtils.isEmpty(riverLevel)) {
            // riverLevel is a string here and is passed through as levelId without conversion.
            param.put("levelId", riverLevel);
        }

        if (!StringUtils.isEmpty(name)) {
            param.put("name", name);
        }

        param.put("areaCode", SessionManager.getInstance().getUser().getAreaCode());

        // A non-empty area list is written as a JSON array, e.g. "district":["a","b"]. An empty
        // list leaves the key out.
        if (area.size() > 0) {
            param.put("district", area);
        }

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

    public static String toJson(HashMap<String, Object> param) {
        return new Gson().toJson(param);
    }
}
