/*
 * Carries a message field that only deserialization can fill, since no code here sets it.
 */
package com.ixbefen.base.model;

/**
 * The JSON body of a failed request; only its message is read.
 */
public class BaseResult extends BaseModel {
    private String message;

    public String getMessage() {
        return message;
    }

}
