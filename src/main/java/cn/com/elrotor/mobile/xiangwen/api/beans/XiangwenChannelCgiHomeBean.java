/*
 * Gson model for the wxhnpush.php reply from CgiNewsListApiInterface. It extends VocBaseResponse
 * with rtime, desc and a data object that holds three Item sections plus NewsListBean.Menu
 * entries, and each Item wraps a list of NewsListBean.NewsItem.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@NotProguard
public class XiangwenChannelCgiHomeBean extends VocBaseResponse {

    @SerializedName("rtime")
    @Expose
    public Integer rtime;
    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("data")
    @Expose
    public Data data;

    @NotProguard
    public class Data {

        @SerializedName("lunbotu")
        @Expose
        public Item lunbotu;
        @SerializedName("shipin")
        @Expose
        public Item shipin;
        @SerializedName("toutiao")
        @Expose
        public Item toutiao;
        @SerializedName("menu")
        @Expose
        public List<NewsListBean.Menu> menu;

    }

    /**
     * Static nested, unlike Data, so it can be created without an enclosing bean.
     */
    @NotProguard
    public static class Item {

        /**
         * JSON keys are case-sensitive, so Title and title below are separate keys filled
         * independently, and either may be null while the other is set.
         */
        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("id")
        @Expose
        public String id;

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("pic")
        @Expose
        public String pic;

        @SerializedName("value")
        @Expose
        public List<NewsListBean.NewsItem> value = null;

    }
}
