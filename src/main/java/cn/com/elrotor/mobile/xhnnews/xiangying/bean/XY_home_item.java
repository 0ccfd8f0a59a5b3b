/*
 * Holds one item of a home list as a serializable value, with string fields defaulting to empty
 * strings. The field-wise equals overload compares entries. getRouter builds a BaseRouter from
 * only the type, channel, title and URL, and the type decides which news type the router gets.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.NewsType;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

@NotProguard
public class XY_home_item implements Serializable {
    private static final long serialVersionUID = -4095377717103072830L;
    /**
     * "RealID":"0",//用于跳转真实ID
     * “Title":"",//标题
     * "PicUrl",//小图
     * "absContent":"乡音",//描述信息
     * "Url",//标示栏目类型，
     * "type":0,//乡音专有
     * "channel":"make"
     */
    private String RealID = "";
    private String Title = "";
    private String PicUrl = "";
    private String absContent = "";
    private String Url = "";
    private String tagPic = "";
    private String channel = "";
    /**
     * getRouter reads this value: 0 and 1 each map to a news type, and other values leave the
     * router's type unassigned.
     */
    private int type;//标识列表中的图标种类并进行详情页的跳转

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

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getRealID() {
        return RealID;
    }

    public void setRealID(String realID) {
        RealID = realID;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTagPic() {
        return tagPic;
    }

    public void setTagPic(String tagPic) {
        this.tagPic = tagPic;
    }

    /**
     * This is an overload, not an override of equals(Object), and it compares all eight fields,
     * including tagPic. A null data argument throws NullPointerException.
     */
    public boolean equals(XY_home_item data) {
        return this.RealID.equals(data.RealID) &&
                this.Title.equals(data.Title) &&
                this.PicUrl.equals(data.PicUrl) &&
                this.absContent.equals(data.absContent) &&
                this.Url.equals(data.Url) &&
                this.type == data.type &&
                this.channel.equals(data.channel) &&
                this.tagPic.equals(data.tagPic);
    }
    /**
     * For example, type 0 gives NewsType.fromValue("17") and type 1 gives fromValue("6"). RealID,
     * PicUrl, absContent and tagPic are not copied into the router.
     */
    public BaseRouter getRouter() {
        BaseRouter baseRouter = new BaseRouter();
        if (type == 0) {
            baseRouter.newsType = NewsType.fromValue("17");
        } else if (type == 1) {
            baseRouter.newsType = NewsType.fromValue("6");
        }
        // The class id comes from channel, and no news id is set, unlike the router built in
        // XY_home_head.
        baseRouter.classId=channel;
        baseRouter.newsTitle = Title;
        baseRouter.newsUrl = Url;
        return baseRouter;
    }
}
