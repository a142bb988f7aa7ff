/*
 * Builds the encrypted "param" form entry for a river query with up to three optional filters:
 * user id, river id and area code. Unset filters are dropped, and when none is set the nested
 * param object is left out entirely.
 */
package app.net;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.StringUtils;

import java.util.HashMap;

public class RiverQueryParams {

    /**
     * -1 marks an unset userId or riverId. With userId -1, riverId 5 and an areaCode that
     * StringUtils.isEmpty accepts, the JSON carries "param":{"riverId":"5"}. With all three unset
     * it carries only the credentials.
     */
    public static HashMap<String, String> buildParams(int  userId,int riverId,String areaCode) {
        HashMap<String, String> progressParams = new HashMap();

        HashMap<String, Object> login = new HashMap<>();
        login.put("loginName", ConfigStore.getInstance().getString("user_account"));
        login.put("password", ConfigStore.getInstance().getString("user_password"));
        login.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        if (userId != -1) {
            param.put("userId", String.valueOf(userId));
        }
        if (riverId != -1) {
            param.put("riverId", String.valueOf(riverId));
        }
        if (!StringUtils.isEmpty(areaCode)) {
            param.put("areaCode", areaCode);
        }
        // The param block is only sent when at least one filter is set
        if (userId != -1 || riverId != -1 || !StringUtils.isEmpty(areaCode)) {
            login.put("param", param);
        }

        try{
            // No plain JSON is stored first here, so an exception from encrypt leaves the map
            // empty.
            progressParams.put("param",Encryptor.encrypt(toJson(login)));
        }catch (Exception e){
            e.printStackTrace();
        }

        return progressParams;
    }

    public static String toJson(HashMap<String, Object> map) {
        return new Gson().toJson(map);
    }
}
