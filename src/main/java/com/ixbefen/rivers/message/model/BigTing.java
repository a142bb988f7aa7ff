/*
 * A plain bean for one chronicle event. Its title, text and time are all strings, and each is null
 * until its setter runs.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

/**
 * One entry of the chronicle of major events.
 */
public class BigTing extends BaseModel {
    private String title;
    private String content;
    /**
     * Kept as text, so any date parsing or ordering is left to the caller.
     */
    private String eventTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

}
