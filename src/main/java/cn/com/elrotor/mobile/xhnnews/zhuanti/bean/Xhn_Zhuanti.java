/*
 * Gson model of one topic: header fields, tag, data and banner lists, and an optional video
 * element. ZhuantiModel reads it through the getters to build a Zhuanti row, serializing each
 * non-null list back to JSON. ZhuantiObserver then stores that row in the zhuanti field.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;


public class Xhn_Zhuanti extends VocBaseResponse {

    /**
     * Not mapped by annotation; ZhuantiObserver sets it to the row built from this topic.
     */
    public Zhuanti zhuanti;

    @SerializedName("id")
    @Expose
    public String topicId;

    @SerializedName("picurl")
    @Expose
    public String picUrl;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("share_img")
    @Expose
    public String shareImg;

    @SerializedName("descriptions")
    @Expose
    public String descriptions;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("lanmustyle")
    @Expose
    public int lanmuStyle;

    /**
     * Kept as a raw JsonElement so any JSON shape is accepted; ZhuantiModel stores it only when
     * headType is 1.
     */
    @SerializedName("video")
    @Expose
    public JsonElement video;

    @SerializedName("headType")
    @Expose
    public int headType;

    /**
     * Null when the key is absent; ZhuantiModel then leaves the matching JSON column unset.
     */
    @SerializedName("tag")
    @Expose
    public List<Xhn_Zhuanti_Tag> tags = null;


    /**
     * Each element groups news items under one tag and becomes one Zhuanti_tag in
     * ZhuantiModel.decodeLists.
     */
    @SerializedName("data")
    @Expose
    public List<Xhn_Zhuanti_Data> dataList = null;


    @SerializedName("banner")
    @Expose
    public List<Xhn_Zhuanti_banner> banners = null;

    public List<Xhn_Zhuanti_banner> getBanners() {
        return banners;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getId() {
        return topicId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<Xhn_Zhuanti_Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public List<Xhn_Zhuanti_Data> getData() {
        return dataList;
    }

    public String getUrl() {
        return url;
    }

    public void setBanners(List<Xhn_Zhuanti_banner> banners) {
        this.banners = banners;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setId(String id) {
        this.topicId = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTags(List<Xhn_Zhuanti_Tag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setData(List<Xhn_Zhuanti_Data> list) {
        this.dataList = list;
    }


}
