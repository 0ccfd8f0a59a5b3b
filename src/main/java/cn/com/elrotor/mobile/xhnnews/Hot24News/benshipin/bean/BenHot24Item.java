/*
 * Gson data holder for one list entry: each public field takes the JSON key named in its
 * @SerializedName. String fields initialised to "" keep that value when their key is absent, so
 * they read as empty rather than null. Fields with no initializer keep null, or 0 for primitives,
 * when their key is missing. It declares mostly the same keys as BenHot24ItemViewModel, but types
 * "Arttype" as a String where that class uses an int, and it has pushtime, PublishTime and ypic,
 * which that class lacks. The nested Zimeiti is a plain bean exposing avatar, id and name through
 * getters and setters.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.bean;

import cn.com.elrotor.mobile.common.beans.LivePackage;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.beans.Witness;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 24小时热点列表
 */

public class BenHot24Item {
        @Expose
        @SerializedName("tid")
        public String tId="";
        @Expose
        @SerializedName("IsDirect")
        public String isDirect="";
        @Expose
        @SerializedName("Statusdirect")
        public String statusDirect = "";
        @Expose
        @SerializedName("ID")
        public String id="";
        @Expose
        @SerializedName("DID")
        public String did="";
        @Expose
        @SerializedName("ClassID")
        public String classId="";
        @Expose
        @SerializedName("ParentID")
        public String parentId="";
        @Expose
        @SerializedName("biaoqian")
        public String biaoqian="";
        @Expose
        @SerializedName("Url")
        public String url="";
        @Expose
        @SerializedName("IsPic")
        public String isPic="";
        @Expose
        @SerializedName("IsAtlas")
        public String isAtlas="";
        /**
         * pushtime, PublishTime and lasttime are read as JSON numbers into long and stay 0 when
         * the key is missing.
         */
        @Expose
        @SerializedName("pushtime")
        public long pushTime;
        @Expose
        @SerializedName("PublishTime")
        public long publishTime;
        @Expose
        @SerializedName("lasttime")
        public long lastTime;
        @Expose
        @SerializedName("title")
        public String title="";
        @Expose
        @SerializedName("editor_text")
        public String editorText="";
        @Expose
        @SerializedName("ClassCn")
        public String classCn="";
        @Expose
        @SerializedName("absContent")
        public String absContent="";
        @Expose
        @SerializedName("BigPic")
        public String bigPic="";
        @Expose
        @SerializedName("uu")
        public String uu="";
        @Expose
        @SerializedName("uv")
        public String uv="";
        @Expose
        @SerializedName("pic")
        public String pic="";
        @Expose
        @SerializedName("ypic")
        public String ypic="";
        /**
         * Primitive int, so a missing flag or ratio reads as 0 and can't be told apart from an
         * explicit 0.
         */
        @Expose
        @SerializedName("flag")
        public int flag;
        @Expose
        @SerializedName("ratio")
        public int ratio;
        @Expose
        @SerializedName("replynumber")
        public String replyNumber="";
        @Expose
        @SerializedName("Hits")
        public String hits="";
        @Expose
        @SerializedName("icon")
        public String icon="";
        @Expose
        @SerializedName("show")
        public String show="";
        @Expose
        @SerializedName("introduction")
        public String introduction="";
        /**
         * Nested news entries reuse the shared NewsListBean.NewsItem type; this stays null when
         * the key is absent, unlike the empty-string fields above.
         */
        @Expose
        @SerializedName("data")
        public List<NewsListBean.NewsItem> data = null;
        /**
         * A single NewsItem rather than a list; null when "jumpdata" is absent.
         */
        @Expose
        @SerializedName("jumpdata")
        public NewsListBean.NewsItem jumpData = null;
        @Expose
        @SerializedName("zt")
        public int zt;
        @Expose
        @SerializedName("from")
        public int from;
        /**
         * Kept as a raw JsonElement so the JSON value may be an object, array or primitive;
         * readers must check its shape before converting it.
         */
        @Expose
        @SerializedName("channel")
        public JsonElement channel;
        @Expose
        @SerializedName("location")
        public String location;
        @Expose
        @SerializedName("zimeiti")
        public String zimeiti;
        /**
         * Boxed Integer, so a missing IsBigPic stays null and is distinguishable from an explicit
         * 0.
         */
        @Expose
        @SerializedName("IsBigPic")
        public Integer isBigPic;
        @Expose
        @SerializedName("uitype")
        public int uitype;
        @Expose
        @SerializedName("ad_tag")
        public String adTag;
        @Expose
        @SerializedName("support")
        public String support;
        @Expose
        @SerializedName("live")
        public LivePackage live;
        /**
         * Like channel, left as a raw JsonElement, so its shape is decided by whoever reads it.
         */
        @Expose
        @SerializedName("video")
        public JsonElement video;
        @Expose
        @SerializedName("tuji")
        public List<NewsListBean.TujiItem> tuji;
        /**
         * Boxed like isBigPic: null means "tnum" was not sent.
         */
        @Expose
        @SerializedName("tnum")
        public Integer tNum;
        @Expose
        @SerializedName("reply")
        public int reply;
        @Expose
        @SerializedName("isreply")
        public int isReply;
        @Expose
        @SerializedName("uiimg")
        public String uiimg;
        @Expose
        @SerializedName("title_tag_color")
        public String titleTagColor;
        @Expose
        @SerializedName("title_tag")
        public String titleTag;
        @Expose
        @SerializedName("title_tag_bgcolor")
        public List<String> titleTagBgColor;
        /**
         * A String here but an int in BenHot24ItemViewModel, so copying a value between the two
         * classes needs a conversion.
         */
        @Expose
        @SerializedName("Arttype")
        public String arttype;
        @Expose
        @SerializedName("is_zimeiti")
        public int isZimeiti;
        @Expose
        @SerializedName("Checker")
        public String checker;
        @Expose
        @SerializedName("KeyWords")
        public String keyWords;
        @Expose
        @SerializedName("ClassIcon")
        public String classIcon;
        @Expose
        @SerializedName("isad")
        public int isAd=0;
        @Expose
        @SerializedName("mjz")
        public Witness mjz;
        @Expose
        @SerializedName("showchannelname")
        public int showChannelName;
        @Expose
        @SerializedName("rank")
        public int rank;
        @Expose
        public BaseViewModel baseViewModel;

    /**
     * A non-static inner class, so creating one in code requires an enclosing BenHot24Item
     * instance.
     */
    @NotProguard
    public class Zimeiti {

        /**
         * All three fields start null until a setter runs or Gson fills them.
         */
        private String avatar;
        private String id;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
