/*
 * Holds the reply to a logo update: a message, a result string and an integer success code, all
 * set by Gson from the matching JSON keys.
 */
package com.api.brando.model;

import com.google.gson.annotations.SerializedName;

public class UpdateLogo {

    @SerializedName("message")
    private String message;
    /**
     * result is a plain String here, and it is null if the key is absent.
     */
    @SerializedName("result")
    private String result;
    @SerializedName("success")
    private Integer success;

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
