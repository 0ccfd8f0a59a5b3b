/*
 * Gson model shared by many list calls in XiangWenApiInterface, extending VocBaseResponse with one
 * data object. Data carries a lasttime string, a complaint count, a notice, a banner, function
 * entries and Complaint items, and Notice nests its own list of Datum records.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.xiangwen.complaint.bean.Complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ClassName:XiangWenHomeBean
 */
public class XiangWenHomeBean extends VocBaseResponse {
    @SerializedName("data")
    @Expose
    public Data data;

    public class Banner {

        @SerializedName("pic")
        @Expose
        public String pic;
        @SerializedName("url")
        @Expose
        public String url;

    }

    /**
     * Lists are initialized to null and numbers are boxed, so every absent key reads as null
     * rather than as empty or zero.
     */
    public class Data {

        @SerializedName("lasttime")
        @Expose
        public String lasttime;
        @SerializedName("complaintTotalNumber")
        @Expose
        public Integer complaintTotalNumber;
        @SerializedName("notice")
        @Expose
        public Notice notice;
        /**
         * A single Banner object, not a list, even though function and complaint are lists.
         */
        @SerializedName("banner")
        @Expose
        public Banner banner;
        @SerializedName("function")
        @Expose
        public List<Function> function = null;
        @SerializedName("complaint")
        @Expose
        public List<Complaint> complaint = null;

    }

    /**
     * Only Notice.data refers to this type. Its id is a String while Function's id is an Integer,
     * so the two ids cannot be handled the same way.
     */
    public class Datum {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("content")
        @Expose
        public String content;
        @SerializedName("url")
        @Expose
        public String url;

    }

    public class Function {

        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("icon")
        @Expose
        public String icon;
        @SerializedName("url")
        @Expose
        public String url;
        @SerializedName("badge")
        @Expose
        public Integer badge;

    }

    public class Notice {

        @SerializedName("icon")
        @Expose
        public String icon;
        @SerializedName("data")
        @Expose
        public List<Datum> data = null;

    }

}
