package com.ixbefen.base.result;

/**
 * Error body of a failed request; only its message is shown to the user.
 */
public class BaseResult {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
