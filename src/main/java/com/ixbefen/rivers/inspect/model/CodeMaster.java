/*
 * Holds one code entry with a business key, a code value, a code name, an optional description and
 * sort index, and a checked flag. The accessors store and return values as given.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

@SuppressWarnings("WeakerAccess")
public class CodeMaster extends BaseModel {
    /**
     * The three key strings start empty rather than null, so their getters return non-null values
     * until a setter passes null.
     */
    private String businessKey = "";
    private String codeValue = "";
    private String codeName = "";
    private String description;
    /**
     * Integer, not int: it stays null when unset, so unboxing it without a check throws
     * NullPointerException.
     */
    private Integer sortIndex;
    private boolean checked;

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
