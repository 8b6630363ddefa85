/*
 * Maps a subscription response: the user's current plan name, its start and end dates, a success
 * code and a list of available Plan entries with id, name, description and price. Gson fills
 * everything from the JSON keys. Dates and price stay as unparsed strings, so any date arithmetic
 * or price comparison must parse them first.
 */
package com.api.brando.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("end_date")
    private String endDate;
    /**
     * Null rather than empty when plans is absent from the response.
     */
    @SerializedName("plans")
    private List<Plan> plans = null;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("success")
    private Integer success;
    @SerializedName("user_plan")
    private String userPlan;

    public String getEndDate() {
        return endDate;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getUserPlan() {
        return userPlan;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPlans(List<Plan> plans) {
        this.plans = plans;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setUserPlan(String userPlan) {
        this.userPlan = userPlan;
    }

    /**
     * Non-static inner class, so code creating a Plan needs a Subscription instance, as in sub.new
     * Plan().
     */
    public class Plan {

        /**
         * Declared as Object, so Gson stores whatever JSON type arrives, such as a String, a
         * Double for a number, a map for an object, or null. Callers must check the type before
         * casting, and the same holds for updatedAt.
         */
        @SerializedName("created_at")
        private Object createdAt;
        @SerializedName("description")
        private String description;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
        @SerializedName("updated_at")
        private Object updatedAt;

        public Object getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(Object createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

    }
}
