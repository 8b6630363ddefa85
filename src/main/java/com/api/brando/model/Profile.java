/*
 * Gson model of a reply envelope: a success code, a message and a Result holding the user's
 * fields, each mapped from a snake_case JSON key. A key missing from the reply leaves its field
 * null, including the Integer fields, so unboxing getLoginType or getFirstLogin needs a null
 * check. Instances are built by Gson; there are getters only.
 */
package com.api.brando.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a profile update: the user as the server keeps it. SignUp adds the session's access token.
 */
public class Profile {

    @SerializedName("success")
    private Integer success;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private Result result;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    /**
     * One user record per reply, read from the "result" object; its keys differ from the form keys
     * the sign-up request sends (company, add1, add2).
     */
    public class Result {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("email")
        private String email;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("website")
        private String website;
        @SerializedName("address1")
        private String address1;
        @SerializedName("address2")
        private String address2;
        @SerializedName("login_type")
        private Integer loginType;
        /**
         * Kept as a String, unlike the numeric loginType and firstLogin.
         */
        @SerializedName("subscribed")
        private String subscribed;
        @SerializedName("first_login")
        private Integer firstLogin;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getWebsite() {
            return website;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public Integer getLoginType() {
            return loginType;
        }

        public String getSubscribed() {
            return subscribed;
        }

        public Integer getFirstLogin() {
            return firstLogin;
        }
    }
}
