/*
 * Holds three string values, a message id, a type id and a data id, and reads and writes each
 * through a plain getter and setter with no checks.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class Notice extends BaseModel {

    private String messageId;

    private String typeId;

    private String dataId;

    public String getDataId() {
        return dataId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
