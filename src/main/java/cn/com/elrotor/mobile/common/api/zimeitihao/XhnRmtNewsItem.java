/*
 * A plain bean that Moshi maps one v5 news entry into, with public fields and no logic. @Json
 * gives the wire name where it differs from the field name, and unannotated fields map by their
 * own name. Numbers that may be absent use boxed Long and Integer, so a missing value stays null
 * instead of becoming zero. keyword is transient, so the JSON adapter neither reads nor writes it
 * and only local code fills it.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao;

import com.squareup.moshi.Json;

/**
 * 新闻客户端 v5 接口中的一条新闻（列表项、专题/卡片中的新闻），字段名为接口中的 snake_case 名
 */
public class XhnRmtNewsItem {
    /**
     * newsId is filled from the JSON key tid.
     */
    @Json(name = "tid")
    public String newsId;
    public String title;
    @Json(name = "title_tag")
    public TitleTag titleTag;
    @Json(name = "title_style")
    public String titleStyle;
    /**
     * tag and titleTag share the TitleTag type but come from two separate keys, tag and title_tag.
     */
    public TitleTag tag;
    @Json(name = "class_id")
    public String classId;
    @Json(name = "channel_id")
    public String channelId;
    @Json(name = "class_name")
    public String classCn;
    /** NewsType 的值 */
    @Json(name = "news_type")
    public String newsType;
    @Json(name = "is_atlas")
    public String isAtlas;
    public String pic;
    @Json(name = "picture_url")
    public String pictureUrl;
    /** 轮播（专题头图）的图片 */
    @Json(name = "img_url")
    public String imgUrl;
    public String url;
    /** 发布时间，秒 */
    @Json(name = "publish_time")
    public Long publishTime;
    public String source;
    public String author;
    public String description;
    /** 正文（智能卡片的语音简报读它，空时读 description） */
    public String content;
    public String pv;
    @Json(name = "comment_number")
    public Integer commentNumber;
    @Json(name = "support_number")
    public Integer supportNumber;
    public Video video;
    public Vote vote;
    @Json(name = "topic_id")
    public String topicId;
    @Json(name = "account_id")
    public String accountId;
    @Json(name = "collection_id")
    public String collectionId;
    @Json(name = "collection_title")
    public String collectionTitle;
    @Json(name = "collection_url")
    public String collectionUrl;
    /** 搜索结果中命中的关键字（本地设置，用于高亮） */
    public transient String keyword;
}
