/*
 * Gson model of one topic tag pairing TagID with TagName; ZhuantiModel serializes the list as JSON
 * into the row's tag column.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class Xhn_Zhuanti_Tag {
    @SerializedName("TagID")
    @Expose
    public String tagId;
    @SerializedName("TagName")
    @Expose
    public String tagName;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }



}
