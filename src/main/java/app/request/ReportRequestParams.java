/*
 * Builds the encrypted form fields for a patrol report. The credentials and device id come first,
 * then a nested "param" map with the check id, report text, photo list and thumbnail list. toJson
 * serializes the whole map, which is then encrypted. The returned map has that one entry, or none
 * if encryption throws.
 */
package app.request;

import com.google.gson.Gson;
import com.ixbefen.base.App;
import com.ixbefen.rivers.myriver.model.ThumbnailImage;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportRequestParams {
    public static HashMap<String,String> buildParams(int checkId,String reportContent,ArrayList<String> photoList,ArrayList<ThumbnailImage> thumbnailPhotoList){
        HashMap<String,String> p = new HashMap<>();
        HashMap<String,Object> keyValuePairs = new HashMap<>();
        keyValuePairs.put("loginName", ConfigStore.getInstance().getString("user_account"));
        keyValuePairs.put("password", ConfigStore.getInstance().getString("user_password"));
        keyValuePairs.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));

        HashMap<String,Object> value = new HashMap<>();
        // checkId is sent as text, so 7 becomes "7".
        value.put("checkId", String.valueOf(checkId));
        // String.valueOf on a null reportContent yields the text "null" rather than leaving the
        // field out.
        value.put("reportContent", String.valueOf(reportContent));
        value.put("photoList",photoList);
        // Gson turns each ThumbnailImage into a JSON object built from its fields.
        value.put("thumbnailPhotoList",thumbnailPhotoList);

        keyValuePairs.put("param",value);
        // plain JSON first, replaced by the encrypted form, or removed when encryption fails
        p.put("param", toJson(keyValuePairs));
        try {
            p.put("param", Encryptor.encrypt(toJson(keyValuePairs)));
        }catch (Exception ex){
            p.remove("param");
            ex.printStackTrace();
        }
        Logger.debug("alice","hhhhhhhhhh====="+new Gson().toJson(value));
        return p;

    }
    public static String toJson(HashMap<String, Object> keyValuePairs) {
        return new Gson().toJson(keyValuePairs);
    }
}
