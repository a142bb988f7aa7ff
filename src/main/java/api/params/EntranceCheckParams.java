/*
 * Builds the form parameters that submit a list of entrance check results. The stored account
 * name, password and device id are put in one map, and the results are nested under "param" in
 * that map. The whole map is serialized with Gson, encrypted, and returned as the single form
 * field "param".
 */
package api.params;

import com.google.gson.Gson;
import com.ixbefen.base.App;
import com.ixbefen.rivers.myriver.model.EntranceCheckResult;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class EntranceCheckParams {

    /**
     * Encrypted JSON under "param", or an empty map if encryption throws. The results are sent as
     * a JSON array under "checkResultList", one {checkId, itemId, itemResult} per check item.
     */
    public static HashMap<String, String> toParams(ArrayList<EntranceCheckResult> results) {

        HashMap<String, String > paramsHashMap = new HashMap<>();

        HashMap<String, Object> loginFields = new HashMap<>();

        // Credentials are read fresh from ConfigStore on every call, so a changed login is picked
        // up at once.
        loginFields.put("loginName", ConfigStore.getInstance().getString("user_account"));
        loginFields.put("password", ConfigStore.getInstance().getString("user_password"));
        loginFields.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> paramHashMap = new HashMap<>();
        paramHashMap.put("checkResultList", results);

        loginFields.put("param", paramHashMap);

        try {
            // The inner results map is sent only inside this encrypted string; the server never
            // gets it as a separate field.
            paramsHashMap.put("param", Encryptor.encrypt(new Gson().toJson(loginFields)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the inner results map is logged, not the credentials around it.
        Logger.debug("xiaoming","hhhhhhhhhh=====" + new Gson().toJson(paramHashMap));

        return paramsHashMap;
    }
}
