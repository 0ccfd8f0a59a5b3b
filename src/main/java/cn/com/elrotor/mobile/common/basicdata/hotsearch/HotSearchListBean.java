/*
 * Parses the hot-search keyword list from the "data" array. Each entry also acts as a marquee item
 * whose scrolling text is its keyword.
 */
package cn.com.elrotor.mobile.common.basicdata.hotsearch;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.views.marqueeview.IMarqueeItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 热门搜索实体类
 */
public class HotSearchListBean extends VocBaseResponse {
    @SerializedName("data")
    @Expose
    public List<HotSearch> hotSearches = null;

    public static class HotSearch implements IMarqueeItem {
        @SerializedName("type")
        @Expose
        public int type;

        @SerializedName("name")
        @Expose
        public String name;//搜索关键词

        @SerializedName("id")
        @Expose
        public String id;//关键词id

        /**
         * Returns the keyword unchanged, so a null name yields null text.
         */
        @Override
        public CharSequence getMarqueeText() {
            return name;
        }
    }
}
