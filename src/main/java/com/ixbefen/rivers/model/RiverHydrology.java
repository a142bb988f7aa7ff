/*
 * A reply envelope for one river's hydrology. Read data only after resultCode reports success,
 * since it stays null until set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply holding the hydrology figures of one river.
 */
public class RiverHydrology extends BaseModel {
    /**
     * A primitive int, 0 until set.
     */
    private int resultCode;
    private String resultMessage;
    private Hydrology data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public Hydrology getData() {
        return data;
    }

    public void setData(Hydrology data) {
        this.data = data;
    }

}
