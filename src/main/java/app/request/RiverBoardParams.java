package app.request;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;

import app.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Request form for saving a new board (riverBoard/saveRiverBoard): the fields of
 * BoardRequestParams without a boardId.
 */
public class RiverBoardParams {
    public static HashMap<String, String> create(String riverId, String boardNo, String areaCode, String position, String longitude, String latitude, String remark, String levelId, ArrayList<String> filepath) {
        HashMap<String, String> p = new HashMap<>();
        HashMap<String, Object> keyValuePairs = new HashMap<>();
        keyValuePairs.put("loginName", ConfigStore.getInstance().getString("user_account"));
        keyValuePairs.put("password", ConfigStore.getInstance().getString("user_password"));
        keyValuePairs.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> value = new HashMap<>();
        value.put("riverId", riverId);
        value.put("boardNo", boardNo);
        value.put("areaCode", areaCode);
        value.put("position", position);
        value.put("longitude", longitude);
        value.put("latitude", latitude);
        value.put("remark", remark);
        value.put("levelId", levelId);
        value.put("filepath", filepath);
        value.put("userId", SessionManager.getInstance().getUser().getUserId());
        value.put("roleId", SessionManager.getInstance().getUser().getRoleId());

        keyValuePairs.put("param", value);
        p.put("param", Encryptor.encrypt(new Gson().toJson(keyValuePairs)));
        return p;
    }
}
