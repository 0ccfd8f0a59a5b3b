/*
 * Gson mapping of the store list response: an envelope with a status code, message and time, and a
 * Data page. The page carries the Datum items plus paging counts.
 */
package com.evnedor.wxhn.gaodemap.poilist.local.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalPoiBean {

    @SerializedName("statecode")
    @Expose
    public Integer statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * A primitive, so a missing key leaves 0 rather than null. Boxed fields such as statusCode
     * stay null instead.
     */
    @SerializedName("time")
    @Expose
    public long time;
    @SerializedName("data")
    @Expose
    public Data data;

    public class Data {

        @SerializedName("current_page")
        @Expose
        public Integer currentPage;
        @SerializedName("data")
        @Expose
        public List<Datum> items = null;
        @SerializedName("last_page")
        @Expose
        public Integer lastPage;
        /**
         * Read as text, unlike the other paging counts, so it needs parsing before any arithmetic.
         */
        @SerializedName("per_page")
        @Expose
        public String perPage;
        @SerializedName("total")
        @Expose
        public Integer total;

    }

    public class Datum {

        @SerializedName("adress")
        @Expose
        public String address;
        @SerializedName("add_time")
        @Expose
        public String addTime;
        /**
         * The position arrives both as this string and as the separate longitude and latitude
         * floats below.
         */
        @SerializedName("coordinate")
        @Expose
        public String coordinate;
        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("keys")
        @Expose
        public String keys;
        @SerializedName("moblie")
        @Expose
        public String mobile;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("org_id")
        @Expose
        public Integer orgId;
        @SerializedName("pic")
        @Expose
        public String pic;
        /**
         * Primitive float, so an absent score reads as 0.
         */
        @SerializedName("score")
        @Expose
        public float score;
        @SerializedName("service_id")
        @Expose
        public Integer serviceId;
        @SerializedName("serviceCN")
        @Expose
        public String serviceCn;
        @SerializedName("status")
        @Expose
        public Integer status;
        @SerializedName("statusCn")
        @Expose
        public String statusCn;
        @SerializedName("longitude")
        @Expose
        public Float longitude;
        @SerializedName("latitude")
        @Expose
        public Float latitude;

    }
}
