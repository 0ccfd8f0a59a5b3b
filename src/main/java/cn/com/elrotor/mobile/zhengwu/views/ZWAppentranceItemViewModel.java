/*
 * Holds one entry's title, picture url and link url, readable only through getters; there is no
 * setter or constructor that fills them.
 */
package cn.com.elrotor.mobile.zhengwu.views;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

/**
 * 问政页顶部的一个功能入口（标题、图标、跳转链接）
 */
@NotProguard
public class ZWAppentranceItemViewModel implements Serializable {
    private String title;
    private String picurl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getUrl() {
        return url;
    }
}
