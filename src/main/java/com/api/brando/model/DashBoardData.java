/*
 * Maps a dashboard response made of an integer success code, an integer watermark with its image
 * string, a list of Country entries and a list of Result categories. Each Result holds its own
 * list of CatDatum items, so the JSON nests three levels deep. No logic runs here; every getter
 * returns the stored reference. Callers therefore see null for absent keys and share the same list
 * objects the parser built.
 */
package com.api.brando.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DashBoardData {

    /**
     * Boxed Integer, so a missing key leaves it null, and unboxing it, for example comparing it
     * with an int literal through ==, then throws NullPointerException.
     */
    @SerializedName("success")
    private Integer success;
    @SerializedName("watermark")
    private Integer watermark;
    @SerializedName("watermark_image")
    private String watermarkImage;
    /**
     * Starts as null rather than an empty list, so callers iterating getResult() must null-check
     * when the response lacks result.
     */
    @SerializedName("result")
    private List<Result> result = null;

    @SerializedName("country")
    private List<Country> country = null;

    public List<Country> getCountry() {
        return country;
    }

    public List<Result> getResult() {
        return result;
    }

    public Integer getSuccess() {
        return success;
    }

    public Integer getWatermark() {
        return watermark;
    }

    public String getWatermarkImage() {
        return watermarkImage;
    }

    public void setCountry(List<Country> country) {
        this.country = country;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setWatermark(Integer watermark) {
        this.watermark = watermark;
    }

    public void setWatermarkImage(String watermarkImage) {
        this.watermarkImage = watermarkImage;
    }

    /**
     * Country and Result are non-static inner classes, so creating them by hand requires a
     * DashBoardData instance, as in dash.new Country().
     */
    public class Country {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }


    }


    public class Result {

        @SerializedName("category")
        private String category;
        @SerializedName("type")
        private Integer type;
        /**
         * Also null by default when cat_data is absent from a result entry.
         */
        @SerializedName("cat_data")
        private List<CatDatum> catData = null;

        public List<CatDatum> getCatData() {
            return catData;
        }

        public String getCategory() {
            return category;
        }

        public Integer getType() {
            return type;
        }

        public void setCatData(List<CatDatum> catData) {
            this.catData = catData;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setType(Integer type) {
            this.type = type;
        }


        /**
         * Nested two levels deep, so a CatDatum created in code needs a Result, which in turn
         * needs a DashBoardData, as in dash.new Result().new CatDatum().
         */
        public class CatDatum {

            @SerializedName("category_id")
            private Integer categoryId;
            @SerializedName("editing")
            private Integer editing;
            @SerializedName("id")
            private Integer id;
            @SerializedName("image")
            private String image;
            @SerializedName("name")
            private String name;

            public Integer getCategoryId() {
                return categoryId;
            }

            public Integer getEditing() {
                return editing;
            }

            public Integer getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public void setCategoryId(Integer categoryId) {
                this.categoryId = categoryId;
            }

            public void setEditing(Integer editing) {
                this.editing = editing;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
