/*
 * Carries one list item for a video collection: a styled title, a title tag with tags, extra
 * pictures, counters, routing strings, and a nested Collection holding a count, a UI type, images
 * and child view models. The data sits in public camelCase fields, reachable directly or through
 * getter and setter pairs with underscored names. The nested types are inner classes, so each
 * instance belongs to an enclosing VideoCollectionViewModel. The class does no logic of its own;
 * callers fill and read it in any order.
 */
package com.evnedor.wxhn.newslist.home.views.video;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.util.ArrayList;
import java.util.List;

public class VideoCollectionViewModel extends BaseViewModel {
    /**
     * Starts as an empty builder, so the title is never null unless it is replaced.
     */
    public SpannableStringBuilder spannableTitle = new SpannableStringBuilder();
    /**
     * Created eagerly. Title_tag is an inner class, so this instance keeps a reference to this
     * outer object.
     */
    public Title_tag titleTag = new Title_tag();
    /**
     * Starts as an empty list. setMore_pic replaces the list reference, so a null passed there
     * makes getMore_pic return null.
     */
    public List<String> morePic = new ArrayList<>();
    public long publishTime;
    public String adTag;
    public String classIcon;
    public String classId;
    public String className;
    public int commentNumber;
    public String description;
    public String newsType;
    public String pictureUrl;
    public String readNumber;
    public int supportNumber;
    public String tid;
    public String uiType;
    public String url;
    public Collection collection = new Collection();

    /**
     * The accessors below use underscored names, such as getAd_tag for adTag, that differ from the
     * camelCase fields they read and write.
     */
    public Title_tag getTitleTag() {
        return titleTag;
    }

    public void setTitleTag(Title_tag titleTag) {
        this.titleTag = titleTag;
    }

    public String getAd_tag() {
        return adTag;
    }

    public String getClass_icon() {
        return classIcon;
    }

    public String getClass_id() {
        return classId;
    }

    public String getClass_name() {
        return className;
    }

    public int getComment_number() {
        return commentNumber;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getMore_pic() {
        return morePic;
    }

    public String getNews_type() {
        return newsType;
    }

    public String getPicture_url() {
        return pictureUrl;
    }

    public long getPublish_time() {
        return publishTime;
    }

    public String getRead_number() {
        return readNumber;
    }

    public int getSupport_number() {
        return supportNumber;
    }

    public String getTid() {
        return tid;
    }

    public String getUi_type() {
        return uiType;
    }

    public String getUrl() {
        return url;
    }

    public void setAd_tag(String adTag) {
        this.adTag = adTag;
    }

    public void setClass_icon(String classIcon) {
        this.classIcon = classIcon;
    }

    public void setClass_id(String classId) {
        this.classId = classId;
    }

    public void setClass_name(String className) {
        this.className = className;
    }

    public void setComment_number(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMore_pic(List<String> morePic) {
        this.morePic = morePic;
    }

    public void setNews_type(String newsType) {
        this.newsType = newsType;
    }

    public void setPicture_url(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPublish_time(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setRead_number(String readNumber) {
        this.readNumber = readNumber;
    }

    public void setSupport_number(int supportNumber) {
        this.supportNumber = supportNumber;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUi_type(String uiType) {
        this.uiType = uiType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Groups the main title, a subtitle and a tag list. tags stays null until setTags is called.
     */
    public class Title_tag {
        public String title;
        public String subtitle;
        public List<String> tags;

        public List<String> getTags() {
            return tags;
        }

        public  String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Nothing keeps count in step with the sizes of images or news. It stays 0 unless it is
     * assigned.
     */
    @NotProguard
    public class Collection {
        public int count = 0;
        public String collection_ui_type;
        public List<String> images = new ArrayList<>();
        /**
         * Holds generic BaseViewModel items, so a consumer must check each item's concrete type
         * before using it.
         */
        public List<BaseViewModel> news = new ArrayList<>();

    }
}
