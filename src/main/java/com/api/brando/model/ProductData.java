/*
 * Maps a product list response: an integer success code and a list of Result items. Each Result
 * describes one product image with its category and subcategory ids, colour, name, image and
 * thumbnail strings, an image type and a for_subsribed value. Gson fills each object by matching
 * SerializedName keys, and the class adds no logic of its own.
 */
package com.api.brando.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductData {
    @SerializedName("success")
    private Integer success;
    /**
     * Null, not empty, when result is missing, so loops over getResult() need a null check.
     */
    @SerializedName("result")
    private List<Result> result = null;

    public List<Result> getResult() {
        return result;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }


    /**
     * Non-static inner class, so instances made in code need an enclosing ProductData, as in
     * data.new Result().
     */
    public class Result {

        @SerializedName("category_id")
        private Integer categoryId;
        @SerializedName("color")
        private String color;
        /**
         * The key string must match the server's spelling exactly; changing it would leave
         * forSubsribed null after parsing.
         */
        @SerializedName("for_subsribed")
        private Integer forSubsribed;
        @SerializedName("image")
        private String image;
        @SerializedName("image_thumbnail")
        private String imageThumbnail;
        /**
         * imageType and the other Integer fields are boxed, so an absent key gives null, and
         * auto-unboxing that null throws NullPointerException.
         */
        @SerializedName("image_type")
        private Integer imageType;
        @SerializedName("name")
        private String name;
        @SerializedName("subcategory_id")
        private Integer subcategoryId;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getColor() {
            return color;
        }

        public Integer getForSubsribed() {
            return forSubsribed;
        }

        public String getImage() {
            return image;
        }

        public String getImageThumbnail() {
            return imageThumbnail;
        }

        public Integer getImageType() {
            return imageType;
        }

        public String getName() {
            return name;
        }

        public Integer getSubcategoryId() {
            return subcategoryId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setForSubsribed(Integer forSubsribed) {
            this.forSubsribed = forSubsribed;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImageThumbnail(String imageThumbnail) {
            this.imageThumbnail = imageThumbnail;
        }

        public void setImageType(Integer imageType) {
            this.imageType = imageType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubcategoryId(Integer subcategoryId) {
            this.subcategoryId = subcategoryId;
        }

    }
}
