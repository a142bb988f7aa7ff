/*
 * Builds the encrypted parameters for submitting a problem. The nested "param" object mixes
 * always-sent fields with optional ones that are left out when their sentinel or empty value is
 * passed. It sits beside the stored login name, password and device id. Gson serializes the whole
 * map and Encryptor.encrypt stores the result as the only "param" entry. An exception during
 * encryption leaves the returned map empty.
 */
package app.request2;

import com.google.gson.Gson;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.util.StringUtils;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

public class ProblemSubmitParams {
    public static HashMap<String, String> buildProblemParams(int position,int checkId, String lat, String lng, String type, String des, int isComplete, String coord,
         ArrayList<String> listPhotoIds,ArrayList<String> listDealPhotoIds,
        String dealContent,int curStatus,String maintCompanyId,String maintCompanyDistrictCode,String toManagerContent,String placeDesc,String severity,int tempFlg) {

        HashMap<String, String> requestHashMap = new HashMap<String, String>();
        HashMap<String, Object> jsonParamMap = new HashMap<String, Object>();

        jsonParamMap.put("loginName", ConfigStore.getInstance().getString("user_account"));
        jsonParamMap.put("password", ConfigStore.getInstance().getString("user_password"));
        jsonParamMap.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String, Object> problemParamMap = new HashMap<>();
        // riverId stays an int and becomes a JSON number, while checkId and isComplete are
        // converted to strings.
        problemParamMap.put("riverId", position);
        // A checkId or curStatus of -1 means none, and the key is then omitted.
        if(checkId != -1){
            problemParamMap.put("checkId", String.valueOf(checkId));
        }
        // lng and lat are already strings, but String.valueOf turns a null one into the text
        // "null". Both keys are therefore always sent, whereas Gson drops a null placeDesc or
        // severity.
        problemParamMap.put("longitude", String.valueOf(lng));
        problemParamMap.put("latitude", String.valueOf(lat));
        problemParamMap.put("problemType", type);
        problemParamMap.put("problemDescription", des);
        problemParamMap.put("isComplete", String.valueOf(isComplete));
        // Optional text fields are added only when StringUtils.isEmpty reports them as not empty.
        if(!StringUtils.isEmpty(coord)) {
            problemParamMap.put("coordinateContent", coord);
        }
        problemParamMap.put("photoList", listPhotoIds);
        problemParamMap.put("dealContent", dealContent);
        if(curStatus != -1){
            problemParamMap.put("currentHandle", curStatus);
        }
        problemParamMap.put("submitUserId", SessionManager.getInstance().getUser().getUserId());
        problemParamMap.put("dealPhotoList", listDealPhotoIds);

        if(!StringUtils.isEmpty(toManagerContent)) {
            problemParamMap.put("toManagerContent", toManagerContent);
        }
        if(!StringUtils.isEmpty(maintCompanyId)) {
            problemParamMap.put("maintCompanyId", maintCompanyId);
        }

        if(!StringUtils.isEmpty(maintCompanyDistrictCode)) {
            problemParamMap.put("maintCompanyDistrictCode", maintCompanyDistrictCode);
        }

        problemParamMap.put("locationDescription", placeDesc);
        problemParamMap.put("severity", severity);
        problemParamMap.put("tempFlg", tempFlg);
        jsonParamMap.put("param", problemParamMap);

        try {
            requestHashMap.put("param", Encryptor.encrypt(toJson(jsonParamMap)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("dev", "hhhhhhhhhh=====" + toJson(problemParamMap));
        return requestHashMap;
    }

    public static String toJson(HashMap<String, Object> jsonMap)
    {
        return new Gson().toJson(jsonMap);
    }
}
