/*
 * Gson-mapped model for one hot-list row that is also the view model bound by BenHot24ItemView.
 * Each field takes the JSON key in its @SerializedName; fields initialised to "" stay empty when
 * their key is absent, while the rest keep null or 0. The view reads title, rank, Arttype and
 * classCn from here to render the row, and baseViewModel to decide where a tap goes. It also
 * carries issupport, source, can_comment and can_support, which BenHot24Item does not declare.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.viewModle;

import cn.com.elrotor.mobile.common.beans.LivePackage;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.beans.Witness;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.evnedor.wxhn.newslist.home.views.video.BenBaseViewModel;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@NotProguard
public class BenHot24ItemViewModel extends BenBaseViewModel {
    @Expose
    @SerializedName("tid")
    public String tId = "";
    @Expose
    @SerializedName("IsDirect")
    public String isDirect = "";
    @Expose
    @SerializedName("Statusdirect")
    public String statusdirect = "";
    @Expose
    @SerializedName("ID")
    public String iD = "";
    @Expose
    @SerializedName("DID")
    public String dID = "";
    @Expose
    @SerializedName("ClassID")
    public String classID = "";
    @Expose
    @SerializedName("ParentID")
    public String parentID = "";
    @Expose
    @SerializedName("biaoqian")
    public String biaoqian = "";
    @Expose
    @SerializedName("Url")
    public String url = "";
    @Expose
    @SerializedName("IsPic")
    public String isPic = "";
    @Expose
    @SerializedName("IsAtlas")
    public String isAtlas = "";
    /**
     * Shown as the row title unless the inherited topic fields replace it for a video topic.
     */
    @Expose
    @SerializedName("title")
    public String title = "";
    @Expose
    @SerializedName("editor_text")
    public String editor_text = "";
    /**
     * Written into tvJigouLaiyuan; appending "" turns the value into a String for setText.
     */
    @Expose
    @SerializedName("ClassCn")
    public String classCn = "";
    @Expose
    @SerializedName("absContent")
    public String absContent = "";
    @Expose
    @SerializedName("BigPic")
    public String bigPic = "";
    @Expose
    @SerializedName("uu")
    public String uu = "";
    @Expose
    @SerializedName("uv")
    public String uv = "";
    @Expose
    @SerializedName("pic")
    public String pic = "";
    @Expose
    @SerializedName("replynumber")
    public String replynumber = "";
    @Expose
    @SerializedName("Hits")
    public String hits = "";
    @Expose
    @SerializedName("icon")
    public String icon = "";
    @Expose
    @SerializedName("show")
    public String show = "";
    @Expose
    @SerializedName("introduction")
    public String introduction = "";
    /**
     * Stays null when "data" is absent, unlike the empty-string defaults above.
     */
    @Expose
    @SerializedName("data")
    public List<NewsListBean.NewsItem> data = null;
    @Expose
    @SerializedName("jumpdata")
    public NewsListBean.NewsItem jumpdata = null;
    @Expose
    @SerializedName("isad")
    public int isad = 0;
    @Expose
    public BaseViewModel baseViewModel;

    @Expose
    @SerializedName("reply")
    public int reply;
    @Expose
    @SerializedName("isreply")
    public int isreply;
    @Expose
    @SerializedName("zt")
    public int zt;
    @Expose
    @SerializedName("flag")
    public int flag;
    @Expose
    @SerializedName("from")
    public int from;
    /**
     * Raw JsonElement: the JSON may hold any shape here, so readers must inspect it before use.
     */
    @Expose
    @SerializedName("channel")
    public JsonElement channel;

    @Expose
    @SerializedName("is_zimeiti")
    public int is_zimeiti;
    @Expose
    @SerializedName("uitype")
    public int uitype;
    /**
     * Drives the badge: 1 to 3 pick the matching flipper child with white text, and values above 3
     * pick child 0 with red text. A missing key leaves 0, which selects child 0 with white text.
     */
    @Expose
    @SerializedName("rank")
    public int rank;
    @Expose
    @SerializedName("zimeiti")
    public String zimeiti;
    @Expose
    @SerializedName("location")
    public String location;
    @Expose
    @SerializedName("ad_tag")
    public String ad_tag;
    /**
     * An int flag beside the String "support" below, read from a separate key.
     */
    @Expose
    @SerializedName("issupport")
    public int issupport;
    @Expose
    @SerializedName("support")
    public String support;
    @Expose
    @SerializedName("tuji")
    public List<NewsListBean.TujiItem> tuji;
    @Expose
    @SerializedName("tnum")
    public Integer tnum;
    @Expose
    @SerializedName("live")
    public LivePackage live;
    @Expose
    @SerializedName("mjz")
    public Witness mjz;
    @Expose
    @SerializedName("source")
    public String source;
    @Expose
    @SerializedName("Checker")
    public String checker;
    @Expose
    @SerializedName("KeyWords")
    public String keyWords;
    @Expose
    @SerializedName("lasttime")
    public long lastTime;
    @Expose
    @SerializedName("ClassIcon")
    public String ClassIcon;
    /**
     * Declared int, unlike the String in BenHot24Item. Gson reads a JSON number or a numeric
     * string here, and a non-numeric string fails parsing. Values 2 and 10 turn on tvLiveTag and
     * tvZhuantiTag.
     */
    @Expose
    @SerializedName("Arttype")
    public int Arttype;
    @Expose
    @SerializedName("uiimg")
    public String uiimg;
    /**
     * Boxed Integer: null means the key was absent, which a plain int could not show.
     */
    @Expose
    @SerializedName("IsBigPic")
    public Integer isBigPic;
    @Expose
    @SerializedName("showchannelname")
    public int showchannelname;
    @Expose
    @SerializedName("video")
    public JsonElement video;
    @Expose
    @SerializedName("title_tag_color")
    public String title_tag_color;
    @Expose
    @SerializedName("title_tag")
    public String title_tag;
    @Expose
    @SerializedName("title_tag_bgcolor")
    public List<String> title_tag_bgcolor;
    @Expose
    @SerializedName("ratio")
    public int ratio;
    /**
     * Kept as strings exactly as sent; no conversion to a flag happens in this class.
     */
    @Expose
    @SerializedName("can_comment")
    public String can_comment;
    @Expose
    @SerializedName("can_support")
    public String can_support;

    /**
     * A non-static inner class, so constructing one in code needs an enclosing
     * BenHot24ItemViewModel.
     */
    @NotProguard
    public class Zimeiti {

        /**
         * These fields start null and are reached through the accessors below.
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
