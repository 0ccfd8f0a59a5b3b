/*
 * Plain routing record for a list item. Id fields and isAtlas default to -1 and text fields
 * default to empty strings, so unset values can be told apart without null checks, except for
 * classCn, which stays null.
 */
package cn.com.elrotor.mobile.base.customview;

public class BaseRouter {
    public int from;
    public String newsId = "-1";
    public String classId = "-1";
    public int columnId = -1;
    public int isAtlas = -1;//是否是图集(0:不是图集；1:是图集；2:竖屏视频)
    public String title = "";
    public String url = "";
    public String smallPicUrl = "";
    public String absContent = "";
    public String classCn;
    public int zt = 0;
    public boolean isOpenPl = false;
    public int IsBigPic = 0; //是否是大图显示0 否  1是
    public String BigPic = "";//大图
    public String toppic = "";//对应toppic的条目直接跳转问政
    public int flag = 0;//综合信息流配置的type 1：分享统计 3：跳转栏目9
    public long publishTime;
    public String didForAiRefresh = "";
    public String witnessJson = "";
    public boolean isWZ = false;//standprogram终点页需要判断
}
