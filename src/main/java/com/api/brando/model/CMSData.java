/*
 * Holds a Gson-parsed response made of an integer success code and one nested Details record
 * carrying an id, a name, a details text and created/updated stamps kept as raw strings. Gson
 * fills the fields by their SerializedName keys, so the getters only return what the JSON held,
 * with null for any key that was absent.
 */
package com.api.brando.model;

import com.google.gson.annotations.SerializedName;

public class CMSData {

    @SerializedName("details")
    private Details details;

    @SerializedName("success")
    private Integer success;

    public Details getDetails() {
        return details;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }


    /**
     * Non-static inner class, so building one in code needs an enclosing instance, as in cms.new
     * Details(). The JSON key "details" names this object at the outer level and a plain string
     * inside it.
     */
    public class Details {

        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("details")
        private String details;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("updated_at")
        private String updatedAt;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDetails() {
            return details;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }
}
