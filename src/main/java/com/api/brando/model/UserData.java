/*
 * Holds a parsed user-profile response. Gson fills the fields by matching each @SerializedName key
 * in the JSON. The outer object carries a message, a numeric success value and one nested Result
 * record with contact, address, account and timestamp fields. Every member is a plain field with a
 * getter and setter, with no checks or conversion, so whatever the JSON held reaches callers
 * unchanged, including null for missing keys.
 */
package com.api.brando.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("message")
    private String message;
    /**
     * Null when the response has no result key or sends null for it, so check it before reading
     * any profile field.
     */
    @SerializedName("result")
    private Result result;
    /**
     * Boxed Integer, like the other numeric fields here. A response without this key leaves it
     * null, and unboxing it into an int then throws NullPointerException, so compare with null
     * first or use equals.
     */
    @SerializedName("success")
    private Integer success;

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    /**
     * Non-static inner class, so creating one by hand needs an enclosing instance, for example
     * userData.new Result(). Most keys it maps are snake_case while the field names are camelCase.
     */
    public class Result {

        @SerializedName("address1")
        private String address1;
        @SerializedName("address2")
        private String address2;
        @SerializedName("company_name")
        private String companyName;
        /**
         * Timestamps stay as the raw JSON strings; nothing here parses them into dates.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: null stays null, a string
         * becomes String, a number becomes Double and an object becomes a map. Callers must check
         * the type before casting.
         */
        @SerializedName("deleted_at")
        private Object deletedAt;
        @SerializedName("email")
        private String email;
        @SerializedName("email_verified_at")
        private Object emailVerifiedAt;
        /**
         * These Integer fields hold numeric codes exactly as sent; an absent key gives null, not
         * 0.
         */
        @SerializedName("first_login")
        private Integer firstLogin;
        @SerializedName("id")
        private Integer id;
        @SerializedName("is_active")
        private Integer isActive;
        @SerializedName("login_type")
        private Integer loginType;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("name")
        private String name;
        @SerializedName("profile")
        private String profile;
        @SerializedName("role_id")
        private Integer roleId;
        @SerializedName("subscribed")
        private String subscribed;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("website")
        private String website;
        /**
         * The four icon lists start as null and stay null when the JSON lacks the key, so check
         * them before iterating. Unlike the other keys these are camelCase, and the annotation
         * text must match the response exactly.
         */
        @SerializedName("emailIcon")
        private List<String> emailIcon = null;
        @SerializedName("mobileIcon")
        private List<String> mobileIcon = null;
        @SerializedName("websiteIcon")
        private List<String> websiteIcon = null;
        @SerializedName("addressIcon")
        private List<String> addressIcon = null;

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public List<String> getAddressIcon() {
            return addressIcon;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public String getEmail() {
            return email;
        }

        public List<String> getEmailIcon() {
            return emailIcon;
        }

        public Object getEmailVerifiedAt() {
            return emailVerifiedAt;
        }

        public Integer getFirstLogin() {
            return firstLogin;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsActive() {
            return isActive;
        }

        public Integer getLoginType() {
            return loginType;
        }

        public String getMobile() {
            return mobile;
        }

        public List<String> getMobileIcon() {
            return mobileIcon;
        }

        public String getName() {
            return name;
        }

        public String getProfile() {
            return profile;
        }

        public Integer getRoleId() {
            return roleId;
        }

        public String getSubscribed() {
            return subscribed;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getWebsite() {
            return website;
        }

        public List<String> getWebsiteIcon() {
            return websiteIcon;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list show
         * up through getAddressIcon. The other list setters work the same way.
         */
        public void setAddressIcon(List<String> addressIcon) {
            this.addressIcon = addressIcon;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEmailIcon(List<String> emailIcon) {
            this.emailIcon = emailIcon;
        }

        public void setEmailVerifiedAt(Object emailVerifiedAt) {
            this.emailVerifiedAt = emailVerifiedAt;
        }

        public void setFirstLogin(Integer firstLogin) {
            this.firstLogin = firstLogin;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsActive(Integer isActive) {
            this.isActive = isActive;
        }

        public void setLoginType(Integer loginType) {
            this.loginType = loginType;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobileIcon(List<String> mobileIcon) {
            this.mobileIcon = mobileIcon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setRoleId(Integer roleId) {
            this.roleId = roleId;
        }

        public void setSubscribed(String subscribed) {
            this.subscribed = subscribed;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setWebsiteIcon(List<String> websiteIcon) {
            this.websiteIcon = websiteIcon;
        }
    }
}
