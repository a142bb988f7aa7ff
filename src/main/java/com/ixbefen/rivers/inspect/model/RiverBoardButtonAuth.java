/*
 * Holds four nullable permission flags for the add, delete, edit and edit-position actions. Each
 * flag has two readers: getX returns the Boolean as stored, possibly null, while isX turns null
 * into false.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 按钮权限实体
 */
public class RiverBoardButtonAuth extends BaseModel {
    /**
     * Boxed Booleans start null, meaning not set; the isX methods treat null the same as false.
     */
    private Boolean addEnable, deleteEnable, editEnable, editPositionEnable;

    public Boolean getAddEnable() {
        return addEnable;
    }

    public Boolean getDeleteEnable() {
        return deleteEnable;
    }

    public Boolean getEditEnable() {
        return editEnable;
    }

    public Boolean getEditPositionEnable() {
        return editPositionEnable;
    }

    public boolean isAddEnable() {
        // Boolean.TRUE.equals avoids unboxing, which would throw NullPointerException on a null
        // field; for example, a null addEnable gives false here but null from getAddEnable.
        return Boolean.TRUE.equals(addEnable);
    }

    public boolean isDeleteEnable() {
        return Boolean.TRUE.equals(deleteEnable);
    }

    public boolean isEditEnable() {
        return Boolean.TRUE.equals(editEnable);
    }

    public boolean isEditPositionEnable() {
        return Boolean.TRUE.equals(editPositionEnable);
    }

    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    public void setDeleteEnable(Boolean deleteEnable) {
        this.deleteEnable = deleteEnable;
    }

    public void setEditEnable(Boolean editEnable) {
        this.editEnable = editEnable;
    }

    public void setEditPositionEnable(Boolean editPositionEnable) {
        this.editPositionEnable = editPositionEnable;
    }
}
