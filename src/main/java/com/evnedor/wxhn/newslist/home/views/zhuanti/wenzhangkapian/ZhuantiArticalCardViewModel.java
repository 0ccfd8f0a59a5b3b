/*
 * Holds one card's data as a mutable bean with no logic: scalar ids, counts, text and links, a
 * public title builder, and three nested holders for a tag, a collection and a topic. Values enter
 * only through the setters or the public fields and leave through the getters or those same
 * fields, so the object is the state shared between whatever fills it and whatever reads it.
 * Getters return the stored references and setters store the passed ones without copying, so a
 * list or nested object read from here and then changed also changes this model.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.wenzhangkapian;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class ZhuantiArticalCardViewModel extends BaseViewModel {
    private String class_id;
    private String class_name;
    /**
     * Starts as an empty Collection rather than null, so getCollection returns a usable object
     * until setCollection is given null.
     */
    private Collection collection = new Collection();
    private int comment_number;
    /**
     * Public and mutable with no getter or setter, unlike the other fields; callers append to or
     * replace spans on this one builder in place, and every holder of this model sees the change.
     */
    public SpannableStringBuilder title = new SpannableStringBuilder();
    /**
     * A fresh Topic has news as an empty list but images as null, so readers must null-check
     * getImages even on a new model.
     */
    private Topic topic = new Topic();
    private String tid;
    private String ui_type;
    private String description;
    private String news_type;
    private String url;
    private String picture_url;
    private long publish_time;
    /**
     * Stored as text, while comment_number and support_number are ints, so any arithmetic on it
     * needs the caller to parse it first.
     */
    private String read_number;
    private String ad_tag;
    private Title_tag title_tag = new Title_tag();
    private int support_number;
    /**
     * Begins as an empty list; setMore_pic stores the passed list itself, so later changes made by
     * the caller show through getMore_pic.
     */
    private List<String> more_pic = new ArrayList<>();
    private String class_icon;
    @NotProguard
    public class Title_tag {
        private String tag_font_color;
        private String tag_name;
        /**
         * A list rather than one value, so it can carry several colour strings; it has no default
         * and stays null until set.
         */
        private List<String> tag_background_color;

        public List<String> getTag_background_color() {
            return tag_background_color;
        }

        public String getTag_font_color() {
            return tag_font_color;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_background_color(List<String> tag_background_color) {
            this.tag_background_color = tag_background_color;
        }

        public void setTag_font_color(String tag_font_color) {
            this.tag_font_color = tag_font_color;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }
    @NotProguard
    public class Collection {
        /**
         * A plain public int that starts at 0; nothing here keeps it equal to images.size() or
         * news.size(), so code that fills the lists must set it as well.
         */
        public int count = 0;
        public List<String> images = new ArrayList<>();
        /**
         * Typed as BaseViewModel so it can hold mixed model kinds, unlike Topic.news, which only
         * takes ZhuantiTextViewModel.
         */
        public List<BaseViewModel> news = new ArrayList<>();
        public String collection_ui_type;
    }
    @NotProguard
    public class Topic {

        /**
         * Public, while the other Topic fields are private with accessors; like Collection.count
         * it is not tied to any list size.
         */
        public int count = 0;

        private String topic_ui_type;

        private List<String> images;

        private List<ZhuantiTextViewModel> news = new ArrayList<>();

        public List<String> getImages() {
            return images;
        }

        public List<ZhuantiTextViewModel> getNews() {
            return news;
        }

        public String getTopic_ui_type() {
            return topic_ui_type;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * Replaces the list reference, so passing null makes getNews return null despite the empty
         * default.
         */
        public void setNews(List<ZhuantiTextViewModel> news) {
            this.news = news;
        }

        public void setTopic_ui_type(String topic_ui_type) {
            this.topic_ui_type = topic_ui_type;
        }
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
