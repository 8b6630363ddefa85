/*
 * Gson model of the font-list reply: a success code, a message and a list of Result entries, each
 * holding one value from the "file" key. Fields are filled by Gson and exposed only through
 * getters.
 */
package com.api.brando.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the font list: one entry per downloadable font file.
 */
public class Fonts {

    @SerializedName("success")
    private Integer success;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private List<Result> result;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    public class Result {

        @SerializedName("file")
        private String file;

        public String getFile() {
            return file;
        }
    }
}
