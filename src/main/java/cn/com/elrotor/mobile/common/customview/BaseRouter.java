package cn.com.elrotor.mobile.common.customview;

import java.io.Serializable;

/**
 * Serializable so it can travel inside the serializable view model; "-1" in newsId and classId
 * means no id is set.
 */
public class BaseRouter implements Serializable {
    public String newsId = "-1";
    public String title = "";
    public String url = "";
    public String classId = "-1";
    public String categoryName = ""; //栏目名
    public int position = -1; //栏目所在位置
    public String contentId;
    public String newsUrl;
    public String newsTitle;
    public String subtitle = "";
    public String summary = "";
    public String author = "";
    public int viewType = 0;
    public boolean isTop = false;
    public int status = 0;
    public String extraData = "";
    public int sortOrder;//排序
    public int count = 0;
    public NewsType newsType;
    public String source = "";
    public String sourceName;
    public String tag = "";
    public String newsImage;  //图标
    public long timestamp;
    public boolean isVideo = false;
    public String extraTitle = "";//图集标题
    public String pageNo = "0";
    public String color = "";
    /**
     * 用户自行输入的链接
     */
    public String link = "";
    public String coverUrl = "";
    /**
     * 新湖南号：标志（"0" 时显示关注按钮）与号 id
     */
    public String xhnHaoFlag = "";
    public String xhnHaoId = "";
    public String xhnHaoIcon = "";
    public String xhnHaoName = "";
    /**
     * 频道类型（打开频道时传给栏目页）
     */
    public String channelType;
    /**
     * 其它app自行分享链接
     */
    public String shareUrl = "";

    public boolean isRecommended = false;
    /**
     * 聚合视频
     */
    public String collection_id;
    public String collection_title;
    public String collection_url;
    /**
     * 是否是图集(0:不是图集；1:是图集；2:竖屏视频)
     */
    public int isAtlas = -1;
    public String id;
    public String columnId;
    public String pic;
    public String picUrl;
    public String absContent = "";
    public int flag = 0;
    public int isBigPic = 0;
    public String bigPic = "";
    public int zt = 0;
    public int from;
    public long publishTime;
    public String classCn;
    public String did = "";
    public boolean isWz = false;
    public boolean liked = false;
    public String witnessJson = "";

    /**
     * Every "_media" occurrence is removed, not only the suffix; null and ids without the suffix
     * come back unchanged. Example: "12_media" gives "12".
     */
    public static String getNewsIdFromString(String classId) {
        if (classId != null && classId.endsWith("_media")) {
            return classId.replace("_media", "");
        }
        return classId;
    }

    /**
     * Null counts as not a media id.
     */
    public static boolean isMediaId(String classId) {
        if (classId != null) {
            return classId.endsWith("_media");
        }
        return false;
    }

}
