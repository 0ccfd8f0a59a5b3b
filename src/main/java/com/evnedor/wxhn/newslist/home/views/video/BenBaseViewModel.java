/*
 * Serializable base view model that adds an origin code, benType, and a set of topic fields. The
 * topic fields default to zero or an empty string. VideoColletionUtil reads benType: 3 sets the
 * from-personal flag, 4 sets the from-home flag, and the default 0 sets neither.
 */
package com.evnedor.wxhn.newslist.home.views.video;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.io.Serializable;

public class BenBaseViewModel extends BaseViewModel implements Serializable {
    /**
     * 3 来自个人中心
     * 4 来自本刊首页
     */
    public int benType = 0;

    public int is_video_topic = 0;
    public String topic_title = "";
    public int topic_id = 0;
    public String topic_pic = "";
    public int topic_num = 0;
    public String topic_url = "";
    public int is_media = 0;
}
