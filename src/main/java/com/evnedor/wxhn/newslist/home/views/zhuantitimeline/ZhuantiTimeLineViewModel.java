/*
 * Holds one timeline card's data as a mutable bean with no logic: scalar ids, counts, text and
 * links, a public title builder, and nested tag, collection and topic holders that start non-null.
 * Its nested Title_tag and Topic expose public camelCase fields alongside accessors over the same
 * storage, so code may use either. Collection carries both a BaseViewModel list and a separate
 * ZhuantiTextViewModel list. Every getter hands back the stored reference and every setter keeps
 * the passed one, so lists and nested objects are shared with callers rather than copied.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantitimeline;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class ZhuantiTimeLineViewModel extends BaseViewModel {
    private String class_id;
    private String class_name;
    private Collection collection = new Collection();
    private int comment_number;
    /**
     * Public and mutable with no accessors; spans are added to this builder in place, so all
     * readers of the model see them.
     */
    public SpannableStringBuilder title = new SpannableStringBuilder();
    /**
     * Created with the model, so getTitle_tag is non-null until setTitle_tag is passed null; its
     * own three fields start null.
     */
    private Title_tag title_tag = new Title_tag();
    private Topic topic = new Topic();
    private String tid;
    private String ui_type;
    private String description;
    private String news_type;
    private String url;
    private String picture_url;
    private long publish_time;
    /**
     * A string, while comment_number and support_number are ints, so callers convert it before any
     * numeric use.
     */
    private String read_number;
    private String ad_tag;
    private int support_number;
    /**
     * Empty by default; setMore_pic keeps the given list object, so later edits to it by the
     * caller show through getMore_pic.
     */
    private List<String> more_pic = new ArrayList<>();
    private String class_icon;

    /**
     * Non-static inner class: each instance holds its enclosing model, and outside code creates
     * one with model.new Title_tag().
     */
    public class Title_tag {
        public List<String> getTagBackgroundColor() {
            return tagBackgroundColor;
        }

        public String getTagFontColor() {
            return tagFontColor;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagBackgroundColor(List<String> tagBackgroundColor) {
            this.tagBackgroundColor = tagBackgroundColor;
        }

        public void setTagFontColor(String tagFontColor) {
            this.tagFontColor = tagFontColor;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String tagName;
        public String tagFontColor;
        /**
         * Starts null, so any reader must check for null before iterating the colours.
         */
        public List<String> tagBackgroundColor;
    }
    @NotProguard
    public class Collection {

        /**
         * Starts at 0 and is never updated from the list sizes here; whoever fills images, news or
         * textViewModels must set it too.
         */
        public int count = 0;
        public List<String> images = new ArrayList<>();
        public String collection_ui_type;
        public List<BaseViewModel> news = new ArrayList<>();
        /**
         * Independent of news: adding an item to one list leaves the other unchanged.
         */
        public List<ZhuantiTextViewModel> textViewModels = new ArrayList<>();

    }

    public class Topic {
        public List<String> getImages() {
            return images;
        }

        public List<ZhuantiTextViewModel> getNews() {
            return news;
        }

        public String getTopicUiType() {
            return topicUiType;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * Stores the given reference, so passing null makes getNews return null despite the empty
         * default.
         */
        public void setNews(List<ZhuantiTextViewModel> news) {
            this.news = news;
        }

        public void setTopicUiType(String topicUiType) {
            this.topicUiType = topicUiType;
        }

        public String topicUiType;
        /**
         * Starts null, while news below starts as an empty list, so a fresh Topic needs a null
         * check only for images.
         */
        public List<String> images;
        public List<ZhuantiTextViewModel> news = new ArrayList<>();
    }

    public String getAd_tag() {
        return ad_tag;
    }

    public String getClass_icon() {
        return class_icon;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public Collection getCollection() {
        return collection;
    }

    public int getComment_number() {
        return comment_number;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getMore_pic() {
        return more_pic;
    }

    public String getNews_type() {
        return news_type;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public long getPublish_time() {
        return publish_time;
    }

    public String getRead_number() {
        return read_number;
    }

    public int getSupport_number() {
        return support_number;
    }

    public String getTid() {
        return tid;
    }

    public Title_tag getTitle_tag() {
        return title_tag;
    }

    public Topic getTopic() {
        return topic;
    }

    public String getUi_type() {
        return ui_type;
    }

    public String getUrl() {
        return url;
    }

    public void setAd_tag(String ad_tag) {
        this.ad_tag = ad_tag;
    }

    public void setClass_icon(String class_icon) {
        this.class_icon = class_icon;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setCollection(Collection collection) {
        this.collection = collection;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMore_pic(List<String> more_pic) {
        this.more_pic = more_pic;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setPublish_time(long publish_time) {
        this.publish_time = publish_time;
    }

    public void setRead_number(String read_number) {
        this.read_number = read_number;
    }

    public void setSupport_number(int support_number) {
        this.support_number = support_number;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle_tag(Title_tag title_tag) {
        this.title_tag = title_tag;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setUi_type(String ui_type) {
        this.ui_type = ui_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
