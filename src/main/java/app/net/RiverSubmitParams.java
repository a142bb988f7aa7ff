/*
 * Builds the encrypted "param" form entry for submitting a river record. The record holds river
 * id, submitting user, address, coordinates, an optional check id, and seven optional measurement
 * fields plus a comment. Each optional text field is added only when StringUtils.isEmpty returns
 * false for it.
 */
package app.net;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.session.SessionManager;
import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.StringUtils;

import java.util.HashMap;

public class RiverSubmitParams {

    /**
     * checkId -1 means none: checkId 15 adds "checkId":"15", while -1 adds nothing.
     */
    public static HashMap<String, String> buildParams(String riverId, String longitude, String latitude, String address, int checkId,
                                                      String gmsy, String andan, String zonglin, String ph, String rjy
            , String yhhydw, String tmd, String comment) {
        HashMap<String, String> progressParams = new HashMap();

        HashMap<String, Object> login = new HashMap<>();
        login.put("loginName", ConfigStore.getInstance().getString("user_account"));
        login.put("password", ConfigStore.getInstance().getString("user_password"));
        login.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> param = new HashMap<>();
        param.put("riverId", riverId);
        // The id is read from the session user at call time. getUser() must not be null, or this
        // line throws NullPointerException.
        param.put("submitUserId", SessionManager.getInstance().getUser().getUserId());
        param.put("address", address);
        if (checkId!=-1){
            param.put("checkId", String.valueOf(checkId));
        }
        // The coordinates are already strings, so String.valueOf returns them unchanged. A null,
        // however, becomes the text "null" rather than being left out.
        param.put("longitude", String.valueOf(longitude));
        param.put("latitude", String.valueOf(latitude));

        // The optional fields are copied unchanged. A field such as ph is omitted, not sent blank,
        // when it is empty.
        if (!StringUtils.isEmpty(gmsy)) {
            param.put("gmsy", String.valueOf(gmsy));
        }

        if (!StringUtils.isEmpty(andan)) {
            param.put("andan", String.valueOf(andan));
        }

        if (!StringUtils.isEmpty(zonglin)) {
            param.put("zonglin", String.valueOf(zonglin));
        }

        if (!StringUtils.isEmpty(ph)) {
            param.put("ph", String.valueOf(ph));
        }

        if (!StringUtils.isEmpty(rjy)) {
            param.put("rjy", String.valueOf(rjy));
        }

        if (!StringUtils.isEmpty(yhhydw)) {
            param.put("yhhydw", String.valueOf(yhhydw));
        }

        if (!StringUtils.isEmpty(tmd)) {
            param.put("tmd", String.valueOf(tmd));
        }

        if (!StringUtils.isEmpty(comment)) {
            param.put("comment", String.valueOf(comment));
        }

        login.put("param", param);
        // No param is sent if encryption fails
        progressParams.put("param", toJson(login));
        try{
            // The encrypted text replaces the plain JSON under "param".
            progressParams.put("param",Encryptor.encrypt(toJson(login)));
        }catch (Exception e){
            progressParams.remove("param");
            e.printStackTrace();
        }

        return progressParams;
    }

    public static String toJson(HashMap<String, Object> map) {
        return new Gson().toJson(map);
    }

}
