/*
 * Response model for news lists. The outer object wraps a Data whose keys each carry a different
 * group: the main list, top and hot lists, leader, editor and city lists, a single news item, a
 * Gcdt block and menu entries. All nested types are inner classes that hold a reference to their
 * NewsListBean, and the item types are Serializable. NewsItem and NewsItemRelated share
 * BaseNewsItem's fields and differ only in how PublishTime is read. Items can nest, since
 * BaseNewsItem has its own data list and a jumpdata item, both NewsItem.
 */
package cn.com.elrotor.mobile.common.beans;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class NewsListBean extends VocBaseResponse {

	@Expose
	@SerializedName("data")
	public Data data;



	@Expose
	@SerializedName("desc")
	public String desc;

	/**
	 * This field is boxed, so an absent rtime stays null instead of 0; the same holds for
	 * Data.flag, Data._default, tnum and isBigPic.
	 */
	@Expose
	@SerializedName("rtime")
	public Integer rtime;

	@NotProguard
	public class Data {

		@Expose
		@SerializedName("lasttime")
		public String lasttime = "";

		@Expose
		@SerializedName("menu")
		public List<Menu> menu;

		@Expose
		@SerializedName("news")
		public NewsItem news = null;

		/**
		 * Each list starts null, so a key missing from the response leaves null rather than an
		 * empty list; check for null before iterating.
		 */
		@Expose
		@SerializedName("value")
		public List<NewsItem> value = null;

		/**
		 * This is read from a data key nested inside the outer data, giving the shape
		 * {"data":{"data":[...]}}.
		 */
		@Expose
		@SerializedName("data")
		public List<NewsItem> data = null;

		@Expose
		@SerializedName("top_data")
		public List<NewsItem> top_data = null;
		@Expose
		@SerializedName("hot_data")
		public List<NewsItem> hot_data = null;


		@Expose
		@SerializedName("gcdt")
		public Gcdt gcdt = null;

		@Expose
		@SerializedName("leader")
		public List<NewsItem> leader = null;

		@Expose
		@SerializedName("editor")
		public List<NewsItem> editor = null;

		@Expose
		@SerializedName("city")
		public List<NewsItem> city = null;

		/**
		 * totalpages and total arrive as strings and must be parsed before any arithmetic.
		 */
		@Expose
		@SerializedName("totalpages")
		public String totalpages;

		@Expose
		@SerializedName("total")
		public String total;

		@Expose
		@SerializedName("flag")
		public Integer flag;

		@Expose
		@SerializedName("default")
		public Integer _default;
	}

	@NotProguard
	public class Gcdt {
		@Expose
		@SerializedName("pic")
		public String pic;

		@Expose
		@SerializedName("data")
		public List<NewsItem> data = null;
	}

	/**
	 * This class reads PublishTime as a long, while NewsItemRelated reads the same key as a
	 * String. Use the class that matches how the server sends it, a bare number or a quoted
	 * string; otherwise Gson cannot read the key into the field.
	 */
	@NotProguard
	public class NewsItem extends BaseNewsItem implements Serializable {

		@Expose
		@SerializedName("PublishTime")
		public long publishTime;
	}

	@NotProguard
	public class NewsItemRelated extends BaseNewsItem implements Serializable {
		@Expose
		@SerializedName("PublishTime")
		public String publishTime;
	}

	/**
	 * 导读
	 */
	@NotProguard
	public class Menu {
		@Expose
		@SerializedName("ID")
		public String ID;
		@Expose
		@SerializedName("ClassID")
		public String ClassID;
		@Expose
		@SerializedName("Url")
		public String Url;
		@Expose
		@SerializedName("Title")
		public String Title;

		@Expose
        @SerializedName("IsAtlas")
        public String IsAtlas;

		@Expose
		@SerializedName("pic")
		public String pic;

		@Expose
		@SerializedName("toppic")
		public String toppic;
	}

	/**
	 * Holds the fields shared by NewsItem and NewsItemRelated. Most string fields are initialised
	 * to "", numeric ones are primitive ints and longs or boxed Integers, and data and jumpdata
	 * let an item carry child items of type NewsItem.
	 */
	@NotProguard
	public class BaseNewsItem implements Serializable {
		@Expose
		@SerializedName("uitype")
		public int uitype;

		@Expose
		@SerializedName("tid")
		public String tId = "";
		@Expose
		@SerializedName("ID")
		public String iD = "";
		@Expose
		@SerializedName("IsDirect")
		public String isDirect = "";
		@Expose
		@SerializedName("Statusdirect")
		public String statusdirect = "";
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
		@Expose
		@SerializedName("title")
		public String title = "";
		@Expose
		@SerializedName("editor_text")
		public String editor_text = "";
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
		@SerializedName("ypic")
		public String ypic = "";

		@Expose
		@SerializedName("reply")
		public int reply;
		@Expose
		@SerializedName("isreply")
		public int isreply;
		@Expose
		@SerializedName("replynumber")
		public String replynumber = "";
		@Expose
		@SerializedName("Hits")
		public String hits = "";
		@Expose
		@SerializedName("lasttime")
		public long lastTime;
		@Expose
		@SerializedName("flag")
		public int flag;
		@Expose
		@SerializedName("pushtime")
		public long pushtime;


		@SerializedName("media")
		public JsonElement media;

        @Expose
        @SerializedName("Checker")
        public String checker;

        @Expose
        @SerializedName("tnum")
        public Integer tnum;

		@Expose
		@SerializedName("mjz")
		public Witness mjz;

        @SerializedName("topicid_media")
		public JsonElement topicid_media;

		@Expose
		@SerializedName("icon")
		public String icon = "";

		@Expose
		@SerializedName("show")
		public String show = "";

		@Expose
		@SerializedName("introduction")
		public String introduction = "";

		@Expose
		@SerializedName("uiimg")
		public String uiimg;

		/**
		 * Children nest recursively, because each NewsItem may have its own data list and
		 * jumpdata; walking them must handle null at every level.
		 */
		@Expose
		@SerializedName("data")
		public List<NewsItem> data = null;

		@Expose
		@SerializedName("jumpdata")
        public NewsItem jumpdata = null;

		@Expose
		@SerializedName("IsBigPic")
        public Integer isBigPic;

		@Expose
		@SerializedName("support")
        public String support;

		@Expose
		@SerializedName("source")
        public String source = "";

		@Expose
		@SerializedName("issupport")
        public int issupport;

		@Expose
		@SerializedName("ratio")
        public int ratio;

		@Expose
		@SerializedName("tuji")
		public List<TujiItem> tuji;

		@Expose
		@SerializedName("from")
        public int from;

		@Expose
		@SerializedName("location")
        public String location;


		@Expose
		@SerializedName("showchannelname")
        public int showchannelname;	//频道栏目 是否显示栏目名称  1显示 0不不显示

		@Expose
		@SerializedName("KeyWords")
        public String keyWords;	//舆情

		@Expose
		@SerializedName("zt") //是否是定向信息流专题 true 或者1
        public int zt;

		@Expose
		@SerializedName("ad_tag")
		public String ad_tag ;

		/**
		 * 0x00 is simply 0. isad, is_media and topicid_is_media are primitive ints, so an absent
		 * key reads 0.
		 */
		@Expose
		@SerializedName("isad")
		public int isad = 0x00 ;

		@Expose
		@SerializedName("is_video_topic")
		public int is_video_topic = 0 ;//	专题是否是视频专题 1 视频专题 0：否

		@Expose
		@SerializedName("topic_title")
		public String topic_title = "" ;//	专题名称 特殊情况下会传topicTitle

		@Expose
		@SerializedName("topic_id")
		public int topic_id = 0 ;	//专题id

		@Expose
		@SerializedName("topic_pic")
        public String topic_pic = "" ;	//专题图片地址

		@Expose
		@SerializedName("topic_num")
		public int topic_num = 0 ;	//专题内稿件篇数

		@Expose
		@SerializedName("topic_url")
		public String topic_url = "" ;	//专题url

		@Expose
		@SerializedName("is_media")
		public int is_media = 0x00 ;

		@Expose
		@SerializedName("topicid_is_media")
		public int topicid_is_media = 0x00 ;

		/**
		 * LivePackage's nested channel classes are Serializable, so an item whose live package has
		 * channels is serialized with them.
		 */
		@Expose
		@SerializedName("live")
		public LivePackage live;

		 /**
		  * channel and video stay raw JsonElement values, so callers must test whether each is an
		  * object, array or primitive before reading it.
		  */
		 @Expose
		 @SerializedName("channel")
		 public JsonElement channel;

		 @Expose
		 @SerializedName("video")
		 public JsonElement video;

		 @Expose
		 @SerializedName("ClassIcon")
		 public String ClassIcon;

		 @Expose
		 @SerializedName("title_tag_bgcolor")
		 public List<String> title_tag_bgcolor;	//新闻版-热点版背景有关图标背景颜色

		 @Expose
		 @SerializedName("title_tag_color")
		 public String title_tag_color;	//新闻版-热点版背景有关图标文字颜色

		 @Expose
		 @SerializedName("title_tag")
		 public String title_tag;	//新闻版-热点版背景有关图标文字
	}

	/**
	 * No NotProguard annotation, unlike its neighbours.
	 */
	public class TujiItem implements Serializable {
		@Expose
		@SerializedName("ImageUrl")
		public String imageUrl;
	}
}
