/*
 * ORMLite and Gson model for a leader entry, keyed by a generated did and holding string columns
 * that mostly default to "". related, a Gson JsonElement, and newsList are not database columns,
 * so they exist only in memory; relatedString is the column stored alongside them. The equals
 * overload compares the display fields and related, and it skips the id-like fields apart from
 * did.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.JsonElement;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@NotProguard
public class XZ_leader implements Serializable {
    private static final long serialVersionUID = -4058742999586227255L;

    /**
     * Generated by the database on insert; because equals compares it, two separately inserted
     * copies of one leader never count as equal.
     */
    @DatabaseField(generatedId = true)
    int did;
    /**
     * Has no default, unlike the other strings, so it can be null; equals does not read it.
     */
    @DatabaseField
    String ID;
    @DatabaseField
    String Title = "";
    @DatabaseField
    String absContent = "";
    @DatabaseField
    String PicUrl = "";
    @DatabaseField
    String KeyWords = "";
    /**
     * Not annotated, so ORMLite does not store it, and a loaded row has it as null.
     */
    JsonElement related;
    @DatabaseField
    String ClassID = "";
    @DatabaseField
    String relatedString = "";

    public String getRelatedString() {
        return relatedString;
    }

    public void setRelatedString(String relatedString) {
        this.relatedString = relatedString;
    }

    @DatabaseField
    public String leaderId = "";

    /**
     * class_status and show_resume default to "1" when nothing sets them.
     */
    @DatabaseField
    String class_status = "1";

    @DatabaseField
    String show_resume = "1";

    public String getShow_resume() {
        return show_resume;
    }

    public void setShow_resume(String show_resume) {
        this.show_resume = show_resume;
    }

    /**
     * Starts empty and is never stored; setNewsList replaces the list reference instead of copying
     * into it.
     */
    public List<News_list> newsList = new ArrayList<>();

    public List<News_list> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News_list> newsList) {
        this.newsList = newsList;
    }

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

    public String getTitle() {
        return Title;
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

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Not compared by equals, so two leaders that differ only in ShareUrl count as equal.
     */
    @DatabaseField
    public String ShareUrl = "";

    /**
     * Overloads rather than overrides Object.equals, so collections and hash maps do not use it.
     * It compares did, which differs between separately inserted rows, and treats two null related
     * values as equal; related is null after loading from the database.
     */
    public boolean equals(XZ_leader xl) {
        // Title, absContent, PicUrl, KeyWords and ClassID must be non-null here; ID, leaderId,
        // relatedString, class_status, show_resume, ShareUrl and newsList are ignored.
        return did == xl.did && Title.equals(xl.Title) && absContent.equals(xl.absContent)
                && PicUrl.equals(xl.PicUrl)
                && KeyWords.equals(xl.KeyWords)
                && Objects.equals(related, xl.related)
                && ClassID.equals(xl.ClassID);
    }

}
