/*
 * Holds one zhuanti text row's data: string fields named as they arrive (class_id, tid, url and
 * others) with plain getters and setters, a long publish_time, a nested BaseViewModel, a styled
 * title, and two flags for the row's place in the list.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

@NotProguard
public class ZhuantiTextViewModel extends BaseViewModel {
    public String class_id;
    public String class_name;
    public String news_type;
    public String picture_url;
    /**
     * publish_time is the only long among otherwise String fields and reads 0 until it is set.
     */
    public long publish_time;
    public String tid;
    public String url;
    /**
     * A public field with no accessor; it stays null unless assigned directly.
     */
    public BaseViewModel viewModel;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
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

    public String getTid() {
        return tid;
    }

    public String getUrl() {
        return url;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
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

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * title starts as an empty SpannableStringBuilder rather than null, so ZhuantiTextView can
     * pass it to setText before any text is filled in.
     */
    public SpannableStringBuilder title = new SpannableStringBuilder();
    /**
     * Both flags default to false, and nothing in this class changes them, so they stay false
     * unless code sets the public fields directly.
     */
    public boolean isFirstModel = false;
    public boolean isLastModel = false;
}
