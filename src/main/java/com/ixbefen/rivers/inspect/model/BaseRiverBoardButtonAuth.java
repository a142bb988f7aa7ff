/*
 * Holds a board-permission reply whose four flags may arrive both nested in data and at the top
 * level, and getEffectiveAuth merges them. The top-level Boolean flags stay null when absent,
 * which is how the merge tells an absent flag from false.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

public class BaseRiverBoardButtonAuth extends BaseModel {
    private int resultCode;
    private String resultMessage;
    private Boolean addEnable;
    private Boolean editEnable;
    private Boolean editPositionEnable;
    private Boolean deleteEnable;
    /**
     * Nested flag set; when it is null, only the top-level flags feed the merged result.
     */
    private RiverBoardButtonAuth data;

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

    public Boolean getAddEnable() {
        return addEnable;
    }

    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    public Boolean getEditEnable() {
        return editEnable;
    }

    public void setEditEnable(Boolean editEnable) {
        this.editEnable = editEnable;
    }

    public Boolean getEditPositionEnable() {
        return editPositionEnable;
    }

    public void setEditPositionEnable(Boolean editPositionEnable) {
        this.editPositionEnable = editPositionEnable;
    }

    public Boolean getDeleteEnable() {
        return deleteEnable;
    }

    public void setDeleteEnable(Boolean deleteEnable) {
        this.deleteEnable = deleteEnable;
    }

    public RiverBoardButtonAuth getData() {
        return data;
    }

    public void setData(RiverBoardButtonAuth data) {
        this.data = data;
    }

    /**
     * Returns null only when data is null and no top-level flag is set. Otherwise each nested
     * value is copied first, and any non-null top-level flag overrides it. For example, data
     * add=false, edit=true with top-level add=true gives add=true and edit=true, while
     * editPosition and delete come from data.
     */
    public RiverBoardButtonAuth getEffectiveAuth() {
        boolean isArgsValid = addEnable != null || editEnable != null || editPositionEnable != null || deleteEnable != null;
        if (data == null && !isArgsValid) return null;
        RiverBoardButtonAuth effectiveAuth = new RiverBoardButtonAuth();
        // 先设置data中的权限，再用首层返回的权限逐项更新
        if (data != null) {
            effectiveAuth.setAddEnable(data.getAddEnable());
            effectiveAuth.setEditEnable(data.getEditEnable());
            effectiveAuth.setEditPositionEnable(data.getEditPositionEnable());
            effectiveAuth.setDeleteEnable(data.getDeleteEnable());
        }
        // A top-level false still overrides a nested true, since only null is skipped.
        if (addEnable != null) effectiveAuth.setAddEnable(addEnable);
        if (editEnable != null) effectiveAuth.setEditEnable(editEnable);
        if (editPositionEnable != null) effectiveAuth.setEditPositionEnable(editPositionEnable);
        if (deleteEnable != null) effectiveAuth.setDeleteEnable(deleteEnable);

        return effectiveAuth;
    }
}
