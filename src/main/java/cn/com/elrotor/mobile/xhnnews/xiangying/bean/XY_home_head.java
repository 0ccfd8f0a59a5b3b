/*
 * Holds one head entry of a home listing as a serializable value, with every string field starting
 * as an empty string. getRouter turns the entry into a BaseRouter for navigation. The news type is
 * chosen from IsNews, and DID, channel, title, URL and picture are copied over with a fixed source
 * tag. The equals overload compares the entries field by field.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.NewsType;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

@NotProguard
public class XY_home_head implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable for as long as the
     * field layout stays compatible; changing it makes Java reject them on deserialization.
     */
    private static final long serialVersionUID = 5449574667324443094L;
    /**
     * "ID":"1",//图标id
     * "Title":"爱Young",//图标标题
     * "PicUrl",//图标图
     * "absContent":"导语",//图标导语
     * "Url",//标识图标类型和响应地址
     * "isAtlas":"0",//Url不为空则此字段为0，Url会包含标识，0图标，1组图 为空default
     * "channel":"0",//Url不为空则此字段为0
     * "DID":"64C55EDCA9B5DC61",//Url不为空则此字段为0
     * "ClassCn":""//Url不为空则此字段为空
     */
    private String ID = "";
    /**
     * The empty-string defaults let equals call String.equals on an instance built with no
     * setters, though a setter given null still puts null here.
     */
    private String Title = "";
    private String PicUrl = "";
    private String absContent = "";
    private String Url = "";
    private int isAtlas = 0;
    private String channel = "";
    private String DID = "";
    private String ClassCn = "";
    /**
     * This starts at 0, and getRouter only treats the value 2 specially.
     */
    private int IsNews;

    public String getAbsContent() {
        return absContent;
    }

    public void setAbsContent(String absContent) {
        this.absContent = absContent;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getClassCn() {
        return ClassCn;
    }

    public void setClassCn(String classCn) {
        ClassCn = classCn;
    }

    public String getDID() {
        return DID;
    }

    public void setDID(String DID) {
        this.DID = DID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getIsAtlas() {
        return isAtlas;
    }

    public void setIsAtlas(int isAtlas) {
        this.isAtlas = isAtlas;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
    /**
     * The news type is picked from IsNews alone: IsNews 2 gives NewsType.fromValue("6"), and any
     * other value, such as the default 0 or 1, gives fromValue("0").
     */
    public BaseRouter getRouter() {
        BaseRouter baseRouter = new BaseRouter();
        if(getIsNews() == 2){
            baseRouter.newsType = NewsType.fromValue("6");
        }else{
            baseRouter.newsType = NewsType.fromValue("0");
        }
        // The router's news id comes from DID, not from ID.
        baseRouter.newsId=getDID();
        baseRouter.classId=getChannel();
        baseRouter.newsTitle =getTitle();
        baseRouter.newsUrl =getUrl();
        baseRouter.newsImage =getPicUrl();
        baseRouter.source="xhn_2736";
        return baseRouter;
    }

    public int getIsNews() {
        return IsNews;
    }

    public void setIsNews(int isNews) {
        IsNews = isNews;
    }

    /**
     * This overloads equals rather than overriding equals(Object), so collections and
     * Objects.equals never call it. It throws NullPointerException when data is null, and DID is
     * not part of the comparison.
     */
    public boolean equals(XY_home_head data) {
        return this.ID.equals(data.ID) &&
                this.Title.equals(data.Title) &&
                this.isAtlas == data.isAtlas &&
                this.PicUrl.equals(data.PicUrl) &&
                this.absContent.equals(data.absContent) &&
                this.Url.equals(data.Url) &&
                this.IsNews == data.IsNews &&
                this.channel.equals(data.channel) &&
                this.ClassCn.equals(data.ClassCn);
    }
}
