/*
 * Keeps one shared instance that turns District objects from a message into a plain list of names
 * and stores that list in Districts. The instance is created lazily with a lock and a second null
 * check. Only a non-empty list replaces the stored names.
 */
package app.geo;

import com.ixbefen.rivers.message.model.District;

import app.session.Districts;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class DistrictManager {

    public static DistrictManager instance;

    public static DistrictManager getInstance() {
        if (instance == null) {
            synchronized (DistrictManager.class) { // 加锁
                if (instance == null) { // 再次检查，防止其他线程已初始化
                    instance = new DistrictManager();
                }
            }
        }
        return instance;
    }

    /**
     * 更新区域列表
     * @param districts 区域列表
     */
    public void updateDistricts(ArrayList<District> districts) {
        // A null or empty list leaves the names already stored in Districts unchanged.
        if (districts != null && !districts.isEmpty()) {
            List<String> districtName = new ArrayList<>();
            for (District district : districts) {
                districtName.add(district.getName());
            }
            Districts.setDistricts(districtName);
            Logger.debug("DistrictManager", "区域列表更新成功，共 " + districtName.size() + " 个区域: " + districtName.toString());
        }
    }
}
