/*
 * Holds one point for an event, the event id plus latitude and longitude as text, in the form
 * listed by BaseTemporaryList.
 */
package com.ixbefen.rivers.temporary.model;

import com.ixbefen.base.model.BaseModel;

public class TemporaryMapIcon extends BaseModel {
    /**
     * Coordinates are strings, so a caller must parse them and handle null when unset.
     */
    private String latitude;
    private String longitude;
    private int eventId;

    public int getEventId() {
        return eventId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
