/*
 * Carries the result of the subscription request: a data version and a two-level list of channel
 * categories, each holding channels. A channel has an id, title, icon, fetch url, ordering values,
 * ad settings and subscription flags. Because the class extends BaseBean, the status code, error
 * id and message sit beside the payload. Both constructors set only those three status values and
 * leave version and data for Gson to fill. ChannelCategory and Channel are inner rather than
 * static classes, so creating one by hand needs an enclosing DingyueListBean instance.
 */
package cn.com.elrotor.mobile.common.beans;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的订阅接口中返回的频道类目信息
 */
@NotProguard
public class DingyueListBean extends BaseBean {

    /**
     * 返回数据的版本号
     */
    @SerializedName("version")
    @Expose
    public int version;
    /**
     * Defaults to null, so when the data key is absent there is no list and callers must
     * null-check before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<ChannelCategory> data = null;

    /**
     * Copies only the three status fields out of baseBean. A null baseBean throws
     * NullPointerException here.
     */
    public DingyueListBean(BaseBean baseBean) {
        super(baseBean.statecode, baseBean.ErrorID, baseBean.message);
    }

    /**
     * Builds a bean from raw status values alone, with version 0 and data null until filled.
     */
    public DingyueListBean(int statecode, int errorId, String message) {
        super(statecode, errorId, message);
    }

    /**
     * 频道分类
     */
    @NotProguard
    public class ChannelCategory {

        /**
         * 频道分类名称
         */
        @SerializedName("name")
        @Expose
        public String name;
        /**
         * 分类下的频道列表
         */
        @SerializedName("data")
        @Expose
        public List<Channel> data = null;

    }

    /**
     * 新闻频道
     */
    @NotProguard
    public class Channel {

        /**
         * 频道ID
         */
        @SerializedName("classid")
        @Expose
        public String classid;
        /**
         * 频道名称
         */
        @SerializedName("title")
        @Expose
        public String title;
        /**
         * 频道图标链接地址
         */
        @SerializedName("Image")
        @Expose
        public String image;
        /**
         * 频道类型
         */
        @SerializedName("class_type")
        @Expose
        public int class_type;
        /**
         * 是否被用户订阅
         */
        @SerializedName("defult")
        @Expose
        public Integer defult;
        /**
         * 频道拉取地址
         */
        @SerializedName("url")
        @Expose
        public String url;
        /**
         * Boxed fields such as this Integer stay null when the key is missing. The int fields
         * class_type and from fall back to 0 instead.
         */
        @SerializedName("orders")
        @Expose
        public Integer orders;
        /**
         * 频道是否在默认列表
         */
        @SerializedName("flag")
        @Expose
        public Integer flag;
        /**
         * A second ordering value, stored apart from orders. Nothing in this class links the two.
         */
        @SerializedName("dingyue_orders")
        @Expose
        public Integer dingyue_orders;
        @SerializedName("lbo")
        @Expose
        public String lbo;
        /**
         * 广告版位
         */
        @SerializedName("Adsplace")
        @Expose
        public String adsplace;
        /**
         * 是否有广告
         */
        @SerializedName("IsAds")
        @Expose
        public String isAds;
        /**
         * 从哪里同步过来 manage 机构 cms 后台
         */
        @SerializedName("from")
        @Expose
        public int from;
        /**
         * 该频道是否是区域频道
         */
        @SerializedName("isArea")
        @Expose
        public Integer isArea;

        /**
         * 是否可以免登陆读新闻(<code>1:</code>可以<code>0:</code>不可以)
         */
        @SerializedName("noLogin")
        @Expose
        public Integer noLogin;        
        
    }

}
