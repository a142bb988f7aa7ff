/*
 * Holds twelve text values for one entry as a mutable bean, with one getter and one setter per
 * field and no other logic. No field is read to fill another, so each value, including the
 * coordinate pair in LATD and LGTD, is only ever what a caller last stored.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class RowMouth extends BaseModel {

    private String COUNTY;
    private String ENCL;    //排污口编码
    private String ENNM;    //排污口名称
    private String ENNMCD;
    private String ENTY;
    private String ENTYNM;
    /**
     * Kept as raw text with no yes/no form enforced, so callers must compare it against the exact
     * string they expect.
     */
    private String INSFL;   //是否有标识 对应 是否标识牌
    /**
     * Latitude here and longitude in LGTD are unparsed strings with no range check, so a caller
     * placing the point must convert both and handle null or non-numeric text.
     */
    private String LATD;    //纬度
    private String LGTD;
    private String TYPE;
    private String ZJGL;  //主管关联

    private String _s;

    public String getCOUNTY() {
        return COUNTY;
    }

    public String getENCL() {
        return ENCL;
    }

    public String getENNM() {
        return ENNM;
    }

    public String getENNMCD() {
        return ENNMCD;
    }

    public String getENTY() {
        return ENTY;
    }

    public String getENTYNM() {
        return ENTYNM;
    }

    public String getINSFL() {
        return INSFL;
    }

    public String getLATD() {
        return LATD;
    }

    public String getLGTD() {
        return LGTD;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getZJGL() {
        return ZJGL;
    }

    public String get_s() {
        return _s;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public void setENCL(String ENCL) {
        this.ENCL = ENCL;
    }

    public void setENNM(String ENNM) {
        this.ENNM = ENNM;
    }

    public void setENNMCD(String ENNMCD) {
        this.ENNMCD = ENNMCD;
    }

    public void setENTY(String ENTY) {
        this.ENTY = ENTY;
    }

    public void setENTYNM(String ENTYNM) {
        this.ENTYNM = ENTYNM;
    }

    public void setINSFL(String INSFL) {
        this.INSFL = INSFL;
    }

    public void setLATD(String LATD) {
        this.LATD = LATD;
    }

    public void setLGTD(String LGTD) {
        this.LGTD = LGTD;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setZJGL(String ZJGL) {
        this.ZJGL = ZJGL;
    }

    public void set_s(String _s) {
        this._s = _s;
    }
}
