/*
 * Holds the data for one article item with a large picture. It has the same item fields, getters,
 * setters and inner classes as the other topic models, plus a picture caption and a separate route
 * for the picture. ZhuantiArticalBigPicView reads title, picture_title, getPicture_url, getTopic
 * and pictureRouter from it when binding. The inner (non-static) title tag, collection and topic
 * classes need an enclosing model, which the field initializers provide. No value is checked,
 * copied or computed, so each getter returns what its setter last stored.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.wenzhangdatu;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class ZhuantiArticalBigPicViewModel extends BaseViewModel {
    /**
     * The strings start null; comment_number and support_number start at 0, publish_time starts at
     * 0L, and read_number is kept as text.
     */
    private String ad_tag;
    private String class_icon;
    private String class_id;
    private String class_name;
    private String picture_url;
    private String description;
    private String news_type;
    private String read_number;
    private String url;
    private long publish_time;
    private String tid;
    private String ui_type;
    /**
     * An empty list at creation; setMore_pic replaces it with the caller's own list, or null.
     */
    private List<String> more_pic = new ArrayList<>();
    private int comment_number;
    private int support_number;
    /**
     * Public and not wrapped by accessors; the view passes it straight to setText, and any holder
     * may edit it in place.
     */
    public SpannableStringBuilder title = new SpannableStringBuilder();
    private Title_tag title_tag = new Title_tag();

    //    更多信息
    public String picture_title;
    /**
     * Public and null until assigned; the view hands it unchanged to IntentUtil.startRouter when
     * the picture is tapped, while the title and header use the router field instead.
     */
    public BaseRouter pictureRouter;


    /**
     * Its fields are public yet also wrapped by accessors; all three start null.
     */
    public class Title_tag {
        public List<String> getTagValues() {
            return tagValues;
        }

        public String getTagIcon() {
            return tagIcon;
        }

        public String getTagText() {
            return tagText;
        }

        public void setTagValues(List<String> tagValues) {
            this.tagValues = tagValues;
        }

        public void setTagIcon(String tagIcon) {
            this.tagIcon = tagIcon;
        }

        public void setTagText(String tagText) {
            this.tagText = tagText;
        }

        public List<String> tagValues;
        public String tagIcon;
        public String tagText;
    }

    /**
     * count starts at 0 and is not derived from images or news; this Collection has no
     * textViewModels list.
     */
    @NotProguard
    public class Collection {
        public Collection() {
        }

        public int count = 0;
        public String collection_ui_type;
        public List<String> images = new ArrayList<>();
        public List<BaseViewModel> news = new ArrayList<>();
    }

    /**
     * Only topicItems is initialised, to an empty list, which the view hands to its text adapter;
     * topicImages and topicTitle start null.
     */
    public class Topic {
        public List<String> getTopicImages() {
            return topicImages;
        }

        public void setTopicImages(List<String> topicImages) {
            this.topicImages = topicImages;
        }

        public List<ZhuantiTextViewModel> getTopicItems() {
            return topicItems;
        }

        public void setTopicItems(List<ZhuantiTextViewModel> topicItems) {
            this.topicItems = topicItems;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public List<String> topicImages;
        public List<ZhuantiTextViewModel> topicItems = new ArrayList<>();
        public String topicTitle;
    }


    /**
     * Created with the model. With a null topic the view shows no text rows.
     */
    private Topic topic = new Topic();
    /**
     * Built eagerly, so getCollection returns an object unless setCollection stores null.
     */
    private Collection collection = new Collection();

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

    /**
     * Returns the live Topic; the view null-checks it before reading getTopicItems.
     */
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

    /**
     * Accepts null, which leaves the view's text list without an adapter.
     */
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
