/*
 * Holds an int area code and a string of area codes.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class ManagerContact extends BaseModel {

    private int areaCode;
    private String areaCodes;
}
