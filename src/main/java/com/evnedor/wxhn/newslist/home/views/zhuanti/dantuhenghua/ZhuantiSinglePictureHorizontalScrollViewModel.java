/*
 * Holds the data of one list item as passive fields. Each field has a plain getter and setter,
 * apart from a public title builder that is read and written directly. Three inner (non-static)
 * classes group the nested parts: a title tag, a collection of images, news models and text
 * models, and a topic with images, text items and a title. Each inner instance belongs to an
 * enclosing model, so it can only be built through one, as the field initializers here do. Nothing
 * is validated, copied or derived, so the model holds exactly what its setters were last given.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.dantuhenghua;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class ZhuantiSinglePictureHorizontalScrollViewModel extends BaseViewModel{
    /**
     * The string fields start null and stay so until set; read_number is kept as text, while
     * comment_number and support_number default to 0 and publish_time defaults to 0L.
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
     * Starts as an empty list so callers can iterate it at once; setMore_pic puts the caller's own
     * list, or a null, in its place.
     */
    private List<String> more_pic = new ArrayList<>();
    private int comment_number;
    private int support_number;
    /**
     * Public and without accessors, so any holder of the model can append to or replace this
     * builder; it starts empty rather than null.
     */
    public SpannableStringBuilder title = new SpannableStringBuilder();
    /**
     * Created eagerly, like topic and collection, so their getters return an object unless a
     * setter has stored null.
     */
    private Title_tag title_tag = new Title_tag();
    private Topic topic = new Topic();
    /**
     * Its three fields are public as well as wrapped by accessors, and all start null, so
     * getTagValues returns null until a list is set.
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
     * count starts at 0 and nothing here ties it to the list sizes; unlike the Collection in
     * ZhuantiQuickViewModel, this one also carries textViewModels.
     */
    @NotProguard
    public class Collection{
        public Collection() {
        }
        public int count = 0;
        public String collection_ui_type;
        public List<String> images = new ArrayList<>();
        public List<BaseViewModel> news = new ArrayList<>();
        public List<ZhuantiTextViewModel> textViewModels = new ArrayList<>();
    }
    /**
     * topicItems starts as an empty list, while topicImages and topicTitle start null.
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

    /**
     * Returns the live Collection, so changes made through it alter this model.
     */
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

    /**
     * Stores the given reference unchecked; passing null makes getCollection return null.
     */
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
