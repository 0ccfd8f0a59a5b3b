/*
 * Response of the detail request: to the base response it adds the article in data and several
 * sections kept as raw JsonElement. Those fields are not converted into beans here, so each can
 * hold an object, an array or a primitive, and a reader must check which. pushlist, huati,
 * comment, related and adimg appear both at the top level and inside DataBean, so a reader has to
 * pick the copy it uses.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.JsonElement;

/**
 * @description 新闻资讯详情返回的实体类
 */

@NotProguard
public class NewsDetailPackage extends VocBaseResponse {

    public JsonElement pushlist;
    public JsonElement huati;
    public DataBean data;
    public JsonElement comment;
    public JsonElement related;
    public JsonElement adimg;

    /**
     * The article itself: text and HTML content, sharing fields, counters, status flags and media
     * sections.
     */
    @NotProguard
    public static class DataBean {

        public String ID;

        public String pic;
        public String Content;
        public String share_desc;
        public String share_img;
        public int reply;
        public String title;
        public int isindex;
        public String ParentID;
        public String content_text;
        public String desc;
        public JsonElement IMG;
        public String absContent;
        public String Url;
        public int flag;
        public String IsPic;
        public int PublishTime;
        public int Hits;
        public String Editor;
        public String ClassCn;
        public int ClassStore;
        public String Author;
        public String Source;
        public String tnum;
        public int zt;
        public int issupport;
        public String supportstr;
        public int css_type;

        public String ParentName;
        public String ClassID;
        public String icon_liked; //点赞时显示的图片
        public String icon_like; //未点赞时显示的图片
        public String editor_text;
        public String replynumber;
        public String tuji_info;
        public JsonElement video;
        public JsonElement audio;
        public JsonElement tuji;

        public JsonElement contentvideo;

        public int support;

        public JsonElement related;
        public JsonElement adimg;
        public JsonElement pushlist;
        public JsonElement huati;

        public int isreply;
        public JsonElement comment;
        public int IsAtlas;
        public int isStore;// 收藏状态

    }
}
