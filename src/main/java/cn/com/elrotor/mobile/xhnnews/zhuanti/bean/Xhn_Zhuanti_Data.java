/*
 * Gson model of one grouped entry in a topic's data array: an ID, a Tag, a count kept as a string,
 * and the news items under it. ZhuantiModel.decodeLists turns each entry into a Zhuanti_tag.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean;

import cn.com.elrotor.mobile.common.beans.NewsListBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;


public class Xhn_Zhuanti_Data {

    @SerializedName("ID")
    @Expose
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @SerializedName("Tag")
    @Expose
    public String tag;

    @SerializedName("Cnt")
    @Expose
    public String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<NewsListBean.NewsItem> getNewsItems() {
        return newsItems;
    }

    public void setNewsItems(List<NewsListBean.NewsItem> newsItems) {
        this.newsItems = newsItems;
    }

    /**
     * Null when the key is absent; decodeLists reads its size directly, so stored entries need
     * this list.
     */
    @SerializedName("data")
    @Expose
    public List<NewsListBean.NewsItem> newsItems = null;
}
