/*
 * Builds the encrypted update check body {"param":{"type":T,"versionCode":V}} with no credentials
 * or device id. It encrypts this into the single "param" form entry and logs the plain JSON under
 * the tag reqlog.
 */
package app.api;

import com.google.gson.Gson;

import app.util.Encryptor;
import app.util.Logger;

import java.util.HashMap;

public class UpdateCheckRequest {
    public static HashMap<String,String> checkUpdate(int type,int versionCode) {
        HashMap<String, String> request = new HashMap<>();
        HashMap<String,Object> header = new HashMap<>();

       HashMap<String,Object> param = new HashMap<>();
       param.put("type",type);
       param.put("versionCode",versionCode);

        header.put("param",param);
        request.put("param",toJson(header));

        try {
            // If encrypt throws, the staged plain JSON is removed, so the map comes back empty
            // while the log line below still runs.
            request.put("param", Encryptor.encrypt(toJson(header)));
        } catch (Exception e) {
            request.remove("param");
            e.printStackTrace();
        }
        Logger.debug("reqlog","hhhhhhhhhh====="+toJson(header));
        return request;
    }

    public static String toJson(HashMap<String,Object>request){
        return new Gson().toJson(request);
    }
}
