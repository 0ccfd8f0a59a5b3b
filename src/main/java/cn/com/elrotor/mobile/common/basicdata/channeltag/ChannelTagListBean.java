/*
 * Parses a list of channel groups. Each group has an id and title plus its channel entries under
 * the JSON key "class".
 */
package cn.com.elrotor.mobile.common.basicdata.channeltag;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelTagListBean extends VocBaseResponse {
    @SerializedName("data")
    @Expose
    public List<Datum> datums = null;

    /**
     * This is a non-static inner class, unlike Clas, which is a static nested class.
     */
    public class Datum {

        @SerializedName("classid")
        @Expose
        public String classId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("class")
        @Expose
        public List<Clas> classes = null;

    }

    public static class Clas {

        @SerializedName("classid")
        @Expose
        public String classId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("lbo")
        @Expose
        public String lbo;
        @SerializedName("from")
        @Expose
        public String from;

        /**
         * It has neither annotation, so unlike the other fields it is bound to no named JSON key.
         */
        public String name;
    }
}
