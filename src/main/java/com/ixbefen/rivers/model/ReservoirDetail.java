/*
 * Holds a flat record of mostly text values as a mutable bean on top of BaseModel, with no logic
 * beyond field access. Each field is reached through a public getter and setter that read or write
 * it directly, with no validation, copying or derived values, so what one caller sets is exactly
 * what a later caller reads back. Most fields are Strings and start as null. CTZ, VALUE and TVALUE
 * are floats and start at 0.0, and alert and isfocus are booleans that start false. The accessors
 * can be called in any order.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class ReservoirDetail extends BaseModel {
    /**
     * Primitive flag, so it reads false until setIsfocus is called; it is exposed through
     * isIsfocus and setIsfocus rather than a get-prefixed pair.
     */
    private boolean isfocus;
    /**
     * Text value with no code link to isfocus; setting one leaves the other unchanged.
     */
    private String follow;

    /**
     * Returns the lowercase sttp field, not STTP. The two names differ only by case but are stored
     * separately and written by setSttp and setSTTP respectively, so reading through the other
     * getter yields the other field's value, or null if that one was never set.
     */
    public String getSttp() {
        return sttp;
    }

    private String PID;
    private String RES_STTP;
    private String STCD;
    private String CAMERA_ID;
    private String DANWEI;
    private String FHGSW;
    private String STNM;
    private String YVALUE;
    /**
     * Primitive float, so an instance that never had setCTZ called reports 0.0 rather than a
     * missing value.
     */
    private float CTZ;
    private String LATD;
    private String KDS;
    /**
     * Independent of the lowercase sttp field declared below; see getSttp.
     */
    private String STTP;
    private String Z;
    private String STLC;
    private String BYVALUE;
    private String sttp;
    private String Q;
    private String RTKR;
    private String ZKR;
    private String CNT;
    private String WRZ;
    private String LGTD;
    private String ZLL;
    private String RTFLOW;
    private String LABLE;
    private String ZUIGAOSHUIWEI2;

    private String CITY;//城市
    private String CITYNM;//城市名称
    private String HNNM;//河名名称
    private String PNM;
    private String TREND;//进出趋势
    /**
     * Float like TVALUE and CTZ, so an unset value and a real zero both read back as 0.0.
     */
    private float VALUE;//入库流量
    private float TVALUE;//出库流量
    private String LL;//死库容
    private String CURDATE;
    private String PHSW;
    private String PQSW;
    private String TTVALUE;
    private String STVALUE;
    private String CN;
    private String ODR;
    private String DDZ;
    private String DDCP;
    private String _s;
    private String ZUIGAOSHUIWEI;
    private String FROMWHERE;
    private String TM;


    /**
     * Starts false and changes only through setAlert; nothing in this class works it out from the
     * other stored fields.
     */
    private boolean alert;

    public String getBYVALUE() {
        return BYVALUE;
    }

    public String getCAMERA_ID() {
        return CAMERA_ID;
    }

    public String getCITY() {
        return CITY;
    }

    public String getCITYNM() {
        return CITYNM;
    }

    public String getCN() {
        return CN;
    }

    public String getCNT() {
        return CNT;
    }

    public float getCTZ() {
        return CTZ;
    }

    public String getCURDATE() {
        return CURDATE;
    }

    public String getDANWEI() {
        return DANWEI;
    }

    public String getDDCP() {
        return DDCP;
    }

    public String getDDZ() {
        return DDZ;
    }

    public String getFHGSW() {
        return FHGSW;
    }

    public String getFROMWHERE() {
        return FROMWHERE;
    }

    public String getFollow() {
        return follow;
    }

    public String getHNNM() {
        return HNNM;
    }

    public String getKDS() {
        return KDS;
    }

    public String getLABLE() {
        return LABLE;
    }

    public String getLATD() {
        return LATD;
    }

    public String getLGTD() {
        return LGTD;
    }

    public String getLL() {
        return LL;
    }

    public String getODR() {
        return ODR;
    }

    public String getPHSW() {
        return PHSW;
    }

    public String getPID() {
        return PID;
    }

    public String getPNM() {
        return PNM;
    }

    public String getPQSW() {
        return PQSW;
    }

    public String getQ() {
        return Q;
    }

    public String getRES_STTP() {
        return RES_STTP;
    }

    public String getRTFLOW() {
        return RTFLOW;
    }

    public String getRTKR() {
        return RTKR;
    }

    public String getSTCD() {
        return STCD;
    }

    public String getSTLC() {
        return STLC;
    }

    public String getSTNM() {
        return STNM;
    }

    public String getSTTP() {
        return STTP;
    }

    public String getSTVALUE() {
        return STVALUE;
    }

    public String getTM() {
        return TM;
    }

    public String getTREND() {
        return TREND;
    }

    public String getTTVALUE() {
        return TTVALUE;
    }

    public float getTVALUE() {
        return TVALUE;
    }

    public float getVALUE() {
        return VALUE;
    }

    public String getWRZ() {
        return WRZ;
    }

    public String getYVALUE() {
        return YVALUE;
    }

    public String getZ() {
        return Z;
    }

    public String getZKR() {
        return ZKR;
    }

    public String getZLL() {
        return ZLL;
    }

    public String getZUIGAOSHUIWEI() {
        return ZUIGAOSHUIWEI;
    }

    public String getZUIGAOSHUIWEI2() {
        return ZUIGAOSHUIWEI2;
    }

    public String get_s() {
        return _s;
    }

    /**
     * Plain read of the stored flag; no other field is consulted to produce it.
     */
    public boolean isAlert() {
        return alert;
    }

    public boolean isIsfocus() {
        return isfocus;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public void setBYVALUE(String BYVALUE) {
        this.BYVALUE = BYVALUE;
    }

    public void setCAMERA_ID(String CAMERA_ID) {
        this.CAMERA_ID = CAMERA_ID;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setCITYNM(String CITYNM) {
        this.CITYNM = CITYNM;
    }

    public void setCN(String CN) {
        this.CN = CN;
    }

    public void setCNT(String CNT) {
        this.CNT = CNT;
    }

    /**
     * Stores the float as given with no range check, so a negative value or NaN is kept and
     * returned unchanged by getCTZ.
     */
    public void setCTZ(float CTZ) {
        this.CTZ = CTZ;
    }

    public void setCURDATE(String CURDATE) {
        this.CURDATE = CURDATE;
    }

    public void setDANWEI(String DANWEI) {
        this.DANWEI = DANWEI;
    }

    public void setDDCP(String DDCP) {
        this.DDCP = DDCP;
    }

    public void setDDZ(String DDZ) {
        this.DDZ = DDZ;
    }

    public void setFHGSW(String FHGSW) {
        this.FHGSW = FHGSW;
    }

    public void setFROMWHERE(String FROMWHERE) {
        this.FROMWHERE = FROMWHERE;
    }

    /**
     * Stores the reference as given, null included, with no trimming or checks; every String
     * setter in this class behaves the same way.
     */
    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setHNNM(String HNNM) {
        this.HNNM = HNNM;
    }

    /**
     * The value read by isIsfocus is the last one passed here, or false if this was never called.
     */
    public void setIsfocus(boolean isfocus) {
        this.isfocus = isfocus;
    }

    public void setKDS(String KDS) {
        this.KDS = KDS;
    }

    public void setLABLE(String LABLE) {
        this.LABLE = LABLE;
    }

    public void setLATD(String LATD) {
        this.LATD = LATD;
    }

    public void setLGTD(String LGTD) {
        this.LGTD = LGTD;
    }

    public void setLL(String LL) {
        this.LL = LL;
    }

    public void setODR(String ODR) {
        this.ODR = ODR;
    }

    public void setPHSW(String PHSW) {
        this.PHSW = PHSW;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setPNM(String PNM) {
        this.PNM = PNM;
    }

    public void setPQSW(String PQSW) {
        this.PQSW = PQSW;
    }

    public void setQ(String Q) {
        this.Q = Q;
    }

    public void setRES_STTP(String RES_STTP) {
        this.RES_STTP = RES_STTP;
    }

    public void setRTFLOW(String RTFLOW) {
        this.RTFLOW = RTFLOW;
    }

    public void setRTKR(String RTKR) {
        this.RTKR = RTKR;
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

    /**
     * Writes only the uppercase STTP; a value set here is not visible through getSttp.
     */
    public void setSTTP(String STTP) {
        this.STTP = STTP;
    }

    public void setSTVALUE(String STVALUE) {
        this.STVALUE = STVALUE;
    }

    /**
     * Writes only the lowercase sttp that getSttp reads; STTP keeps whatever it held before.
     */
    public void setSttp(String sttp) {
        this.sttp = sttp;
    }

    public void setTM(String TM) {
        this.TM = TM;
    }

    public void setTREND(String TREND) {
        this.TREND = TREND;
    }

    public void setTTVALUE(String TTVALUE) {
        this.TTVALUE = TTVALUE;
    }

    /**
     * Outflow and inflow are set separately and nothing here relates them, so TREND is not derived
     * from VALUE and TVALUE by this class and must be set on its own.
     */
    public void setTVALUE(float TVALUE) {
        this.TVALUE = TVALUE;
    }

    public void setVALUE(float VALUE) {
        this.VALUE = VALUE;
    }

    public void setWRZ(String WRZ) {
        this.WRZ = WRZ;
    }

    public void setYVALUE(String YVALUE) {
        this.YVALUE = YVALUE;
    }

    public void setZ(String Z) {
        this.Z = Z;
    }

    public void setZKR(String ZKR) {
        this.ZKR = ZKR;
    }

    public void setZLL(String ZLL) {
        this.ZLL = ZLL;
    }

    public void setZUIGAOSHUIWEI(String ZUIGAOSHUIWEI) {
        this.ZUIGAOSHUIWEI = ZUIGAOSHUIWEI;
    }

    public void setZUIGAOSHUIWEI2(String ZUIGAOSHUIWEI2) {
        this.ZUIGAOSHUIWEI2 = ZUIGAOSHUIWEI2;
    }

    /**
     * Stores the reference as is under the underscore-prefixed field, and get_s returns it
     * unchanged.
     */
    public void set_s(String _s) {
        this._s = _s;
    }
}
