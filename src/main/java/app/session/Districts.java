/*
 * Holds the shared list of district names as a static default, which callers may swap for their
 * own non-empty list at runtime.
 */
package app.session;

import java.util.Arrays;
import java.util.List;

public class Districts {
    
    /**
     * Arrays.asList gives a fixed-size list, so adding to or removing from the default list
     * throws.
     */
    public static List<String> districts = Arrays.asList(
            "江北新区（含浦口区）",
            "玄武区", "秦淮区",
            "建邺区", "鼓楼区",
            "浦口区", "栖霞区",
            "雨花台区", "江宁区",
            "六合区", "溧水区",
            "高淳区", "中山陵园",
            "国资委"
    );
    
    public static boolean districtsLoaded = false;
    
    // Replaces the default list only when a non-empty one is given
    public static void setDistricts(List<String> _districts) {
        if (_districts == null || _districts.isEmpty()) {
            return;
        }
        // The caller's list is kept by reference, so later changes to it show here.
        districts = _districts;
    }
}
