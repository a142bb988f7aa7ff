/*
 * Builds the form fields for a board request. The login name and password come from ConfigStore
 * and the device id from DeviceUtils. The board fields go into a nested map under "param", and
 * toJson turns the whole map into JSON, which is then encrypted. The returned map holds that one
 * encrypted "param" entry, or nothing if encryption throws.
 */
package app.request;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;

import app.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

public class BoardRequestParams {
        public static HashMap<String,String> buildParams(int riverId,String boardId,String boardNo,String areaCode,String position,String longitude,String latitude,String remark,String levelId,ArrayList<String> filepath){
            HashMap<String,String> p = new HashMap<>();
            HashMap<String,Object> keyValuePairs = new HashMap<>();
            keyValuePairs.put("loginName", ConfigStore.getInstance().getString("user_account"));
            keyValuePairs.put("password", ConfigStore.getInstance().getString("user_password"));
            keyValuePairs.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

            HashMap<String,Object> value = new HashMap<>();
            value.put("boardId", boardId);
            // riverId is sent as text, so 12 becomes "12" in the JSON, while filepath below
            // becomes a JSON array of strings.
            value.put("riverId", String.valueOf(riverId));
            value.put("boardNo", boardNo);
            value.put("position", position);
            value.put("longitude", longitude);
            value.put("latitude", latitude);
            value.put("remark", remark);
            value.put("levelId", levelId);
            value.put("filepath", filepath);
            value.put("areaCode",areaCode);
            // This needs a logged-in user: if SessionManager returns no user, getUserId throws a
            // NullPointerException and buildParams fails instead of returning.
            value.put("userId", SessionManager.getInstance().getUser().getUserId());
            value.put("roleId", SessionManager.getInstance().getUser().getRoleId());



            keyValuePairs.put("param",value);
            // plain JSON first, replaced by the encrypted form, or removed when encryption fails
            p.put("param", toJson(keyValuePairs));
            try {
                p.put("param", Encryptor.encrypt(toJson(keyValuePairs)));
            }catch (Exception ex){
                p.remove("param");
                ex.printStackTrace();
            }

            // Only the inner field map is logged, so the login name, password and device id are
            // not part of this line.
            Logger.debug("bob","hhhhhhhhhh====="+new Gson().toJson(value));

            return p;
        }

        public static String toJson(HashMap<String, Object> keyValuePairs) {
            return new Gson().toJson(keyValuePairs);
        }
}
