/*
 * Holds an attachment's display name and path as two plain strings, with no logic of its own.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A file attached to a task progress record.
 */
public class TaskProgressRecordAttachmentBean extends BaseModel {
    private String fileName;
    /**
     * Both fields stay null until set, so readers should expect null.
     */
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
