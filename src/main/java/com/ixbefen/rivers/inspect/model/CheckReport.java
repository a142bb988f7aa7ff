/*
 * Flat record of one check report: a numeric checkId plus submitDate, managerName,
 * problemDescription, dispose and reportContent, all kept as strings. The accessors neither parse
 * nor validate anything, so submitDate is whatever text was stored.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

public class CheckReport extends BaseModel {
    /**
     * Primitive int, so an unset id reads as 0 rather than null and cannot be told apart from an
     * id of 0.
     */
    private int checkId;
    private String submitDate;
    private String managerName;
    private String problemDescription;
    private String dispose;
    private String reportContent;

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public String getDispose() {
        return dispose;
    }

    public void setDispose(String dispose) {
        this.dispose = dispose;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }
}
