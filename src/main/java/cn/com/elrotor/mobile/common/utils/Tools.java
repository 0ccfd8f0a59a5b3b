/*
 * Static helpers read display metrics, package info, system settings and connectivity, either from
 * a passed context or from the ComposeBaseApplication instance. Each build flag reads one bool
 * resource, so its value comes from whichever resource set the build merges. The string checks use
 * anchored regular expressions and return false for null or empty input. Starting an activity and
 * showing a toast both go through the application context.
 */
package cn.com.elrotor.mobile.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.RequestManager;

import java.util.regex.Pattern;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.services.IAudioPlayerService;
import cn.com.elrotor.mobile.common.services.SPIInstance;

/**
 * Device, screen, number and build-flag helpers shared by the modules. The build flags are the
 * app's bool resources, so each build sets them in its values.
 */
public class Tools {
    private static final String TAG = "Tools";

    private static Context app() {
        return ComposeBaseApplication.instance;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating. For
        // example, 1dp at density 2.625 gives 3.125, cast to 3, where plain truncation would give
        // 2.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so the result is in sp rather than dp.
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimen by name; if no such resource exists, the
        // id is 0 and the method returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The app's version name, "" when the package cannot be read. */
    public static String getVersion() {
        try {
            // Flag 0 asks for the basic package info only. A null versionName, like a
            // NameNotFoundException, gives "".
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        return getVersion();
    }

    /** The app secret sent as the common AppKey: a string resource each build sets (none in this build). */
    public static String getAppSecret() {
        return app().getString(R.string.app_secret);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        // Settings.Secure may return null here, and that is returned as "".
        String id = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Points flags are kept per app: the suffix is the app id (the channel name). */
    public static String getPointsKeySuffix() {
        return ComposeBaseApplication.instance.getChannelName();
    }

    public static boolean isAppInfoDisabled() {
        return app().getResources().getBoolean(R.bool.is_app_info_disabled);
    }

    /** 晚间皮肤（此时 AI 问答页不显示历史入口） */
    public static boolean isSkinEvening() {
        return app().getResources().getBoolean(R.bool.is_skin_evening);
    }

    /** AI 问答不使用历史对话 */
    public static boolean isChatHistoryDisabled() {
        return app().getResources().getBoolean(R.bool.is_chat_history_disabled);
    }

    /** 活动弹窗（首页全屏/大图活动）在本版本关闭 */
    public static boolean isPopupDisabled() {
        return app().getResources().getBoolean(R.bool.is_popup_disabled);
    }

    /** 受限模式（不申请定位、不弹本地新闻） */
    public static boolean isRestrictedMode() {
        return app().getResources().getBoolean(R.bool.is_restricted_mode);
    }

    public static boolean isAutoEnabledByDefault() {
        return app().getResources().getBoolean(R.bool.is_auto_update_by_default);
    }

    public static boolean isBigScreen() {
        // Masks the size bits of screenLayout. The size constants rise from SMALL through NORMAL
        // and LARGE to XLARGE, so LARGE and XLARGE screens count as big.
        return (app().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isInteger(String str) {
        // Accepts an optional sign followed by one or more digits: "-12" and "+7" pass, while
        // "1.0", "12a" and "-" fail.
        return !TextUtils.isEmpty(str) && Pattern.matches("^[-+]?\\d+$", str);
    }

    public static boolean isDouble(String str) {
        // The two alternatives need a decimal point with digits on at least one side: ".5", "5."
        // and "-3.14" pass, while "." and "5" fail, so plain integers are left to isInteger.
        return !TextUtils.isEmpty(str) && Pattern.matches("^[-+]?\\d*\\.\\d+$|^[-+]?\\d+\\.\\d*$", str);
    }

    public static boolean isNumber(String str) {
        return isInteger(str) || isDouble(str);
    }

    /** Digits only (no sign, no point). */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches("^\\d+$", str);
    }

    public static boolean isMobileNumber(String str) {
        // Accepts exactly eleven digits beginning with 1; a "+86" prefix, a space or a dash makes
        // the check fail.
        return !TextUtils.isEmpty(str) && Pattern.matches("^1\\d{10}$", str);
    }

    public static boolean isPhoneNumber(String str) {
        return isMobileNumber(str);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that gives false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 有音频（AI 播报等）正在播放时不放视频 */
    public static boolean isVideoPlaybackBlocked() {
        IAudioPlayerService audio = SPIInstance.INSTANCE.getAudioPlayerService();
        // Playback counts as blocked only when an audio player service is registered and its play
        // state is exactly 1; with no service, video may play.
        return audio != null && audio.getPlayState().getValue() == 1;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // The active network must be connected and of type TYPE_WIFI, so a connected mobile
        // network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void hideSoftInput(Activity activity) {
        // The keyboard is hidden through the focused view's window token; with no focused view,
        // nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void callPhoneNumber(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. ACTION_DIAL only opens the dialer with the number filled in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app().startActivity(intent);
    }

    public static void toast(String text) {
        Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
    }

    public static void loadImage(RequestManager manager, String url, ImageView view, int placeholder, int error) {
        // placeholder is shown while the image loads and error if the load fails; both are
        // drawable resource ids.
        manager.load(url).placeholder(placeholder).error(error).into(view);
    }

    public static void log(String... texts) {
        // Joins every argument with single spaces into one debug log line under the tag Tools.
        Log.d(TAG, TextUtils.join(" ", texts));
    }
}
