/*
 * Reads a user record from JSON and exposes its five text fields through plain getters and
 * setters.
 */
package com.ixbefen.rivers.model;

import com.google.gson.Gson;
import com.ixbefen.base.model.BaseModel;

/**
 * 用户信息
 */
public class Token extends BaseModel {

    private String uid;
    private String username;
    private String access_token;
    private String token_expiry;
    private String coin;

    /**
     * Uses a fresh Gson, which matches JSON keys to field names exactly, so keys must read uid,
     * username, access_token, token_expiry and coin; absent keys leave fields null, unknown keys
     * are skipped, and malformed JSON throws JsonSyntaxException.
     */
    public static Token fromJson(String json) {
        return new Gson().fromJson(json, Token.class);
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCoin() {
        return coin;
    }

    public String getToken_expiry() {
        return token_expiry;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setToken_expiry(String token_expiry) {
        this.token_expiry = token_expiry;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
