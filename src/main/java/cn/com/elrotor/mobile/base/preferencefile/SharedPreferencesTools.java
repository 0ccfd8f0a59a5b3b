/*
 * Static getters and setters over several named SharedPreferences files, each key read with a
 * fixed default. Nearly every method opens its file through the application instance in prefs();
 * only the text size pair goes through the Context passed in. Each write uses commit(), which
 * blocks the calling thread until the data is written to disk; the returned success flag is
 * ignored. Because the common module reads the same files and keys, a change to a name or default
 * here has to match there.
 */
package cn.com.elrotor.mobile.base.preferencefile;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.R;
import cn.com.elrotor.mobile.base.application.BaseApplication;

/**
 * 旧版偏好设置（base 模块）。各项与 common 的 SharedPreferencesTools 存在同一文件、同一键下，两处读写同一份数据：
 * 字号（CONFIG 的 text_size_global，0 小 · 1 标准 · 2 大 · 3 特大）、用户信息（USERINFO）、定位（CURRENTCITY）、
 * 点赞（dianzan）、栏目（lanmu）、活动（huodong_v2）、引导（help）、计步（key_steps）、阅读记录、自动更新与自动播放（update）。
 */
public class SharedPreferencesTools {
    /**
     * Holds the text size, device id, big screen flag, jump channel, recommended name, watermark
     * and publish data.
     */
    public static final String CONFIG_FILE = "CONFIG";
    public static final String TEXT_SIZE_GLOBAL_KEY = "text_size_global";
    public static final String USER_INFO_FILE = "USERINFO";
    public static final String COMMON_DATA_FILE = "common_data";
    public static final String CURRENT_CITY_FILE = "CURRENTCITY";
    /**
     * Like flags for news and comments share this file and are told apart by key prefix.
     */
    public static final String DIANZAN_FILE = "dianzan";
    public static final String LANMU_FILE = "lanmu";
    public static final String HUODONG_FILE = "huodong_v2";
    public static final String HELP_FILE = "help";
    public static final String STEPS_FILE = "key_steps";
    public static final String UPDATE_FILE = "update";
    public static final String NEWS_READ_HISTORY_FILE = "NEWS_READ_HISTORY_V3";

    /**
     * Depends on BaseApplication.INSTANCE, so it can't be used before the application object
     * exists.
     */
    private static SharedPreferences prefs(String file) {
        return BaseApplication.INSTANCE.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static int getTextSize(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // Defaults to 1, the standard size.
        return preferences.getInt(TEXT_SIZE_GLOBAL_KEY, 1);
    }

    public static void setTextSize(Context context, int textSize) {
        SharedPreferences preferences = context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        preferences.edit().putInt(TEXT_SIZE_GLOBAL_KEY, textSize).commit();
    }

    /** 用户信息，未保存时为空字符串 */
    public static String getUserInfo(String key) {
        // Returns "" for any key never saved.
        return prefs(USER_INFO_FILE).getString(key, "");
    }

    /** 已登录 = 保存了 oauth_token */
    public static boolean isLogin() {
        // Login depends only on a non-empty oauth_token key.
        return !TextUtils.isEmpty(getUserInfo("oauth_token"));
    }

    public static void clearUserInfo(Context context) {
        // Removes every key in USERINFO, so isLogin returns false afterwards.
        prefs(USER_INFO_FILE).edit().clear().commit();
    }

    public static String getUuidToken(Context context) {
        // Returns "" when no device id has been saved.
        return prefs(CONFIG_FILE).getString("UUIDForDeviceID", "");
    }

    public static String getCommonDataString(String key, String defValue) {
        return prefs(COMMON_DATA_FILE).getString(key, defValue);
    }

    public static void setCommonDataString(String key, String value) {
        prefs(COMMON_DATA_FILE).edit().putString(key, value).commit();
    }

    /** 经纬度：[0] 纬度 [1] 经度，未定位时为 "0" */
    public static String[] getLocation(Context context) {
        SharedPreferences preferences = prefs(CURRENT_CITY_FILE);
        // Coordinates are kept as strings; callers parse them, and "0" marks a missing value.
        return new String[]{preferences.getString("LATITUDE", "0"), preferences.getString("LONGITUDE", "0")};
    }

    /** 地址：[0] 城市 [1] 详细地址 [2] 省 [3] 风险城市 [4] 区县 */
    public static String[] getLocationAddress() {
        SharedPreferences preferences = prefs(CURRENT_CITY_FILE);
        // The array order is fixed: callers read each field by index.
        return new String[]{preferences.getString("CITY", ""), preferences.getString("ADDR", ""),
                preferences.getString("PROVINCE", ""), preferences.getString("RCITY", ""),
                preferences.getString("DISTRICT", "")};
    }

    public static boolean isNewsZan(String id) {
        // For id 42 the keys are "news-42" here and "comment-42" for comments, so one file holds
        // both without clashes; flags are only ever set to true here.
        return prefs(DIANZAN_FILE).getBoolean("news-" + id, false);
    }

    public static void setNewsZan(Context context, String id) {
        prefs(DIANZAN_FILE).edit().putBoolean("news-" + id, true).commit();
    }

    public static boolean isCommentZan(Context context, String id) {
        return prefs(DIANZAN_FILE).getBoolean("comment-" + id, false);
    }

    public static void setCommentZan(Context context, String id) {
        prefs(DIANZAN_FILE).edit().putBoolean("comment-" + id, true).commit();
    }

    /** 新闻是否已读（阅读记录以新闻 id 为键） */
    public static boolean getNewsReadHistory(String newsId) {
        // Read state is keyed by the raw news id, while the list string sits under "newsList" in
        // the same file.
        return prefs(NEWS_READ_HISTORY_FILE).getBoolean(newsId, false);
    }

    public static String getReadHistoryList() {
        return prefs(NEWS_READ_HISTORY_FILE).getString("newsList", "");
    }

    /** 自动播放：0 移动网络和 WI-FI · 1 仅 WI-FI · 2 关闭（AutoPlaySettingActivity） */
    public static boolean getAutoPlayVideo() {
        // When nothing is saved, the resource flag picks the default: true gives "2", false gives
        // "0".
        String style = prefs(UPDATE_FILE).getString("auto_play_style", isAutoEnabledByDefault() ? "2" : "0");
        if ("0".equals(style)) {
            return true;
        }
        if ("1".equals(style)) {
            ConnectivityManager manager = (ConnectivityManager) BaseApplication.INSTANCE.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
            // With style "1", true only when the active network has the Wi-Fi transport; no active
            // network means null capabilities and so false.
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // Style "2" or any other stored value means off.
        return false;
    }

    public static boolean getAutoUpdate() {
        // Uses the same resource flag as the auto-play default.
        return prefs(UPDATE_FILE).getBoolean("auto_update", isAutoEnabledByDefault());
    }

    private static boolean isAutoEnabledByDefault() {
        return BaseApplication.INSTANCE.getResources().getBoolean(R.bool.is_auto_update_by_default);
    }

    public static boolean getXhnBigScreenModeEnable() {
        return prefs(CONFIG_FILE).getBoolean("xhn_big_screen_mode_enable", false);
    }

    public static String getJumpNewsChannel() {
        return prefs(CONFIG_FILE).getString("jump_news_channel", "");
    }

    public static void setJumpNewsChannel(String channelId) {
        prefs(CONFIG_FILE).edit().putString("jump_news_channel", channelId).commit();
    }

    public static String get_zmt_tuijian_name(Context context) {
        return prefs(CONFIG_FILE).getString("zmt_tuijian_name", "");
    }

    public static void set_zmt_tuijian_name(Context context, String name) {
        prefs(CONFIG_FILE).edit().putString("zmt_tuijian_name", name).commit();
    }

    /** 短视频水印（Base64 图片），common 的 getShortVideoWatermark 读取 */
    public static void setShortVideoWatermark(String encodeString) {
        prefs(CONFIG_FILE).edit().putString("short_video_watermark", encodeString).commit();
    }

    /** 发布按钮数据（JSON），未保存时为空 */
    public static String getPublishData() {
        return prefs(CONFIG_FILE).getString("publish_data", "");
    }

    /** 引导是否还要显示：默认显示，cancelGuide 之后不再显示 */
    public static boolean isShowGuide(Context context, String key) {
        // Defaults to true, so every guide shows until cancelGuide saves false for its key.
        return prefs(HELP_FILE).getBoolean(key, true);
    }

    public static void cancelGuide(Context context, String key) {
        prefs(HELP_FILE).edit().putBoolean(key, false).commit();
    }

    public static String getHuodong(Context context) {
        return prefs(HUODONG_FILE).getString("huodong", "");
    }

    public static String getHuodongDate() {
        return prefs(HUODONG_FILE).getString("huodongDate", "");
    }

    public static String getHuodongLastPic() {
        return prefs(HUODONG_FILE).getString("lastPic", "");
    }

    public static void setHuodongDateAndPic(String huodongDate, String lastPic) {
        // Both values go into one edit, so they are saved together by a single commit.
        prefs(HUODONG_FILE).edit().putString("huodongDate", huodongDate).putString("lastPic", lastPic).commit();
    }

    public static void setShowHuodong(boolean show) {
        prefs(HUODONG_FILE).edit().putBoolean("show_huodong", show).commit();
    }

    public static boolean ifLanmuSeted(Context context) {
        return prefs(LANMU_FILE).getBoolean("if_seted", false);
    }

    public static void setLanmuSeted(Context context) {
        prefs(LANMU_FILE).edit().putBoolean("if_seted", true).commit();
    }

    /** 栏目分类；从未保存时为默认分类，保存了空串时为 null */
    public static String[] getColumnType(Context context) {
        // A stored "a,b" gives ["a", "b"]; a stored "" gives null; split drops trailing empty
        // strings, so "a," gives ["a"].
        String type = prefs(LANMU_FILE).getString("columnType", "推荐,省直,市州,区县,校企,市直");
        return TextUtils.isEmpty(type) ? null : type.split(",");
    }

    public static void setColumnType(Context context, String types) {
        prefs(LANMU_FILE).edit().putString("columnType", types).commit();
    }

    public static int getColumnVersion(Context context) {
        // Defaults to version 1 when nothing is saved.
        return prefs(LANMU_FILE).getInt("columnVersion", 1);
    }

    public static void setColumnVersion(Context context, int version) {
        prefs(LANMU_FILE).edit().putInt("columnVersion", version).commit();
    }

    public static String getColumnBackup(Context context) {
        return prefs(LANMU_FILE).getString("columnBackup", "");
    }

    public static void setColumnBackup(Context context, String json) {
        prefs(LANMU_FILE).edit().putString("columnBackup", json).commit();
    }

    /** 计步：当前步数、计时开始时的步数、开始与结束时间（0 = 未记录） */
    public static int getStepCount() {
        // The step counts default to 0 when nothing is saved.
        return prefs(STEPS_FILE).getInt("CurStepCount", 0);
    }

    public static void setStepCount(int count) {
        prefs(STEPS_FILE).edit().putInt("CurStepCount", count).commit();
    }

    public static int getLastStepCount() {
        return prefs(STEPS_FILE).getInt("PreStepCount", 0);
    }

    public static void setLastStepCount(int count) {
        prefs(STEPS_FILE).edit().putInt("PreStepCount", count).commit();
    }

    public static long getStepBeginTime() {
        return prefs(STEPS_FILE).getLong("beginTime", 0);
    }

    public static void setStepBeginTime(long time) {
        prefs(STEPS_FILE).edit().putLong("beginTime", time).commit();
    }

    public static Long getStepEndTime() {
        // The stored long is boxed into a Long, with 0 when no end time is saved.
        return prefs(STEPS_FILE).getLong("endTime", 0);
    }

    public static void setStepEndTime(long time) {
        prefs(STEPS_FILE).edit().putLong("endTime", time).commit();
    }
}
