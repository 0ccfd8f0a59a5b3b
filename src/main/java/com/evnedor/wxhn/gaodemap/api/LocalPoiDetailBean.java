/*
 * Holds the JSON reply of the store-info request, read by Gson, which matches each field to the
 * exact key text in its @SerializedName. The top level carries a status code, message, time and a
 * Data object, and Data nests a list of Pic entries.
 */
package com.evnedor.wxhn.gaodemap.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalPoiDetailBean {

    /**
     * Read from the key "statecode". It is a boxed Integer, so it stays null rather than 0 when
     * the key is missing.
     */
    @SerializedName("statecode")
    @Expose
    public Integer statusCode;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("time")
    @Expose
    public long time;

    @SerializedName("data")
    @Expose
    public Data data;

    public static class Data {
        @SerializedName("id")
        @Expose
        public Integer id;

        @SerializedName("keys")
        @Expose
        public String keys;

        @SerializedName("service_id")
        @Expose
        public Integer serviceId;

        @SerializedName("score")
        @Expose
        public Float score;

        @SerializedName("name")
        @Expose
        public String name;

        /**
         * Gson matches the key text "moblie" exactly, so changing the annotation value would leave
         * this field null.
         */
        @SerializedName("moblie")
        @Expose
        public String mobile;

        @SerializedName("adress")
        @Expose
        public String address;

        @SerializedName("add_time")
        @Expose
        public String addTime;

        @SerializedName("org_id")
        @Expose
        public Integer orgId;

        @SerializedName("status")
        @Expose
        public Integer status;

        @SerializedName("longitude")
        @Expose
        public Float longitude;

        @SerializedName("latitude")
        @Expose
        public Float latitude;

        /**
         * Stays null when the reply has no "coordinate" array, so callers must check for null
         * before reading it.
         */
        @SerializedName("coordinate")
        @Expose
        public List<Float> coordinate = null;

        /**
         * Stays null when "pic" is absent, and each element is parsed into a Pic.
         */
        @SerializedName("pic")
        @Expose
        public List<Pic> pictures = null;
    }

    public static class Pic {

        @SerializedName("uid")
        @Expose
        public Integer uid;

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("url")
        @Expose
        public String url;

        @SerializedName("status")
        @Expose
        public String status;

    }
}
