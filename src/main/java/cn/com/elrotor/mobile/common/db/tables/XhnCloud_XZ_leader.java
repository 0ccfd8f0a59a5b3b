/*
 * Same shape as XZ_leader, but with Gson @SerializedName mappings so JSON using either the newer
 * keys (id, duties, portrait, title) or the older field names fills the same fields. The JSON key
 * "title" therefore lands in KeyWords, and the class has no Title field. related and newsList stay
 * in memory only, while did is generated on insert.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@NotProguard
public class XhnCloud_XZ_leader implements Serializable {
    private static final long serialVersionUID = -4058742999586227255L;

    @DatabaseField(generatedId = true)
    int did;

    /**
     * Filled from the JSON key "id" or its alternate "ID"; it has no default, so it stays null
     * when both are missing.
     */
    @DatabaseField
    @SerializedName(alternate = {"ID"},value = "id")
    String ID;

    /**
     * JSON "duties" and the alternate "absContent" both feed this field.
     */
    @DatabaseField
    @SerializedName(alternate = {"absContent"},value = "duties")
    String absContent = "";
    /**
     * Filled from "portrait" or "PicUrl".
     */
    @DatabaseField
    @SerializedName(alternate = {"PicUrl"},value = "portrait")
    String PicUrl = "";
    /**
     * Filled from the JSON key "title" or the alternate "KeyWords", which makes a leader's title
     * JSON end up as KeyWords.
     */
    @DatabaseField
    @SerializedName(alternate = {"KeyWords"},value = "title")
    String KeyWords = "";
    JsonElement related;
    @DatabaseField
    String ClassID = "";
    @DatabaseField
    String relatedString = "";

    /**
     * Unlike XZ_leader, this has no "" default, so it is null when the JSON has no leader_id.
     */
    @SerializedName("leader_id")
    @DatabaseField
    public String leaderId;

    /**
     * The "1" default survives when the JSON omits the key, because Gson builds the object through
     * the no-argument constructor; an explicit JSON null overwrites it and makes equals throw.
     */
    @SerializedName("class_status")
    @DatabaseField
    String class_status = "1";

    @SerializedName("show_resume")
    @DatabaseField
    String show_resume = "1";

    public String getShow_resume() {
        return show_resume;
    }

    public void setShow_resume(String show_resume) {
        this.show_resume = show_resume;
    }

    /**
     * In memory only; it starts empty and setNewsList swaps the reference.
     */
    public List<News_list> newsList = new ArrayList<>();


    public String getClass_status() {
        return class_status;
    }

    public void setClass_status(String class_status) {
        this.class_status = class_status;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public String getAbsContent() {
        return absContent;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getId() {
        return ID;
    }

    public String getKeyWords() {
        return KeyWords;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public JsonElement getRelated() {
        return related;
    }

    public void setAbsContent(String absContent) {
        this.absContent = absContent;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setId(String id) {
        ID = id;
    }

    public void setKeyWords(String keyWords) {
        KeyWords = keyWords;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public void setRelated(JsonElement related) {
        this.related = related;
    }

    public List<News_list> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News_list> newsList) {
        this.newsList = newsList;
    }

    public String getRelatedString() {
        return relatedString;
    }

    public void setRelatedString(String relatedString) {
        this.relatedString = relatedString;
    }

    /**
     * Overload, not Object.equals. Unlike XZ_leader it ignores any title and compares
     * class_status. Two null related values count as equal; related is null after loading from
     * the database.
     */
    public boolean equals(XhnCloud_XZ_leader xl) {
        // absContent, PicUrl, KeyWords, ClassID and class_status must be non-null; ID, leaderId,
        // show_resume, relatedString and newsList are not compared.
        return did == xl.did  && absContent.equals(xl.absContent)
                && PicUrl.equals(xl.PicUrl)
                && KeyWords.equals(xl.KeyWords) && Objects.equals(related, xl.related) && ClassID.equals(xl.ClassID) && class_status.equals(xl.class_status);
    }

}
