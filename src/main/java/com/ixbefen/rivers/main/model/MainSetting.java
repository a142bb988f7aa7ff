/*
 * Three on/off switches for sections of a screen, each stored and returned unchanged. All start
 * false until a setter runs.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

public class MainSetting extends BaseModel {
    private boolean isMyRiverShow;
    private boolean isWaterQualityShow;
    private boolean isThingsShow;

    public boolean isMyRiverShow() {
        return isMyRiverShow;
    }

    public boolean isThingsShow() {
        return isThingsShow;
    }

    public boolean isWaterQualityShow() {
        return isWaterQualityShow;
    }

    /**
     * Setters drop the "is" prefix of the fields: setMyRiverShow writes the isMyRiverShow field,
     * which isMyRiverShow reads back.
     */
    public void setMyRiverShow(boolean myRiverShow) {
        isMyRiverShow = myRiverShow;
    }

    public void setThingsShow(boolean thingsShow) {
        isThingsShow = thingsShow;
    }

    public void setWaterQualityShow(boolean waterQualityShow) {
        isWaterQualityShow = waterQualityShow;
    }
}
