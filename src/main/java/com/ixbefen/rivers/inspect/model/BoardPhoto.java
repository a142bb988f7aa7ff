/*
 * Describes one photo attached to a board: the board's id, the photo's own id, and two file path
 * strings, filepath and smallFilePath. All four values are strings that stay null until set, and
 * no accessor checks or changes them.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

@SuppressWarnings("WeakerAccess")
public class BoardPhoto extends BaseModel {
    private String boardId;
    private String boardPhotoId;
    private String filepath;
    private String smallFilePath;

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getBoardPhotoId() {
        return boardPhotoId;
    }

    public void setBoardPhotoId(String boardPhotoId) {
        this.boardPhotoId = boardPhotoId;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getSmallFilePath() {
        return smallFilePath;
    }

    public void setSmallFilePath(String smallFilePath) {
        this.smallFilePath = smallFilePath;
    }
}
