/*
 * Holds one news-list entry that serves both as an ORMLite table row and as a multi-type list
 * item, and turns server data into such entries. parseNewsItem copies a NewsListBean item field by
 * field and converts string flags to ints. It then calls setNewsItemType so that getItemType
 * reports a layout, and it recurses into nested data and jumpdata. The parseNewsList overloads
 * apply it to whole lists, and saveData replaces a column's cached rows. getFavItemType maps
 * stored favourite flags to a layout, and getRouter packs an entry for navigation. Only
 * @DatabaseField fields are persisted, so videoPackage, livePackage, witness and the media
 * JsonElements are lost on a round trip through the cache.
 */
package cn.com.elrotor.mobile.common.db.tables;

import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.beans.LivePackage;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.beans.RelatedNews;
import cn.com.elrotor.mobile.common.beans.VideoPackage;
import cn.com.elrotor.mobile.common.beans.Witness;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NotProguard
/**
 * 新闻列表的JavaBean
 */
public class News_list implements Serializable, MultiItemEntity {
    //原生类型
    public final static int TYPE_TEXT = 0;//文字新闻
    /**
     * Values that getItemType can report. Several equal the raw IsAtlas codes that setNewsItemType
     * maps one to one (27, 28, 33 and others). Some IsAtlas codes are remapped instead: IsAtlas 2
     * gives TYPE_SUB, 4 gives TYPE_VIDEO and 7 gives TYPE_AD.
     */
    public final static int TYPE_THUMB = 1;//内置缩略图
    public final static int TYPE_ATLAS = 2;//图集新闻
    public final static int TYPE_AD = 3;//广告位
    public final static int TYPE_SUB = 4;//订阅类
    public final static int TYPE_BIGIMG = 5;//内置大图
    public final static int TYPE_VIDEO = 6;//看点视频
    public final static int TYPE_TOPIC = 7;//看点话题

    public final static int TYPE_LIVE = 10;//直播
    public final static int TYPE_DETAIL_VIDEO = 14;//详情页视频

    public final static int TYPE_JINGXUAN = 99;
    public final static int TYPE_GCDT = 26;//广场大厅
    public final static int TYPE_NEW_AD = 30;//新广告

    //新增类型
    public final static int TYPE_BANNER = 27;//轮播图
    public final static int TYPE_24_HOURS = 28;//24小时
    public final static int TYPE_MAIN_EDITOR_RECOMMEND = 29;//首页编辑推荐
    public final static int TYPE_CITY_RECOMMEND  = 32;  //列表城市推荐
    public final static int TYPE_HEADLINE_NEWS  = 33;  //热点新闻/头条新闻
    public final static int TYPE_LOCAL_LEADER_FOR_AI_MODEL  = 34;  //地方领导智能模块

    /**
     * Row key generated by ORMLite when create runs; it is unrelated to newsID.
     */
    @DatabaseField(generatedId = true )
    public int id;
    /**
     * Gson reads this from the JSON key "ID", but parseNewsItem overwrites it from dID, iD or tId
     * and turns null into "".
     */
    @SerializedName("ID")
    @DatabaseField
    public String newsID = "";//新闻ID
    @DatabaseField
    public String title = "";//新闻标题(新闻)
    @DatabaseField
    public String editor_text = "";//粗标题(新闻)
    /**
     * Column the entry is cached under; saveData queries and deletes by the column name "ColId",
     * so renaming this field changes that query.
     */
    @DatabaseField
    public String ColId = "";
    /**
     * Not set by any parser here; it only reaches navigation through getRouter.
     */
    @DatabaseField
    public boolean isWz = false ;
    @DatabaseField
    public int benType = 0 ;
    @DatabaseField
    public int is_video_topic = 0 ;
    @DatabaseField
    public String topic_title = "" ;
    @DatabaseField
    public int topic_id = 0 ;
    @DatabaseField
    public String topic_pic = "" ;
    @DatabaseField
    public int topic_num = 0 ;

    @DatabaseField
    public String topic_url = "" ;
    @DatabaseField
    public int is_media = 0 ;
    public JsonElement ben_media ;

    @DatabaseField
    public int topicid_is_media = 0 ;
    public JsonElement topicid_media ;

    @DatabaseField
    public int zt = 0;

    /**
     * 单图文字：0 文字 ；1 单图；2图集
     * 多图文字：0 文字 ；1多图
     */
    @Override
    public int getItemType() {
        // itemType is filled by setNewsItemType while parsing and is also stored, so cached rows
        // keep their layout without re-running the mapping.
        return itemType;
    }

    /**
     * Writes the field only; it does not recompute anything from IsAtlas or IsPic.
     */
    public void setListItemType(int itemType) {
        this.itemType = itemType;
    }


    @DatabaseField
    public String Statusdirect; //用于展示直播状态调用的statusdirect字段


    @DatabaseField
    public String adTag;

    @DatabaseField
    public int ratio; //广告图宽高比

    @DatabaseField
    public int isad;

    @DatabaseField
    public int showchannelname; //是否在标题旁边展示 频道名

    /**
     * Both null counts as equal and a single null as different; otherwise the comparison ignores
     * case, so "ab12" matches "AB12".
     */
    private boolean isFieldEqual(String sourceField, String targetField) {
        if (sourceField == null && targetField == null) {
            return true;
        }

        return sourceField != null && sourceField.equalsIgnoreCase(targetField);
    }

    /**
     * Overloads rather than overrides Object.equals, so hash-based collections and equals(Object)
     * callers never reach it. It compares the displayed and stored fields, but not id, the
     * packages, witness or the nested lists. A null argument throws NullPointerException.
     */
    public boolean equals(News_list nl) {
        return isFieldEqual(newsID, nl.newsID) && isFieldEqual(title, nl.title) &&
                isFieldEqual(ColId, nl.ColId) && isFieldEqual(ClassID, nl.ClassID) &&
                isFieldEqual(ClassCn, nl.ClassCn) && isFieldEqual(absContent, nl.absContent) &&
                reply == nl.reply && isFieldEqual(replynumber, nl.replynumber) &&
                this.PublishTime == nl.PublishTime && isFieldEqual(pic, nl.pic) &&
                IsPic == nl.IsPic && IsAtlas == nl.IsAtlas && isFieldEqual(Url, nl.Url)
                && isFieldEqual(biaoqian, nl.biaoqian) && itemType == nl.itemType &&
                IsBigPic == nl.IsBigPic && isFieldEqual(BigPic, nl.BigPic)
                && tnum == nl.tnum && isFieldEqual(ImageUrl1, nl.ImageUrl1)
                && isFieldEqual(ImageUrl2, nl.ImageUrl2)
                && isFieldEqual(ImageUrl3, nl.ImageUrl3) && flag == nl.flag &&
                isFieldEqual(show, nl.show) && isFieldEqual(video, nl.video) && from == nl.from &&
                isFieldEqual(titleTag, nl.titleTag) && isFieldEqual(titleTagColor, nl.titleTagColor) &&
                isFieldEqual(adTag, nl.adTag) &&
                isad == nl.isad && showchannelname == nl.showchannelname;
    }

    @DatabaseField
    public int reply = 0;//评论开关(新闻)
    @DatabaseField
    public String replynumber = "";//评论数(新闻)
    @DatabaseField
    public String support;//多少人支持(新闻，原创)
    @DatabaseField
    public int isreply = 0;//是否可以评论(原创)
    @DatabaseField
    public int issupport = 0;//是否可以点赞(原创)
    /**
     * For RelatedNews entries parseNewsItem writes the publish time into content instead, leaving
     * this 0.
     */
    @DatabaseField
    public long PublishTime;//发布时间
    @DatabaseField
    public String checker;//编辑(新闻)
    //---------------------------- 以下为图片新闻字段 ----------------------------
    @DatabaseField
    public String pic = "";//图片
    @DatabaseField
    public String ypic = "";//原图
    /**
     * 0 or 1. Outside channel-nine builds it is derived from whether the item's pic is empty, not
     * read from the server.
     */
    @DatabaseField
    public int IsPic = 0;//是否为图片新闻
    /**
     * Main type code from the server. It drives setNewsItemType, the choice of pic, the atlas
     * image copy and router.isAtlas.
     */
    @DatabaseField
    public int IsAtlas;//是否为图集
    @DatabaseField
    public String Url = "";//若为图片新聞，则为跳轉地址
    @DatabaseField
    public String biaoqian = "";

    @DatabaseField
    public String source;

    @DatabaseField
    public String location;

    //----------------------------原创-----------------------------
    @DatabaseField
    public String uiimg; //公告图
    @DatabaseField
    public int uitype; //公告的展示方式
    @DatabaseField
    public long pushtime; //公告的时间
    @DatabaseField
    public String ClassID = "";

    public
    @SerializedName("ClassIcon")
    @DatabaseField
    String ClassIcon = "";

    public
    @SerializedName("ClassCn")
    @DatabaseField
    String ClassCn = "";

    /**
     * Replaced only when the item carries a non-null list, so a reused object keeps its previous
     * colours.
     */
    public List<String> titleTagBackgroundColor;

    //----------------------------直播-----------------------------
    public String livestartime; //直播开始时间
    public String liveendtime; //直播结束时间
    public String livestarts; //直播开始时间
    public String liveendts; //直播结束时间
    public int livestatus; //直播状态
    public int liveType; //直播类型
    public String keyword;
    public int menu;

    /**
     * Starts as an empty instance and is replaced only when the parsed item carries non-null
     * video.
     */
    public VideoPackage videoPackage = new VideoPackage();

    /**
     * Likewise replaced only when item.live is non-null.
     */
    public LivePackage livePackage = new LivePackage();


    @DatabaseField
    public String absContent = "";

    @DatabaseField
    public int IsBigPic = 0;
    @DatabaseField
    public String BigPic = "";
    @DatabaseField
    public int tnum = 0;
    @DatabaseField
    public String ImageUrl1 = "";
    @DatabaseField
    public String ImageUrl2 = "";
    @DatabaseField
    public String ImageUrl3 = "";

    /**
     * Nested entries parsed recursively with the same column and is_media. Items whose isAtlas
     * string is "27" go to bannerData as raw items instead.
     */
    public List<News_list> data = null;

    // 焦点图数据
    public List<NewsListBean.NewsItem> bannerData = null;

    /**
     * Parsed with is_media false, so its newsID follows the iD branch in channel-nine builds.
     */
    public News_list jumpdata;


    @DatabaseField
    public int itemType = 0;//单图文字：0 文字 ；1 单图；2图集  多图文字：0 文字 ；1多图

    @DatabaseField
    public int flag;

    @DatabaseField
    public String show = "";

    @DatabaseField
    public int from = 0;

    @DatabaseField
    public String video = "";

    @DatabaseField
    public String channel = "";

    //----------------------------- 见证体---------------------------------
    public Witness witness ;

    public int entranceRowNum;
    public int entranceColumnNum;

    //盖楼tag
    @DatabaseField
    public String titleTag;

    //盖楼tag背景色
    @DatabaseField
    public String titleTagColor;

    private static final long serialVersionUID = -262062079452387606L;

    /**
     * Always a copy of item.dID, even when newsID came from iD or tId; getRouter passes it on as
     * did.
     */
    @DatabaseField
    public String didForAiRefresh;


//--------------------------- 解析用方法 --------------------------------------------

    /**
     * 解析频道推荐
     */
    public synchronized static ArrayList<News_list> parseChannelRecommend(String response) {
        ArrayList<News_list> list = new ArrayList<News_list>();
        // A null or empty response yields an empty list.
        if (!TextUtils.isEmpty(response)) {
            try {
                News_list news_list;
                // The response must be a JSON array of objects. A missing key makes getString or
                // getInt throw JSONException, which ends the loop but still returns the entries
                // parsed so far.
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    news_list = new News_list();
                    JSONObject object = jsonArray.getJSONObject(i);
                    news_list.newsID = object.getString("NewsID");
                    news_list.title = object.getString("title");
                    news_list.ClassID = object.getString("ClassID");
                    news_list.ClassCn = object.getString("ClassCn");
                    news_list.IsPic = object.getInt("IsPic");
                    news_list.pic = object.getString("Pic");
                    news_list.IsAtlas = object.getInt("IsAtlas");
                    news_list.Url = object.getString("Url");

                    // An "mjz" value that is not a JSON object also throws here and stops parsing
                    // at this entry.
                    if (object.has("mjz") && !TextUtils.isEmpty(object.getJSONObject("mjz").toString())){
                        news_list.witness = GsonUtils.fromJsonClass(object.getJSONObject("mjz").toString(), Witness.class);
                    }
                    list.add(news_list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    //解析单条新闻
    public synchronized static <T extends News_list> T parseNewsItem(T news, NewsListBean.BaseNewsItem item, String columnId, boolean is_media) {
        // An empty columnId leaves ColId as it was, which is "" for a new instance.
        if (!TextUtils.isEmpty(columnId)) {
            news.ColId = columnId;
        }
        // Channel-nine builds use dID for media items when present and iD otherwise; other builds
        // always use tId.
        if (ComposeBaseApplication.isChannelNine) {
            if (is_media && !TextUtils.isEmpty(item.dID)) {
                news.newsID = item.dID;
            } else {
                news.newsID = item.iD;
            }
        } else {
            news.newsID = item.tId;
        }
        // Keeps newsID non-null for equals, the cache and the router.
        if (news.newsID == null) {
            news.newsID = "";
        }
        news.isreply = item.isreply;
        news.issupport = item.issupport;
        news.title = item.title;
        news.editor_text = item.editor_text;
        news.ClassID = item.classID;
        news.ClassCn = item.classCn;
        news.absContent = item.absContent;
        // Precondition: an item that is not NewsItemRelated paired with RelatedNews must be a
        // NewsItem, or the cast throws ClassCastException.
        if (item instanceof NewsListBean.NewsItemRelated && news instanceof RelatedNews) {
            ((RelatedNews) news).content = ((NewsListBean.NewsItemRelated) item).publishTime;
        } else {
            news.PublishTime = ((NewsListBean.NewsItem) item).publishTime;
        }
        news.support = item.support;
        news.ClassIcon = item.ClassIcon;
        news.showchannelname = item.showchannelname;
        news.uiimg = item.uiimg;
        news.uitype = item.uitype;
        news.pushtime = item.pushtime;
        news.zt = item.zt;
        news.Statusdirect = item.statusdirect;
        // Each numeric string is parsed with Integer.valueOf inside its own try. A null or
        // non-numeric value is ignored and leaves the previous value, so "abc" leaves IsPic at 0
        // for a fresh object.
        try {
            if (ComposeBaseApplication.isChannelNine) {
                news.IsPic = Integer.valueOf(item.isPic);
            } else {
                news.IsPic = TextUtils.isEmpty(item.pic) ? 0 : 1;
            }
        } catch (Exception ignore) {
        }
        try {
            news.IsAtlas = Integer.valueOf(item.isAtlas);
        } catch (Exception ignore) {
        }
        news.Url = item.url;
        news.show = item.show;
        // BigPic shares this try, so when isBigPic fails to parse, BigPic is not copied either.
        try {
            news.IsBigPic = Integer.valueOf(item.isBigPic);
            news.BigPic = item.bigPic;
        } catch (Exception ignore) {
        }
        try {
            news.flag = Integer.valueOf(item.flag);
        } catch (Exception ignore) {
        }

        // Must run after IsAtlas, IsPic and IsBigPic are set, because those three are all it
        // reads.
        setNewsItemType(news);

        // Picture URLs are copied only when IsPic is 1; otherwise pic keeps its default "". For
        // IsAtlas 7, 12, 20, 21 and 98, pic takes ypic even when ypic is empty.
        if (news.IsPic == 1) {
            if (!TextUtils.isEmpty(item.ypic)) {
                news.ypic = item.ypic;
            }
            switch (news.IsAtlas) {
                case 7:
                case 12:
                case 20:
                case 21:
                case 98:
                    news.pic = item.ypic;
                    break;
                default:
                    news.pic = item.pic;
                    break;
            }
        }
        try {
            news.reply = Integer.valueOf(item.reply);
        } catch (Exception ignore) {
        }
        news.replynumber = item.replynumber;

        news.biaoqian = item.biaoqian;
        try {
            news.tnum = Integer.valueOf(item.tnum);
        } catch (Exception ignore) {
        }

        // Copies the first three tuji URLs for atlases with tnum above 0. With only two entries,
        // get(2) throws inside the try, so ImageUrl1 and ImageUrl2 are set and ImageUrl3 keeps its
        // old value.
        if (news.IsAtlas == 1 && news.tnum > 0) {
            try {
                news.ImageUrl1 = item.tuji.get(0).imageUrl;
                news.ImageUrl2 = item.tuji.get(1).imageUrl;
                news.ImageUrl3 = item.tuji.get(2).imageUrl;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The video is serialized back to a JSON string so it can be stored in the video column,
        // then parsed into a VideoPackage that is stamped with this entry's id, class and title.
        if (item.video != null && !item.video.isJsonNull()) {
            news.video = GsonUtils.toJson(item.video);
            news.videoPackage = VideoPackage.parser(news.video);
            news.videoPackage.setNewsId(news.newsID);
            news.videoPackage.setClassId(news.ClassID);
            news.videoPackage.title = news.title;
        }
        if (item.live != null) {
            news.livePackage = item.live;
        }
        news.source = item.source;
        // Always overwritten, including when item.channel is null.
        news.channel = GsonUtils.toJson(item.channel);
        news.from = item.from;
        news.location = item.location;
        news.checker = item.checker;
        news.witness = item.mjz;
        news.didForAiRefresh = item.dID;
        news.titleTag = item.title_tag;
        news.titleTagColor = item.title_tag_color;
        if (item.title_tag_bgcolor != null) {
            news.titleTagBackgroundColor = item.title_tag_bgcolor;
        }
        // The string "27" matches TYPE_BANNER. Banner children stay as raw beans, while the others
        // become News_list entries.
        if (item.data != null && item.data.size() > 0) {
            if ("27".equalsIgnoreCase(item.isAtlas)) {
                news.bannerData = item.data;
            } else {
                news.data = parseNewsList(item.data, columnId, is_media);
            }
        }
        if (item.jumpdata != null) {
            news.jumpdata = parseNewsItem(new News_list(), item.jumpdata, columnId, false);
        }
        news.adTag = item.ad_tag;
        news.ratio = item.ratio;
        news.isad = item.isad;
        // Topic fields are copied only when is_video_topic is 1; otherwise they keep their
        // defaults, such as topic_id 0.
        if (item.is_video_topic == 1) {
            news.is_video_topic = item.is_video_topic;
            news.topic_title = item.topic_title;
            news.topic_pic = item.topic_pic;
            news.topic_id = item.topic_id;
            news.topic_num = item.topic_num;
            news.topic_url = item.topic_url;
        }
        news.is_media = item.is_media;
        news.ben_media = item.media ;

        news.topicid_is_media = item.topicid_is_media ;
        news.topicid_media = item.topicid_media ;


        return news;
    }


    /**
     * Creates RelatedNews for NewsItemRelated items so that parseNewsItem fills content; a null or
     * empty input returns an empty list.
     */
    public synchronized static <T extends NewsListBean.BaseNewsItem> List<News_list> parseNewsList(List<T> list, String columnId, boolean is_media) {
        List<News_list> newsList = new ArrayList<News_list>();
        if (list != null && list.size() > 0) {
            for (NewsListBean.BaseNewsItem item : list) {
                News_list news_list;
                if (item instanceof NewsListBean.NewsItemRelated) {
                    news_list = new RelatedNews();
                } else {
                    news_list = new News_list();
                }
                newsList.add(parseNewsItem(news_list, item, columnId, is_media));
            }
        }
        return newsList;
    }

    /**
     * 保存到数据库
     */
    public static void saveData(List<News_list> list, String columnId) {
        // An empty columnId makes this a no-op.
        if (!TextUtils.isEmpty(columnId)) {
            RuntimeExceptionDao<News_list, Integer> runtimeExceptionDao = NewsDBHelper.getInstance(ComposeBaseApplication.instance).
                    getCachedDao(News_list.class);
            // Deletes every cached row of the column before inserting, so the cache holds only the
            // latest list; a null or empty list just clears the column.
            List<News_list> dbList = runtimeExceptionDao.queryForEq("ColId", columnId);
            if (dbList != null && dbList.size() > 0) {
                runtimeExceptionDao.delete(dbList);
            }
            if (list != null && list.size() > 0) {
                runtimeExceptionDao.create(list);
            }
        }
    }

    /**
     * The first match wins, so order matters. IsAtlas 1 with IsBigPic 1 gives TYPE_ATLAS because
     * the atlas check comes first, while IsAtlas 2 with IsBigPic 1 gives TYPE_BIGIMG. If nothing
     * matches and IsPic is neither 0 nor 1, itemType keeps its previous value.
     */
    public static void setNewsItemType(News_list news_list) {
        if (news_list.IsAtlas == TYPE_HEADLINE_NEWS) { //热点新闻/头条新闻
            news_list.setListItemType(TYPE_HEADLINE_NEWS);
        } else if (news_list.IsAtlas == TYPE_NEW_AD) {  //新广告
            news_list.setListItemType(TYPE_NEW_AD);
        } else if (news_list.IsAtlas == News_list.TYPE_24_HOURS) {
            news_list.setListItemType(News_list.TYPE_24_HOURS);
        } else if (news_list.IsAtlas == News_list.TYPE_CITY_RECOMMEND) {
            news_list.setListItemType(News_list.TYPE_CITY_RECOMMEND);
        } else if (news_list.IsAtlas == News_list.TYPE_LOCAL_LEADER_FOR_AI_MODEL) {
            news_list.setListItemType(News_list.TYPE_LOCAL_LEADER_FOR_AI_MODEL);
        } else if (news_list.IsAtlas == News_list.TYPE_BANNER) {
            news_list.setListItemType(News_list.TYPE_BANNER);
        } else if (news_list.IsAtlas == News_list.TYPE_MAIN_EDITOR_RECOMMEND) {
            news_list.setListItemType(News_list.TYPE_MAIN_EDITOR_RECOMMEND);
        } else if (news_list.IsAtlas == News_list.TYPE_GCDT) {
            news_list.setListItemType(News_list.TYPE_GCDT);
        } else if (news_list.IsAtlas == 1) {//图集走多图
            news_list.setListItemType(News_list.TYPE_ATLAS);
        } else if (news_list.IsAtlas == TYPE_SUB) {//订阅类走看点视频图片
            news_list.setListItemType(News_list.TYPE_VIDEO);
        } else if (news_list.IsAtlas == News_list.TYPE_JINGXUAN) {
            news_list.setListItemType(News_list.TYPE_JINGXUAN);
        } else if (news_list.IsBigPic == 1) {
            news_list.setListItemType(News_list.TYPE_BIGIMG);
        } else if (news_list.IsAtlas == TYPE_ATLAS) {
            news_list.setListItemType(News_list.TYPE_SUB);
        } else if (news_list.IsAtlas == TYPE_TOPIC) {
            news_list.setListItemType(News_list.TYPE_AD);
        } else if (news_list.IsPic == 0) {
            news_list.setListItemType(News_list.TYPE_TEXT);
        } else if (news_list.IsPic == 1) {
            news_list.setListItemType(News_list.TYPE_THUMB);
        }
    }


    /**
     * 解析新闻列表
     */
    public synchronized static List<News_list> parseNewsList(List<NewsListBean.NewsItem> list) {

        List<News_list> newsList = new ArrayList<News_list>();
        // is_media carries across iterations. isAtlas "2" sets it true and any other non-empty
        // value sets it false, so an item with an empty isAtlas reuses the previous item's flag.
        boolean is_media = false;
        if (list != null) {
            NewsListBean.NewsItem item;
            for (Iterator<NewsListBean.NewsItem> iterator = list.iterator(); iterator.hasNext(); ) {
                item = iterator.next();
                if (!TextUtils.isEmpty(item.isAtlas)){
                    is_media = item.isAtlas.equals("2");
                }
                // Each item is cached under its own classID rather than a shared column id.
                newsList.add(parseNewsItem(new News_list(), item, item.classID, is_media));

            }
        }
        return newsList;
    }


    /**
     * 获得收藏夹元素的itemType
     */
    public static int getFavItemType(int atlas, int isbigpic, int picidx) {
        // Checks run in order: a big picture wins first, then atlas 2 gives TYPE_SUB.
        if (isbigpic == 1) {
            return TYPE_BIGIMG;
        }
        if (atlas == TYPE_ATLAS) {
            return TYPE_SUB;
        }

        // Atlas 0, 6, 9, 10, 13, 14 and 99 fall through to picidx, where 0 gives TYPE_TEXT and 1
        // gives TYPE_THUMB. Other codes map by the chain below. Anything unmatched returns -1:
        // atlas 6 with picidx 2 gives -1, atlas 5 gives -1, and atlas 20 gives TYPE_TOPIC.
        if (atlas != 0 && atlas != 6 && atlas != 9 && atlas != 10 && atlas != 13 && atlas != 14 && atlas != 99) {

            if (atlas == 1) {
                return TYPE_ATLAS;
            } else if (atlas == 20) {
                return TYPE_TOPIC;
            }else if (atlas == TYPE_GCDT) {
                return TYPE_GCDT;
            }else if (atlas == TYPE_MAIN_EDITOR_RECOMMEND) {
                return TYPE_MAIN_EDITOR_RECOMMEND;
            }else if (atlas == TYPE_BANNER) {
                return TYPE_BANNER;
            }else if (atlas == TYPE_LOCAL_LEADER_FOR_AI_MODEL) {
                return TYPE_LOCAL_LEADER_FOR_AI_MODEL;
            }else if (atlas == TYPE_24_HOURS) {
                return TYPE_24_HOURS;
            }else if (atlas == TYPE_CITY_RECOMMEND) {
                return TYPE_CITY_RECOMMEND;
            }else if (atlas == TYPE_NEW_AD) {
                return TYPE_NEW_AD;
            }else if (atlas == TYPE_HEADLINE_NEWS) {
                return TYPE_HEADLINE_NEWS;
            }
        } else {
            if (picidx == 0) {  //无图
                return TYPE_TEXT;
            } else if (picidx == 1) {  //一张图
                return TYPE_THUMB;
            }
        }

        return -1;
    }

    /**
     * 构造一个跳转所需的数据
     */
    public BaseRouter getRouter() {
        // position receives IsAtlas as well as isAtlas.
        BaseRouter router = new BaseRouter();
        // The witness is passed as JSON text, and only when present.
        if (witness != null){router.witnessJson = GsonUtils.toJson(witness);}
        router.isAtlas = this.IsAtlas;
        router.position = this.IsAtlas;
        router.title = this.title;
        router.newsId = this.newsID;
        router.classId = this.ClassID;
        // An empty ColId leaves the router's own columnId untouched.
        if (!TextUtils.isEmpty(ColId)) {
            router.columnId = this.ColId;
        }
        router.url = this.Url;
        router.pic = this.pic;
        router.absContent = absContent;
        router.flag = this.flag;
        router.isBigPic = IsBigPic;
        router.bigPic = BigPic;
        router.zt = zt;
        router.from = from;
        router.publishTime = PublishTime;
        router.classCn = ClassCn;
        router.did = didForAiRefresh;
        router.isWz = isWz;
        return router;
    }
}
