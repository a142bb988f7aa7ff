/*
 * Describes one board: its Board record, its photos and four nullable permission flags. Each flag
 * has two readers: getX returns the raw Boolean, null included, while isX turns it into a
 * primitive.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.main.model.Board;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class BoardInfo extends BaseModel {
    private Board boardInfo;
    /**
     * Photos of the board; this is null until set, not an empty list.
     */
    private ArrayList<BoardPhoto> photoList;
    private Boolean addEnable;
    private Boolean editEnable;
    private Boolean editPositionEnable;
    private Boolean deleteEnable;

    public Board getBoardInfo() {
        return boardInfo;
    }

    public void setBoardInfo(Board boardInfo) {
        this.boardInfo = boardInfo;
    }

    public ArrayList<BoardPhoto> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(ArrayList<BoardPhoto> photoList) {
        this.photoList = photoList;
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

    /**
     * Boolean.TRUE.equals maps both null and false to false, so a flag the reply left out counts
     * as not allowed. For example, editEnable null gives getEditEnable null but isEditEnable
     * false.
     */
    public boolean isEditEnable() {return Boolean.TRUE.equals(this.editEnable);}

    public boolean isEditPositionEnable() {return Boolean.TRUE.equals(this.editPositionEnable);}

    public boolean isAddEnable() {return Boolean.TRUE.equals(this.addEnable);}

    public boolean isDeleteEnable() {return Boolean.TRUE.equals(this.deleteEnable);}
}
