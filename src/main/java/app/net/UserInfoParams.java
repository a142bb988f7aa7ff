/*
 * Builds the encrypted "param" form entry for a user-info request. User id, role id and area code
 * come from the session user, and the credentials come from ConfigStore.
 */
package app.net;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.session.SessionManager;
import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;

import java.util.HashMap;

public class UserInfoParams {

    public static HashMap<String, String> buildParams() {
        HashMap<String, String> progressParams = new HashMap();

        HashMap<String, Object> login = new HashMap<>();
        login.put("loginName", ConfigStore.getInstance().getString("user_account"));
        login.put("password", ConfigStore.getInstance().getString("user_password"));
        login.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        // getUser() is called three times and must return a non-null user each time, or this block
        // throws NullPointerException. The values are stored as returned, with no conversion to
        // strings.
        param.put("userId", SessionManager.getInstance().getUser().getUserId());
        param.put("roleId", SessionManager.getInstance().getUser().getRoleId());
        param.put("areaCode", SessionManager.getInstance().getUser().getAreaCode());

        login.put("param", param);
        // Plain JSON is removed if encryption fails
        progressParams.put("param", toJson(login));
        try{
            // A successful encryption overwrites the plain JSON under "param".
            progressParams.put("param",Encryptor.encrypt(toJson(login)));
        }catch (Exception e){
            // The trace is printed before the removal, but the outcome matches the other builders:
            // an empty map is returned.
            e.printStackTrace();
            progressParams.remove("param");
        }

        return progressParams;
    }

    public static String toJson(HashMap<String, Object> map) {
        return new Gson().toJson(map);
    }
}
