/*
 * Holds a single point entry tied to a district code and river id; all five fields, including the
 * id, are Strings with plain accessors and no parsing.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class DistrictPoint extends BaseModel {
    private String districtCode;
    private String id;
    private String riverId;
    /**
     * x and y are stored as text exactly as set, null until assigned; nothing here converts or
     * range-checks them.
     */
    private String x;
    private String y;

    public String getDistrictCode() {
        return this.districtCode;
    }

    public String getId() {
        return this.id;
    }

    public String getRiverId() {
        return this.riverId;
    }

    public String getX() {
        return this.x;
    }

    public String getY() {
        return this.y;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRiverId(String riverId) {
        this.riverId = riverId;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }
}
