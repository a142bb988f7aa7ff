/*
 * Holds three text fields, each with a getter and a setter that stores its argument unchanged,
 * null included; nothing checks the values or ties them together.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class Station extends BaseModel {

    private String STCD;   //站码
    private String STLC;   //站址
    private String STNM;   //站名

    public String getSTCD() {
        return STCD;
    }

    public String getSTLC() {
        return STLC;
    }

    public String getSTNM() {
        return STNM;
    }

    public void setSTCD(String STCD) {
        this.STCD = STCD;
    }

    public void setSTLC(String STLC) {
        this.STLC = STLC;
    }

    public void setSTNM(String STNM) {
        this.STNM = STNM;
    }
}
