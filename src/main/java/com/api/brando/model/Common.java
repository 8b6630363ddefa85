/*
 * Carries a generic response of a message string and an integer success code, both filled by Gson
 * from the matching JSON keys and left null when a key is missing.
 */
package com.api.brando.model;

import com.google.gson.annotations.SerializedName;

public class Common {

    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private Integer success;

    public String getMessage() {
        return message;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
