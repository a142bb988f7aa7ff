/*
 * Builds the encrypted form parameters for one page of a river's list: a page size of 10, the
 * requested page number and the river id, wrapped with the stored credentials and device id.
 */
package app.request3;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import com.google.gson.Gson;
import com.ixbefen.base.App;

import java.util.HashMap;

public class PumpStationPageRequest {
    public static HashMap<String, String> buildRiverPageParams(int riverId, int page) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, Object> json = new HashMap<>();
        json.put("loginName", ConfigStore.getInstance().getString("user_account"));
        json.put("password", ConfigStore.getInstance().getString("user_password"));
        json.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
        HashMap<String, Object> param = new HashMap<>();
        // The page size is fixed at 10, and every number is sent as a string. For example, page 3
        // of river 7 gives pageNumber "3" and riverId "7".
        param.put("pageSize", "10");
        param.put("pageNumber", page + "");
        param.put("riverId", String.valueOf(riverId));
        json.put("param", param);
        // plain JSON is removed if encryption fails
        map.put("param", toJson(json));
        try {
            // The plain JSON put just before is replaced by its encrypted form under the same key.
            String newParam = Encryptor.encrypt(toJson(json));
            map.put("param", newParam);
        } catch (Exception e) {
            // If encryption fails, the map comes back empty.
            map.remove("param");
            e.printStackTrace();
        }
        // Only the inner paging map is logged, not the credentials.
        Logger.debug("jdoe", "hhhhhhhhhh=====" + toJson(param));
        return map;
    }

    public static String toJson(HashMap<String, Object> param) {
        // A new Gson is made for each conversion, using default settings.
        return new Gson().toJson(param);
    }
}
