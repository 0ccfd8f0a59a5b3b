/*
 * Response model for a channel list, readable by Gson through @SerializedName and by Moshi through
 * @Json. It holds a version number and a list of categories, and each category has a name and its
 * own channel list. For several channel fields the two libraries accept different keys, so a
 * payload may fill a field under one parser and leave it empty under the other.
 */
package cn.com.elrotor.mobile.xhnnews.main.news;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

@NotProguard
public class DingyueListBean extends VocBaseResponse {
    //版本更新信息
    @Expose
    @SerializedName("version")
    @Json(name = "version")
    public int version;

    //频道左侧类目集合
    @Expose
    @SerializedName("data")
    @Json(name = "data")
    public List<ChannelCategory> data = null;

    /**
     * Its channel list uses the same "data" key as the outer response, one nesting level down.
     */
    @NotProguard
    public static class ChannelCategory {

        @Expose
        @SerializedName("name")
        @Json(name = "name")
        public String name;

        @Expose
        @SerializedName("data")
        @Json(name = "data")
        public List<Channel> data = null;
    }

    @NotProguard
    public static class Channel {
        @Expose
        @SerializedName("title")
        @Json(name = "title")
        public String title;// 标题(String)
        /**
         * Gson accepts "type" or "class_type", while Moshi reads only "type".
         */
        @Expose
        @SerializedName(value = "type",alternate = "class_type")
        @Json(name = "type")
        public String class_type;// 1.表示列表，2表示专题
        @Expose
        @SerializedName("flag")
        @Json(name = "flag")
        public Integer flag;// 是否以直推的形式出发(Int) 0表示不是
        /**
         * Gson accepts "id" or "classid", while Moshi reads only "id".
         */
        @Expose
        @SerializedName(value = "id",alternate = "classid")
        @Json(name = "id")
        public String classid;// 待跳转的classid唯一(String)
        @Expose
        @SerializedName("url")
        @Json(name = "url")
        public String url;
        //是否是区域频道(Int),0不是,1区域频道,
        @Expose
        @SerializedName(value = "isArea",alternate = "is_area")
        @Json(name = "is_area")
        public Integer isArea; //是否是区域频道(Int),0不是,1区域频道,

        @Expose
        @SerializedName("menu_id")
        @Json(name = "menu_id")
        public String menu_id;
        /**
         * Gson accepts "default" or "defult", while Moshi reads "default". The field starts at 0
         * before parsing.
         */
        @Expose
        @SerializedName(value = "default",alternate = "defult")
        @Json(name = "default")
        public Integer defult = 0;//0:默认关注,1.自定义关注
        @Expose
        @SerializedName("orders")
        @Json(name = "orders")
        public Integer orders;// 排序号
        /**
         * A primitive int, so a missing key leaves 0, whereas the Integer fields stay null.
         */
        @Expose
        @SerializedName("from")
        @Json(name = "from")
        public int from;
        //For RMT
        @Expose
        @SerializedName("menu_icon_normal")
        public String menu_icon_normal; //rmt 日报频道生效
        @Expose
        @SerializedName("menu_icon_selected")
        public String menu_icon_selected;//rmt 日报频道生效
        //topView使用
        @Expose
        @SerializedName(value = "Image",alternate = "image")
        @Json(name = "image")
        public String image;

        //for rmt
        @Expose
        @SerializedName("area_id")
        @Json(name = "area_id")
        public String areaId; //rmt地市新闻频道生效
        @Expose
        @SerializedName("area_name")
        public String area_name;//rmt地市新闻频道生效
        @Expose
        @SerializedName("lbo")
        @Json(name = "lbo")
        public String lbo;//rmt地市新闻频道生效,频道简介
    }

}
