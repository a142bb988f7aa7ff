/*
 * A mutable bean for one sewage works. id is a primitive int that defaults to 0; every other
 * field, capacity included, is free text that stays null until set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A sewage treatment works related to a river. Coordinates are kept as text.
 */
public class RiverRelationSewage extends BaseModel {
    private int id;
    private String name;
    private String type;
    private String area;
    /**
     * Stored as text, so units and number format come as delivered, and any arithmetic needs a
     * parse first.
     */
    private String capacity;
    /**
     * Both coordinates must be parsed to numbers before they are used on a map; text that is not a
     * number fails at that parse, not in this class.
     */
    private String latitude;
    private String longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
