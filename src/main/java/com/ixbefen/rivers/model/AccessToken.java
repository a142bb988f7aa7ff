/*
 * Holds five string attributes of a login token and builds instances from JSON through Gson. The
 * getters and setters only read or replace those fields, with no checks or conversion.
 */
package com.ixbefen.rivers.model;

import com.google.gson.Gson;
import com.ixbefen.base.model.BaseModel;

public class AccessToken extends BaseModel {
    private static final long serialVersionUID = 1L;

    private String IP;

    private String LAST_LOGIN;

    private String RIGHTS;

    private String USERNAME;

    private String USER_ID;

    /**
     * Gson matches JSON keys to field names exactly as written. A key "USER_ID" fills USER_ID,
     * while "userId" is ignored and leaves it null. Keys missing from the input also stay null.
     */
    public  static  AccessToken fromJson(String json){
        return new Gson().fromJson(json, AccessToken.class);
    }

    public String getIP() {
        return IP;
    }

    public String getLAST_LOGIN() {
        return LAST_LOGIN;
    }

    public String getRIGHTS() {
        return RIGHTS;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setLAST_LOGIN(String LAST_LOGIN) {
        this.LAST_LOGIN = LAST_LOGIN;
    }

    public void setRIGHTS(String RIGHTS) {
        this.RIGHTS = RIGHTS;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
