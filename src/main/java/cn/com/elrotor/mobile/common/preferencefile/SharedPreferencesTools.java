/*
 * Keeps the app's persisted settings, flags and small caches in Android SharedPreferences files,
 * with one static getter and setter per value and a fixed default whenever a key is missing. The
 * methods open a named file in MODE_PRIVATE through ComposeBaseApplication.instance. Most writes
 * fill an Editor and call commit(), which writes to disk before returning; many string writes go
 * through PreferenceWriter.saveString instead. Several checks read across files: isVvipUser joins
 * a JSON id list in CONFIG with the uid in USERINFO, and the like, comment and vote checks call it
 * first. Besides the mutable VOTE_VERSION, no state is held in memory.
 */
package cn.com.elrotor.mobile.common.preferencefile;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.util.FileUtils;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.preferencefile.bean.OftenChannel;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.common.utils.Tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Only static members. The file-name constants are shared by many methods, so two methods that use
 * the same file and key always see each other's writes. CONFIG_FILE is declared at the bottom and
 * still usable everywhere above, because it is a static final compile-time constant.
 */
public class SharedPreferencesTools {
    /**
     * Preference file read and written only by isFloatVideoPermissionShown and
     * setFloatVideoPermissionShown.
     */
    public static final String FLOAT_VIDEO_CONFIG_FILE = "float_video_config";
    /**
     * Same string as UPDATE_PREFS, so setAutoPlayStyle writes to the file that getAutoPlayStyle
     * and isAutoUpdate read.
     */
    public static final String UPDATE_FILE = "update";
    public static final String XHN_BIG_SCREEN_MODE_KEY = "xhn_big_screen_mode_enable";

    public static void setXhnBigScreenModeEnabled(boolean enable) {
        // CONFIG holds many unrelated keys from this class, so this key name must stay unique
        // within that file.
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(XHN_BIG_SCREEN_MODE_KEY, enable);
        edit.commit();
    }

    public static boolean isXhnBigScreenModeEnabled() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // Reads false until setXhnBigScreenModeEnabled has stored a value.
        return preferences.getBoolean(XHN_BIG_SCREEN_MODE_KEY, false);
    }

    public static final String XYX_JUM_CHANNEL_KEY = "xyx_jum_channel";

    public static void setXyxJumChannel(String xyxJumChannel) {
        // Stored as a string in CONFIG under XYX_JUM_CHANNEL_KEY; the boolean set through
        // setXyxServicesJumChannel uses a different key in the same file.
        PreferenceWriter.saveString(ComposeBaseApplication.instance, CONFIG_FILE, Context.MODE_PRIVATE, XYX_JUM_CHANNEL_KEY, xyxJumChannel);
    }

    public static final String XYX_SERVICES_JUM_CHANNEL_KEY = "xyx_services_jum_channel";

    public static void setXyxServicesJumChannel(boolean xyxJumChannel) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(XYX_SERVICES_JUM_CHANNEL_KEY, xyxJumChannel);
        edit.commit();
    }

    /**
     * getBoolean yields a primitive that is autoboxed here, so the returned Boolean is never null;
     * false when nothing was stored.
     */
    public static Boolean getXyxServicesJumChannel() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        return preferences.getBoolean(XYX_SERVICES_JUM_CHANNEL_KEY, false);
    }

    public static final String NETWORK_API_PREFS_FILE = "network_api_module_basic_data_preference";
    public static final String COMMON_DATA_FILE = "common_data";
    public static final String NEWS_DETAIL_FILE = "NEWS_DETAIL_CSS_JS";
    public static final String SEARCH_HISTORY_KEY = "search_history";
    public static final String SERVICE_TAG_FILE = "service_tag";
    public static final String TEXT_SIZE_GLOBAL_KEY = "text_size_global";
    public static final String CACHE_FILE = "cache";
    public static final String WELCOME_AD_CACHE_TIME_KEY = "welcome_ad_cache_time";
    public static final String WELCOME_SHOW_TIME_KEY = "welcome_show_time";
    public static final String STEPS_FILE = "key_steps";
    public static final String IFLYTEK_SETTING_FILE = "com.iflytek.setting";
    public static final String IFLYTEK_SETTING_XHN_FILE = "com.iflytek.setting.xhn";
    public static final String REFRESH_TOKEN_TIME_KEY = "refresh_token_time";

    /**
     * 保存刷新 token 的时间戳
     *
     * @param refreshTokenTimeKey
     */
    public static void setRefreshTokenTime(long refreshTokenTimeKey) {
        // CACHE_FILE also holds the welcome ad cache time, under a different key.
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(REFRESH_TOKEN_TIME_KEY, refreshTokenTimeKey);
        edit.commit();
    }

    /**
     * 获取刷新 token 的时间戳
     *
     * @return
     */
    public static long getRefreshTokenTime() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
        // Returns 0 when no time was ever saved, which a caller comparing against the current time
        // will treat as very old.
        return preferences.getLong(REFRESH_TOKEN_TIME_KEY, 0);
    }

    /**
     * 获取语音服务设置
     *
     * @return
     */
    public static String[] getVoicerSettings() {
        String[] data = new String[3];
        // The file depends on isChannelNine, so each channel keeps its own voice settings;
        // setVoicerSettings chooses the file the same way, so reads and writes always land in one
        // file.
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(ComposeBaseApplication.isChannelNine ? IFLYTEK_SETTING_XHN_FILE : IFLYTEK_SETTING_FILE, Context.MODE_PRIVATE);
        data[0] = preferences.getString("voicer", "");
        data[1] = preferences.getString("voicerName", "");
        // The default for voicerNum differs by channel: "0" on channel nine, "1" otherwise. The
        // other two entries default to "".
        data[2] = preferences.getString("voicerNum", ComposeBaseApplication.isChannelNine ? "0" : "1");
        // Index order is 0 voicer, 1 voicerName, 2 voicerNum, the same order as the parameters of
        // setVoicerSettings.
        return data;
    }

    /**
     * 保存语音服务设置
     */
    public static void setVoicerSettings(String voicer, String voicerName, String voicerNum) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(ComposeBaseApplication.isChannelNine ? IFLYTEK_SETTING_XHN_FILE : IFLYTEK_SETTING_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("voicer", voicer);
        edit.putString("voicerName", voicerName);
        edit.putString("voicerNum", voicerNum);
        // All three keys go into one Editor, so a single commit writes them together.
        edit.commit();
    }

    /**
     * Generic accessors on COMMON_DATA_FILE, with the key chosen by the caller. Callers must keep
     * each key to one type: SharedPreferences throws ClassCastException when, for example, getInt
     * reads a key that holds a boolean.
     */
    public static int getCommonInt(String key, int defValue) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(COMMON_DATA_FILE, Context.MODE_PRIVATE);
        return preferences.getInt(key, defValue);
    }

    public static void setCommonInt(String key, int value) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(COMMON_DATA_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * defValue is a Boolean that gets unboxed for getBoolean, so passing null throws
     * NullPointerException.
     */
    public static boolean getCommonBoolean(String key, Boolean defValue) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(COMMON_DATA_FILE, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }

    public static void setCommonBoolean(String key, boolean value) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(COMMON_DATA_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static String getCommonString(String key, String defValue) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(COMMON_DATA_FILE, Context.MODE_PRIVATE);
        return preferences.getString(key, defValue);
    }

    public static void setCommonString(String key, String value) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, COMMON_DATA_FILE, Context.MODE_PRIVATE, key, value);
    }


    public static void setNetworkApiModuleData(String key, String value) {
        // Values for the network API module go into their own file; getNetworkApiModuleData
        // returns "" for any key never written.
        PreferenceWriter.saveString(ComposeBaseApplication.instance, NETWORK_API_PREFS_FILE, Context.MODE_PRIVATE, key, value);
    }

    public static String getNetworkApiModuleData(String key) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(NETWORK_API_PREFS_FILE, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }


    public static String getNewsDetailCss(int mode) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(NEWS_DETAIL_FILE, Context.MODE_PRIVATE);

        // The bundled asset is read on every call, before the channel check. It serves as the
        // fallback when nothing is stored, and as the fixed answer in the channel-nine case below.
        String defValue = FileUtils.getConfigFromAsserts(ComposeBaseApplication.instance, "newsDetail.css");

        // On channel nine, any mode other than 1 returns the asset and ignores stored CSS. For
        // example, mode 0 gives the asset and mode 1 gives the stored "css" or, failing that, the
        // asset. Other channels always prefer the stored value.
        if (ComposeBaseApplication.isChannelNine && mode != 1)
            return defValue;
        return preferences.getString("css", defValue);
    }

    public static void setNewsDetailCss(String css) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, NEWS_DETAIL_FILE, Context.MODE_PRIVATE, "css", css);
    }

    public static String getNewsDetailJs(int mode) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(NEWS_DETAIL_FILE, Context.MODE_PRIVATE);

        // Same rule as getNewsDetailCss, with the "js" key and the newsDetailPlus.js asset as the
        // fallback.
        String defValue = FileUtils.getConfigFromAsserts(ComposeBaseApplication.instance, "newsDetailPlus.js");
        if (ComposeBaseApplication.isChannelNine && mode != 1)
            return defValue;
        return preferences.getString("js", defValue);
    }

    public static void setNewsDetailJs(String js) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, NEWS_DETAIL_FILE, Context.MODE_PRIVATE, "js", js);
    }


    public static String getNewsVideoShareJs() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(NEWS_DETAIL_FILE, Context.MODE_PRIVATE);
        // Unlike css and js, this key has no asset fallback and returns "" when unset.
        return preferences.getString("newsVideoShareJS", "");
    }

    public static void setNewsVideoShareJs(String js) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, NEWS_DETAIL_FILE, Context.MODE_PRIVATE, "newsVideoShareJS", js);
    }

    /***
     * 判断是否登录
     * @return 已登录 true，未登录 false
     */
    public static boolean isLoggedIn() {
        getUserInfo("oauth_token");
        // Logged in means USERINFO holds a non-empty oauth_token. clearUserInfo empties that file,
        // after which this returns false.
        return !TextUtils.isEmpty(getUserInfo("oauth_token"));
    }

    /**
     * 设置搜索历史
     * SP文件：search_history_{accessToken}
     */
    public static void setSearchHistory(String accessToken, String searchHistory) {
        // Each accessToken gets its own file. For example, "abc" uses "search_history_abc"; a null
        // token becomes "search_history_null" through string concatenation, and an empty one
        // becomes "search_history_".
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(SEARCH_HISTORY_KEY + "_" + accessToken, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("search_history", searchHistory);
        edit.commit();
    }

    /**
     * 获取搜索历史
     * SP文件：search_history_{accessToken}
     */
    public static List<String> getSearchHistory(String accessToken) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(SEARCH_HISTORY_KEY + "_" + accessToken, Context.MODE_PRIVATE);
        try {
            // A missing or empty value returns a new empty list without parsing.
            if (!TextUtils.isEmpty(preferences.getString("search_history", ""))) {
                return GsonUtils.fromJsonType(preferences.getString("search_history", ""), new TypeToken<List<String>>() {
                }.getType());
            }
            return new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 清除保存的搜索历史
     */
    public static void clearSearchHistory(String accessToken) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(SEARCH_HISTORY_KEY + "_" + accessToken, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // clear() removes every key in this token's file only; history stored under other tokens
        // stays.
        edit.clear();
        edit.commit();
    }

    /**
     * 清除用户信息
     *
     * @param context
     */
    public static void clearUserInfo(Context context) {
        // The context parameter is not used. Every key in USERINFO is removed, including
        // oauth_token, uid and mobile, which isLoggedIn, isVvipUser and the points-login methods
        // read.
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(USER_INFO_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();//获取编辑器
        edit.clear();
        edit.commit();//提交修改
    }

    public static void setHuodong(Context context, String huodong) {
        // The context parameter is not used; the value goes to the "huodong" key of HUODONG_FILE
        // ("huodong_v2").
        PreferenceWriter.saveString(ComposeBaseApplication.instance, HUODONG_FILE, Context.MODE_PRIVATE, "huodong", huodong);
    }

    public static String getHuodong() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(HUODONG_FILE, Context.MODE_PRIVATE);
        return preferences.getString("huodong", "");
    }

    public static String getHuodongLastPic() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(HUODONG_FILE, Context.MODE_PRIVATE);
        return preferences.getString("lastPic", "");
    }

    public static String getHuodongDate() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(HUODONG_FILE, Context.MODE_PRIVATE);
        return preferences.getString("huodongDate", "");
    }

    /**
     * The date and the last picture are committed together in one Editor, while getHuodongDate and
     * getHuodongLastPic read them back separately.
     */
    public static void setHuodongInfo(String huodongDate, String lastPic) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(HUODONG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("huodongDate", huodongDate);
        edit.putString("lastPic", lastPic);
        edit.commit();
    }


    public static final String ALL_SCHEME_KEY = "all_scheme";

    public static void setAllSchemes(String schemes) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, CONFIG_FILE, Context.MODE_PRIVATE, ALL_SCHEME_KEY, schemes);
    }

    public static List<String> getAllSchemes() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // Holds the JSON list written by setAllSchemes, or "" when nothing was saved.
        String schemeJsons = preferences.getString(ALL_SCHEME_KEY, "");
        String schemeSelf = ComposeBaseApplication.instance.getString(R.string.app_ua_key);
        // With nothing stored, the text parsed is the app's own R.string.app_ua_key wrapped in
        // brackets, so the result starts from that single entry.
        List<String> schemes = GsonUtils.fromJsonType(TextUtils.isEmpty(schemeJsons) ? "[" + schemeSelf + "]" : schemeJsons, new TypeToken<List<String>>() {
        }.getType());
        //判断是否包含自己
        if (!schemes.contains(schemeSelf)) {
            // Makes sure the app's own scheme is always in the returned list, appended at the end
            // when the stored list lacks it.
            schemes.add(schemeSelf);
        }
        return schemes;
    }

    public static final String NOTIFICATION_DIALOG_SHOW_TIME_KEY = "notification_dialog_show_time";

    public static void setNotificationDialogShowTime() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // Stores the current wall-clock time in milliseconds; the caller passes nothing.
        edit.putLong(NOTIFICATION_DIALOG_SHOW_TIME_KEY, System.currentTimeMillis());
        edit.commit();
    }

    public static long getNotificationDialogShowTime() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // -1 means the dialog was never recorded as shown.
        return preferences.getLong(NOTIFICATION_DIALOG_SHOW_TIME_KEY, -1);
    }

    public static final String PUSH_DEVICE_TOKEN_KEY = "push_device_token";

    public static void setPushDeviceToken(String token) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, CONFIG_FILE, Context.MODE_PRIVATE, PUSH_DEVICE_TOKEN_KEY, token);
    }

    public static String getPushDeviceToken() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        return preferences.getString(PUSH_DEVICE_TOKEN_KEY, "");
    }

    public static final String LANMU_FILE = "lanmu";

    public static boolean isIfSeted() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        // Stays false until markLanmuSet is called; clearIfSeted puts it back to false.
        return preferences.getBoolean("if_seted", false);
    }

    public static void clearIfSeted() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("if_seted", false);
        editor.commit();
    }

    public static void markLanmuSet() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("if_seted", true);
        editor.commit();
    }

    /**
     * 获取栏目信息
     *
     * @param context
     * @return
     */
    public static String getColumn(Context context) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        // The context parameter is not used; returns "" when no column data was saved.
        return preferences.getString("column", "");
    }


    /**
     * 保存栏目信息
     *
     * @param context
     * @param muInfo
     */
    public static void setColumn(Context context, String muInfo) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, LANMU_FILE, Context.MODE_PRIVATE, "column", muInfo);
    }

    public static void setColumnVersion(Context context, int version) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("columnVersion", version);
        editor.commit();
    }

    public static int getColumnVersion(Context context) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        // Reads 1 when no version was stored.
        return preferences.getInt("columnVersion", 1);
    }

    public static void setVvipUser(Context context, String vvipUser) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, CONFIG_FILE, Context.MODE_PRIVATE, "vvip-user", vvipUser);
    }

    public static boolean isVvipUser() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // The value is a JSON array of integer user ids, written by setVvipUser.
        String config = preferences.getString("vvip-user", "");
        if (!TextUtils.isEmpty(config)) {
            List<Integer> users = GsonUtils.fromJsonType(config, new TypeToken<List<Integer>>() {
            }.getType());
            if (users != null) {
                // The current user's uid comes from USERINFO; an empty uid, meaning logged out,
                // falls through to false.
                String muid = SharedPreferencesTools.getUserInfo("uid");
                if (!TextUtils.isEmpty(muid)) {
                    // The stored uid must be a decimal integer string; anything else makes
                    // parseInt throw NumberFormatException, and this method does not catch it.
                    int uid = Integer.parseInt(muid);
                    // Linear scan of the list. For example, a stored list [3, 7] with uid "7"
                    // returns true on the second element.
                    for (int i = 0; i < users.size(); i++) {
                        if (uid == users.get(i)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static void setColumnType(Context context, String muInfo) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, LANMU_FILE, Context.MODE_PRIVATE, "columnType", muInfo);
    }

    public static String[] getColumnTypes(Context context) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        // With nothing stored, the default string splits into six column types.
        String type = preferences.getString("columnType", "推荐,省直,市州,区县,校企,市直");
        // A stored empty string returns null, not an empty array, so callers must check for null.
        // A non-empty value is split on commas, and String.split drops trailing empty parts:
        // "a,b," gives ["a", "b"].
        if (TextUtils.isEmpty(type))
            return null;
        else
            return type.split(",");
    }

    public static void setColumnStartOrder(Context context, int columnStartOrder) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key is spelled "columStartOrder", and getColumnStartOrder reads the same spelling,
        // so both must change together.
        editor.putInt("columStartOrder", columnStartOrder);
        editor.commit();
    }

    public static int getColumnStartOrder() {
        // -999999 is returned when no start order was stored, letting callers tell it apart from
        // any real order.
        final int DEf_VALUE = -999999;
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        return preferences.getInt("columStartOrder", DEf_VALUE);
    }

    public static final String COUNT_PREFIX = "count-";

    /**
     * Keeps a counter per prefix under the key "count-" + prefix in the lanmu file.
     */
    public static boolean incrementCountAndCheck(String prefix) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);

        int oftenChannelFrequency = 5;
        // Reads, adds one and writes back. For example, a stored 4 becomes 5 and returns true,
        // while a stored 0 becomes 1 and returns false.
        int count = preferences.getInt(COUNT_PREFIX + prefix, 0) + 1;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(COUNT_PREFIX + prefix, count);
        editor.commit();
        // Once the count reaches 5 it keeps rising, so every later call returns true until
        // resetCount stores 0.
        return count >= oftenChannelFrequency;
    }

    public static void resetCount(String prefix) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Writes 0 instead of removing the key; the next incrementCountAndCheck then yields 1.
        editor.putInt(COUNT_PREFIX + prefix, 0);
        editor.commit();
    }

    public static final String OFTEN_CHANNEL_KEY = "often-channel-v2";

    public static List<OftenChannel> getOftenChannels() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        String oftenChannels = preferences.getString(OFTEN_CHANNEL_KEY, "");
        // Stays null when nothing is stored or the parse gives null; the check below turns that
        // into a new empty list.
        List<OftenChannel> oftenChannelList = null;
        if (!TextUtils.isEmpty(oftenChannels)) {
            oftenChannelList = GsonUtils.fromJsonType(oftenChannels, new TypeToken<List<OftenChannel>>() {
            }.getType());
        }
        if (oftenChannelList == null) {
            // Gives recordOftenChannel a list it can add a new channel to, even on first use.
            return new ArrayList<>();
        }
        return oftenChannelList;
    }


    public static void recordOftenChannel(String id, String name, String type) {
        // An empty or null id or name records nothing; type may be empty.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
            return;
        }
        List<OftenChannel> oftenChannels = getOftenChannels();
        boolean isExist = false;
        // The loop has no break, so every stored entry with this id is updated. Each match takes
        // the latest name and one more count.
        for (OftenChannel oftenChannel : oftenChannels) {
            if (oftenChannel.getChannelId().equals(id)) {
                isExist = true;
                oftenChannel.setChannelName(name);
                // The count stops at Integer.MAX_VALUE instead of wrapping to a negative number.
                if (oftenChannel.getCount() < Integer.MAX_VALUE) {
                    oftenChannel.setCount(oftenChannel.getCount() + 1);
                }
            }
        }
        if (!isExist) {
            // A new channel's count is whatever OftenChannel starts with, since it is not set
            // here; only id, name and type are filled in.
            OftenChannel oftenChannel = new OftenChannel();
            oftenChannel.setChannelId(id);
            oftenChannel.setChannelName(name);
            oftenChannel.setChannelType(type);
            oftenChannels.add(oftenChannel);
        }
        // Sorts by count, highest first. Collections.sort is stable, so ties keep their previous
        // order. For example, stored [A:3, B:5] with A recorded gives A:4 and then [B:5, A:4].
        Collections.sort(oftenChannels, new Comparator<OftenChannel>() {
            @Override
            public int compare(OftenChannel o1, OftenChannel o2) {
                return Integer.compare(o2.getCount(), o1.getCount());
            }
        });
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(LANMU_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The whole list is serialized again and replaces the previous value under
        // OFTEN_CHANNEL_KEY.
        editor.putString(OFTEN_CHANNEL_KEY, GsonUtils.toJson(oftenChannels));
        editor.commit();
    }

    public static String getServiceTag(int id){
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(SERVICE_TAG_FILE, Context.MODE_PRIVATE);
        // The key is built from the id; for example, id 7 reads "service_tag_7", and "" is
        // returned when it is unset.
        return preferences.getString("service_tag_"+id, "");
    }

    public static void setServiceTag(int id,String serviceTag){
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(SERVICE_TAG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A null or empty tag is stored as "", so the getter returns "" for both.
        if (TextUtils.isEmpty(serviceTag))
            editor.putString("service_tag_"+id,"");
        else
            editor.putString("service_tag_"+id,serviceTag);
        editor.commit();

    }

    public static final String CURRENT_CITY_FILE = "CURRENTCITY";

    /**
     * 存储当前位置
     *
     * @param positionCountry 国家
     * @param positionLat     纬度
     * @param positionLon     经度
     */

    public static void setCurrentCity(String positionCountry,
                                      String positionLat, String positionLon, String province,
                                      String positionRiskCity, String positionCity,
                                      String positionDistrict, String positionAddr, String ADCode) {
        // All nine location fields go into one Editor and one commit.
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CURRENT_CITY_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("COUNTRY", positionCountry);
        editor.putString("LATITUDE", positionLat);
        editor.putString("LONGITUDE", positionLon);
        editor.putString("PROVINCE", province);
        // The parameters are not in key order: positionCity goes to "CITY" and positionRiskCity
        // goes to "RCITY", so callers must pass them in the declared order.
        editor.putString("CITY", positionCity);
        editor.putString("RCITY", positionRiskCity);
        editor.putString("DISTRICT", positionDistrict);
        editor.putString("ADDR", positionAddr);
        editor.putString("ADCODE", ADCode);
        editor.commit();
    }

    /**
     * 获取经纬度
     *
     * @return
     */
    public static String[] getCurrentCityLatLng() {
        String[] info = new String[2];

        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CURRENT_CITY_FILE, Context.MODE_PRIVATE);
        // Latitude and longitude are kept as strings and default to "0" when no position was
        // saved.
        info[0] = preferences.getString("LATITUDE", "0");
        info[1] = preferences.getString("LONGITUDE", "0");
        return info;
    }

    /**
     * 获取城市信息
     *
     * @return
     */
    public static String[] getCurrentCityInfo() {
        // Array layout: 0 CITY, 1 ADDR, 2 PROVINCE, 3 RCITY, 4 DISTRICT, 5 COUNTRY, 6 ADCODE. Each
        // entry defaults to "".
        String[] info = new String[7];

        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CURRENT_CITY_FILE, Context.MODE_PRIVATE);
        info[0] = preferences.getString("CITY", "");
        info[1] = preferences.getString("ADDR", "");
        info[2] = preferences.getString("PROVINCE", "");
        info[3] = preferences.getString("RCITY", "");
        info[4] = preferences.getString("DISTRICT", "");
        info[5] = preferences.getString("COUNTRY", "");
        info[6] = preferences.getString("ADCODE", "");
        return info;
    }

    /**
     * 用户信息存储文件
     */
    public static final String USER_INFO_FILE = "USERINFO";

    /**
     * @param key
     * @return 未保存时返回空字符串
     */
    public static String getUserInfo(String key) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(USER_INFO_FILE, Context.MODE_PRIVATE);
        String value = "";
        // A missing key yields "", so callers can test with TextUtils.isEmpty and need no null
        // check for a missing key.
        value = preferences.getString(key, value);
        return value;
    }

    public static final String USER_INPUT_FILE = "sp_user_input";

    /**
     * 存储用户输入信息
     */
    public static void setUserInput(String name, String tell) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(USER_INPUT_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The two fields are stored under the fixed keys "name" and "tell", which getUserInput
        // reads back.
        editor.putString("name", name);
        editor.putString("tell", tell);
        editor.commit();
    }

    /**
     * 读取用户输入信息
     */
    public static String getUserInput(String key) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(USER_INPUT_FILE, Context.MODE_PRIVATE);
        String value = "";
        // Any key can be read, and "" is returned when it is unset.
        value = preferences.getString(key, value);
        return value;
    }


    public static int getPrivacyPolicyVersion() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // Returns 0 when no policy version was ever stored.
        return preferences.getInt("privacyPolicyVersion", 0);
    }

    public static void setPrivacyPolicyVersion(int version) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("privacyPolicyVersion", version);
        editor.commit();
    }


    public static void setSkipCheckPrivacyPolicyVersion(boolean skipCheckPrivacyPolicyVersionFlag) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SkipCheckPrivacyPolicyVersion", skipCheckPrivacyPolicyVersionFlag);
        editor.commit();
    }

    public static boolean isSkipCheckPrivacyPolicyVersion() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // False until setSkipCheckPrivacyPolicyVersion stores true.
        return preferences.getBoolean("SkipCheckPrivacyPolicyVersion", false);
    }

    // 标记已不是首次启动
    public static void markNotFirst() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirst", false);
        editor.commit();
    }

    // 是否首次启动 (markNotFirst 之前)
    public static boolean isFirst() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // Reads true until markNotFirst has stored false.
        return preferences.getBoolean("isFirst", true);
    }

    /**
     * 更新信息
     */
    public static final String UPDATE_PREFS = "update";

    public static boolean isAutoUpdate() {
        SharedPreferences softUpdate = ComposeBaseApplication.instance.getSharedPreferences(UPDATE_PREFS, Context.MODE_PRIVATE);

        // The default comes from Tools.isAutoEnabledByDefault, so an unset value follows that
        // flag; a stored value always wins.
        boolean autoUpdate = softUpdate.getBoolean("auto_update", Tools.isAutoEnabledByDefault());

        return autoUpdate;
    }

    public static String getAutoPlayStyle() {
        SharedPreferences softUpdate = ComposeBaseApplication.instance.getSharedPreferences(UPDATE_PREFS, Context.MODE_PRIVATE);
        // A stored style wins. Unset, the style is "2" when Tools.isAutoEnabledByDefault is true
        // and "0" otherwise.
        return Tools.isAutoEnabledByDefault() ?
                softUpdate.getString("auto_play_style", "2") :
                softUpdate.getString("auto_play_style", "0");
    }

    public static void setAutoUpdate(boolean auto) {
        SharedPreferences softUpdate = ComposeBaseApplication.instance.getSharedPreferences(UPDATE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = softUpdate.edit();
        editor.putBoolean("auto_update", auto);
        editor.commit();
    }

    public static void setAutoPlayStyle(String style) {
        // Writes to UPDATE_FILE, the same "update" file that getAutoPlayStyle reads through
        // UPDATE_PREFS.
        PreferenceWriter.saveString(ComposeBaseApplication.instance, UPDATE_FILE, Context.MODE_PRIVATE, "auto_play_style", style);
    }

    public static final String NEW_VERSION_KEY = "new_version";
    public static final String NEW_VERSION_CODE_KEY = "new_version_code";

    public static void setNewVersion(Context context, String version, String versionCode) {
        SharedPreferences softUpdate = ComposeBaseApplication.instance.getSharedPreferences(UPDATE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = softUpdate.edit();
        // Both the display version and the internal version code are stored as strings in one
        // commit; the context parameter is not used.
        editor.putString(NEW_VERSION_KEY, version); //版本号
        editor.putString(NEW_VERSION_CODE_KEY, versionCode); //内部版本号
        editor.commit();
    }

    public static final String THEME_NEWS_TOP_FILE = "theme_news_top";

    public static void setThemeNewsTopBg(Context context, String bgUrl) {
        // The background URL goes to THEME_NEWS_TOP_FILE, and getThemeNewsTopBg returns "" until
        // it is set.
        PreferenceWriter.saveString(ComposeBaseApplication.instance, THEME_NEWS_TOP_FILE, Context.MODE_PRIVATE, "news_top_bg", bgUrl);
    }


    public static String getThemeNewsTopBg(Context context) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(THEME_NEWS_TOP_FILE, Context.MODE_PRIVATE);
        return preferences.getString("news_top_bg", "");
    }

    public static final String HUODONG_FILE = "huodong_v2";

    public static final String DIANZAN_FILE = "dianzan";

    public static void markNews(String id) {
        // DIANZAN_FILE holds four kinds of marker, each with its own prefix ("news-",
        // "compilation-", "comment-", "witness-"), so the same id used for different kinds never
        // collides.
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(DIANZAN_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = dianzan.edit();
        edit.putBoolean("news-" + id, true);
        edit.commit();
    }

    public static boolean isNewsLiked(String id) {
        // VVIP users always get false, whatever marker is stored. Each call also parses the VVIP
        // list again through isVvipUser.
        if (isVvipUser()) {
            return false;
        }
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(DIANZAN_FILE, Context.MODE_PRIVATE);
        return dianzan.getBoolean("news-" + id, false);
    }

    public static void markCompilation(Context context, String id) {
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(DIANZAN_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = dianzan.edit();
        edit.putBoolean("compilation-" + id, true);
        edit.commit();
    }

    public static boolean isCompilationMarked(String nid) {
        // Same VVIP rule as isNewsLiked; the key uses the "compilation-" prefix that
        // markCompilation writes.
        if (isVvipUser()) {
            return false;
        }
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(DIANZAN_FILE, Context.MODE_PRIVATE);
        return dianzan.getBoolean("compilation-" + nid, false);
    }

    public static void markCommented(Context context, String id) {
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(DIANZAN_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = dianzan.edit();
        edit.putBoolean("comment-" + id, true);
        edit.commit();
    }

    public static boolean isCommented(Context context, String id) {
        // Same VVIP rule; the context parameter is not used.
        if (isVvipUser()) {
            return false;
        }
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(DIANZAN_FILE, Context.MODE_PRIVATE);
        return dianzan.getBoolean("comment-" + id, false);
    }

    public static void markWitnessed(String id) {
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(DIANZAN_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = dianzan.edit();
        edit.putBoolean("witness-" + id, true);
        edit.commit();
    }

    public static boolean isWitnessed(String id) {
        // Same VVIP rule; the key uses the "witness-" prefix that markWitnessed writes.
        if (isVvipUser()) {
            return false;
        }
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(DIANZAN_FILE, Context.MODE_PRIVATE);
        return dianzan.getBoolean("witness-" + id, false);
    }

    public static final String VOTE_FILE = "vote";

    /**
     * Part of every vote key. Because it is public and not final, changing it at runtime makes
     * every vote marked under the old value read as not voted.
     */
    public static int VOTE_VERSION = 1;

    public static void markVoted(String id) {
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(VOTE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = dianzan.edit();
        // For example, id "42" with VOTE_VERSION 1 stores "vote-42_1".
        edit.putBoolean("vote-" + id + "_" + VOTE_VERSION, true);
        edit.commit();
    }

    public static boolean isVoted(String id) {
        if (isVvipUser()) {
            return false;
        }
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(VOTE_FILE, Context.MODE_PRIVATE);
        // Same VVIP rule; the key is built exactly as in markVoted, so both must change together.
        return dianzan.getBoolean("vote-" + id + "_" + VOTE_VERSION, false);
    }

    public static void markVotedWithExtra(String id, String extra) {
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(VOTE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = dianzan.edit();
        // Adds the extra part between id and version; for example, id "42" and extra "a" give
        // "vote-42_a_1".
        edit.putBoolean("vote-" + id + "_" + extra + "_" + VOTE_VERSION, true);
        edit.commit();
    }

    public static boolean isVotedWithExtra(String id, String extra) {
        if (isVvipUser()) {
            return false;
        }
        SharedPreferences dianzan = ComposeBaseApplication.instance.getSharedPreferences(VOTE_FILE, Context.MODE_PRIVATE);
        return dianzan.getBoolean("vote-" + id + "_" + extra + "_" + VOTE_VERSION, false);
    }

    // 使用说明文件
    public static final String HELP_FILE = "help";

    public static boolean isHelpShown(Context context, String key) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(HELP_FILE, Context.MODE_PRIVATE);
        // key must not be null, since equals is called on it. GUIDE_NEW_OPERATIONS_KEY always
        // reports false, whatever is stored. Other keys read true until markHelpDismissed stores
        // false.
        if (key.equals(GUIDE_NEW_OPERATIONS_KEY)) {
            return false;
        }
        return preferences.getBoolean(key, true);
    }


    public static void markHelpDismissed(Context context, String key) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(HELP_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Storing false is what makes isHelpShown report this guide as no longer shown.
        editor.putBoolean(key, false);
        editor.commit();
    }

    //电子报新手引导
    public static final String PAPER_HELP_FILE = "paper_help";

    public static void markPaperHelpDismissed(Context context, String key) {
        // Writes to PAPER_HELP_FILE, a different file from HELP_FILE, so isHelpShown never sees
        // these flags.
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(PAPER_HELP_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, false);
        editor.commit();
    }

    public static final String SHOW_HELP_10_0_KEY = "showhelp_10_0";
    //引导文章详情页 新手
    public static final String GUIDE_DETAIL_TEXTSIZE_KEY = "guide_detail_textsize";

    public static final String TO_BACK_KEY = "to_back";

    public static final String GUIDE_NEW_OPERATIONS_KEY = "guide_new_operations";


    public static boolean isGuideDetailTextsizeShown() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(HELP_FILE, Context.MODE_PRIVATE);
        // Reads true until markGuideDetailTextsizeDismissed stores false in HELP_FILE.
        return preferences.getBoolean(GUIDE_DETAIL_TEXTSIZE_KEY, true);
    }

    public static void markGuideDetailTextsizeDismissed() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(HELP_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(GUIDE_DETAIL_TEXTSIZE_KEY, false);
        editor.commit();
    }

    public static final String XIANG_YING_CACHE_FILE = "xiang_ying_cache";

    public static final String XIANG_YING_CACHE_MAIN_FILE = "xiang_ying_cache_main";


    public static final String IS_SHOW_PERMISSION_KEY = "is_show_permission";

    public static boolean isPermissionShown(String permission) {
        // The file is named by the IS_SHOW_PERMISSION_KEY string, with one boolean per permission
        // name. An unseen permission reads true.
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(IS_SHOW_PERMISSION_KEY, Context.MODE_PRIVATE);
        return preferences.getBoolean(permission, true);
    }

    public static void markPermissionShown(String permission) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(IS_SHOW_PERMISSION_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores true, the same value an unseen permission already reads, so this only undoes an
        // earlier markPermissionDenied.
        editor.putBoolean(permission, true);
        editor.commit();
    }

    public static void markPermissionDenied(String permission) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(IS_SHOW_PERMISSION_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The only way in this class to make isPermissionShown return false for a permission.
        editor.putBoolean(permission, false);
        editor.commit();
    }

    private static final String FILE_NAME = "fileName";

    public static String getFileName() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        return preferences.getString(FILE_NAME, "");
    }

    public static void clearFileName() {
        // Clears by storing "" rather than removing the key; getFileName returns "" either way.
        PreferenceWriter.saveString(ComposeBaseApplication.instance, CONFIG_FILE, Context.MODE_PRIVATE, FILE_NAME, "");
    }

    private static final String SHORT_VIDEO_WATERMARK_KEY = "short_video_watermark";

    public static void setShortVideoWatermark(String encodeString) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, CONFIG_FILE, Context.MODE_PRIVATE, SHORT_VIDEO_WATERMARK_KEY, encodeString);
    }

    /**
     * 获取短视频水印
     *
     * @return
     */
    public static Bitmap getShortVideoWatermark() {
        Bitmap bitmap = null;
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        String encodeString = preferences.getString(SHORT_VIDEO_WATERMARK_KEY, "");
        if (!TextUtils.isEmpty(encodeString)) {
            try {
                // Base64.decode throws IllegalArgumentException on bad input; the catch below logs
                // it and null is returned.
                byte[] data = Base64.decode(encodeString, Base64.DEFAULT);
                // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable
                // image, so the result is null in that case too.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 清除保存的短视频水印
     */
    public static void clearShortVideoWatermark() {
        // Clears by storing "", which getShortVideoWatermark treats as no watermark and answers
        // with null.
        PreferenceWriter.saveString(ComposeBaseApplication.instance, CONFIG_FILE, Context.MODE_PRIVATE, SHORT_VIDEO_WATERMARK_KEY, "");
    }


    private static final String AI_PUSH_KEY = "ai_push";

    public static void setAiPushEnabled(boolean enable) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(AI_PUSH_KEY, enable);
        edit.commit();
    }

    public static boolean isAiPushEnabled() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // Enabled by default until setAiPushEnabled(false) is stored.
        return preferences.getBoolean(AI_PUSH_KEY, true);
    }

    public static boolean isFloatVideoPermissionShown() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(FLOAT_VIDEO_CONFIG_FILE, Context.MODE_PRIVATE);
        // Reuses the IS_SHOW_PERMISSION_KEY string as a key inside FLOAT_VIDEO_CONFIG_FILE. An
        // unset value defaults to true on channel nine and false elsewhere.
        return preferences.getBoolean(IS_SHOW_PERMISSION_KEY, ComposeBaseApplication.isChannelNine);
    }

    public static void setFloatVideoPermissionShown(boolean shown) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(FLOAT_VIDEO_CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_SHOW_PERMISSION_KEY, shown);
        editor.commit();
    }

    /**
     * 设置视频最大时长
     *
     * @param maxSec
     */
    public static void setRecordMaxDuration(int maxSec) {
        // Only durations above 5 seconds are stored, converted to milliseconds: 15 becomes 15000.
        // 5 or less leaves the previous value in place.
        if (maxSec > 5) {
            SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("record_max_duration", maxSec * 1000);
            editor.commit();
        }
    }

    public static void setVideoMaxSize(Integer videoMaxSize) {
        // A null or non-positive size is ignored, so an earlier stored size stays.
        if (videoMaxSize != null && videoMaxSize > 0) {
            SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("video_max_size", videoMaxSize);
            editor.commit();
        }
    }

    private static final String USER_LAST_LOGIN = "LAST_LOGIN";

    public static void setLastLoginUsername(Context context, String username) {
        try {
            // Exceptions from opening or writing the file are caught and printed, so a failure
            // loses the username without telling the caller.
            SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(USER_LAST_LOGIN, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("username", username);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getLastLoginUsername(Context context) {
        String userName = "";
        try {
            SharedPreferences sharedPreferences = ComposeBaseApplication.instance.getSharedPreferences(USER_LAST_LOGIN, Context.MODE_PRIVATE);
            // On any exception the initial "" is returned, the same as when no username was saved.
            userName = sharedPreferences.getString("username", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userName;
    }

    private static final String STEP_COUNT = "CurStepCount";

    public static void setCurStepCount(int curStepCount) {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(STEPS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Current and previous step counts and the begin and end times all share STEPS_FILE, each
        // under its own key.
        editor.putInt(STEP_COUNT, curStepCount);
        editor.commit();
    }

    public static int getCurStepCount() {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(STEPS_FILE, Context.MODE_PRIVATE);
        // Returns 0 when no current count was stored.
        return sp.getInt(STEP_COUNT, 0);
    }

    private static final String LASTSTEP_COUNT = "PreStepCount";

    public static void setPreStepCount(int curStepCount) {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(STEPS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(LASTSTEP_COUNT, curStepCount);
        editor.commit();
    }

    public static int getPreStepCount() {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(STEPS_FILE, Context.MODE_PRIVATE);
        // Returns 0 when no previous count was stored.
        return sp.getInt(LASTSTEP_COUNT, 0);
    }

    private static final String BEGIN_TIME = "beginTime";

    public static void setBeginTime(Long beginTime) {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(STEPS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // beginTime is unboxed for putLong, so null throws NullPointerException.
        editor.putLong(BEGIN_TIME, beginTime);
        editor.commit();
    }

    public static Long getBeginTime() {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(STEPS_FILE, Context.MODE_PRIVATE);
        // Returns 0 boxed as a Long when unset.
        return sp.getLong(BEGIN_TIME, 0);
    }

    private static final String END_TIME = "endTime";

    public static void setEndTime(Long endTime) {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(STEPS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // endTime is unboxed, so null throws NullPointerException here as well.
        editor.putLong(END_TIME, endTime);
        editor.commit();
    }

    public static Long getEndTime() {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(STEPS_FILE, Context.MODE_PRIVATE);
        return sp.getLong(END_TIME, 0);
    }

    private static final String LAST_SYS_MESSAGE_TIME = "lastSysMessageTime";

    //设置最近一条系统消息的发布时间
    public static void setLastSysMessageTime(Long lastSysMessageTime) {
        // Uses the news read-history file named by BaseComposableModel.SP_NEWS_READ_HISTORY, the
        // same file that holds "newsList" and the per-article read flags.
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(BaseComposableModel.SP_NEWS_READ_HISTORY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Unboxing a null lastSysMessageTime throws NullPointerException.
        editor.putLong(LAST_SYS_MESSAGE_TIME, lastSysMessageTime);
        editor.commit();
    }

    public static Long getLastSysMessageTime() {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(BaseComposableModel.SP_NEWS_READ_HISTORY, Context.MODE_PRIVATE);
        // Returns 0 when no system message time was stored.
        return sp.getLong(LAST_SYS_MESSAGE_TIME, 0);
    }

    public static void setNewsReadList(String newsList) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, BaseComposableModel.SP_NEWS_READ_HISTORY, Context.MODE_PRIVATE, "newsList", newsList);
    }

    public static String getNewsReadList() {
        SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(BaseComposableModel.SP_NEWS_READ_HISTORY, Context.MODE_PRIVATE);
        // Returns "" when no read list was saved.
        return sp.getString("newsList", "");
    }

    public static void markNewsRead(String id) {
        SharedPreferences history = ComposeBaseApplication.instance.getSharedPreferences(BaseComposableModel.SP_NEWS_READ_HISTORY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = history.edit();
        // The article id itself is the key, so read flags share their key space with "newsList"
        // and "lastSysMessageTime" in the same file.
        edit.putBoolean(id, true);
        edit.commit();
    }

    public static int getTextSizeGlobal(Context context) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // Reads 1 when no global text size was chosen; the context parameter is not used.
        return preferences.getInt(TEXT_SIZE_GLOBAL_KEY, 1);

    }

    public static void setTextSizeGlobal(Context context, int textSize) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(TEXT_SIZE_GLOBAL_KEY, textSize);
        editor.commit();
        // Applies the new size through FontSizeUtil only after the value is committed, so a later
        // read of the stored size matches what was applied.
        FontSizeUtil.applyTextSize(textSize);
    }

    //获取 UUIDForDeviceID
    public static String getUuidForDeviceId(Context context) {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // Returns "" until setUuidForDeviceId stores a value.
        return preferences.getString("UUIDForDeviceID", "");

    }

    public static void setUuidForDeviceId(Context context, String uuid) {
        PreferenceWriter.saveString(ComposeBaseApplication.instance, CONFIG_FILE, Context.MODE_PRIVATE, "UUIDForDeviceID", uuid);
    }

    // 设置刷新文案
    public static void setRefreshText(Context context, String value) {
        // Stored in CONFIG under "refresh_text".
        PreferenceWriter.saveString(ComposeBaseApplication.instance, CONFIG_FILE, Context.MODE_PRIVATE, "refresh_text", value);
    }

    // 获取欢迎页展示时长（毫秒），默认 3s
    public static int getWelcomeShowTimeMillis() {
        //读取设置的展示时长
        SharedPreferences sharedPreferences = ComposeBaseApplication.instance.getSharedPreferences(WELCOME_SHOW_TIME_KEY, Context.MODE_PRIVATE);
        // The file and the key share the WELCOME_SHOW_TIME_KEY name. The value is in seconds and
        // defaults to 3, so an unset value returns 3000 milliseconds.
        int adTime = sharedPreferences.getInt(WELCOME_SHOW_TIME_KEY, 3);
        return adTime * 1000;
    }

    // 设置欢迎页广告的缓存时间
    public static void setWelcomeAdCacheTime(long time) {
        // Stored in CACHE_FILE, next to the refresh token time; getWelcomeAdCacheTime returns 0
        // when unset.
        SharedPreferences sharedPreferences = ComposeBaseApplication.instance.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(WELCOME_AD_CACHE_TIME_KEY, time);
        editor.commit();
    }

    // 获取欢迎页广告的缓存时间
    public static long getWelcomeAdCacheTime() {
        SharedPreferences sharedPreferences = ComposeBaseApplication.instance.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(WELCOME_AD_CACHE_TIME_KEY, 0);
    }

    // 设置欢迎页展示时长
    public static void setWelcomeShowTime(int welcomeShowTime) {
        // Zero or negative durations are ignored, so the previous or default 3 seconds stays in
        // effect.
        if (welcomeShowTime > 0) {
            SharedPreferences sp = ComposeBaseApplication.instance.getSharedPreferences(WELCOME_SHOW_TIME_KEY, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(WELCOME_SHOW_TIME_KEY, welcomeShowTime);
            editor.commit();
        }
    }

    public static void markPointsLoginComplete() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key combines the stored mobile number and Tools.getPointsKeySuffix; for example,
        // mobile "123" and suffix "s" give "points_login_complete_123_s". When logged out, mobile
        // is "" and the key has two underscores in a row.
        editor.putBoolean("points_login_complete_" + getUserInfo("mobile") + "_" + Tools.getPointsKeySuffix(), true);
        editor.commit();
    }

    public static boolean isPointsLoginComplete() {
        SharedPreferences preferences = ComposeBaseApplication.instance.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        // Builds the key exactly as markPointsLoginComplete does, so a different user or suffix
        // reads false until marked.
        return preferences.getBoolean("points_login_complete_" + getUserInfo("mobile") + "_" + Tools.getPointsKeySuffix(), false);
    }

    /**
     * config 文件
     */
    public static final String CONFIG_FILE = "CONFIG";

}
