/*
 * Read-only: with no setters and no constructor arguments, its fields can only be filled by
 * reflection, such as a JSON parser.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A liaison person of a river, with the phone number to call.
 */
public class LiaisonMan extends BaseModel {
    private String name;
    private String position;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getPhone() {
        return phone;
    }

}
