/*
 * Bridges page JavaScript in either an X5 WebView or a platform WebView to native features. Each
 * @JavascriptInterface method takes a JSON or plain string from the page and does one of three
 * things: navigates through ARouter or an Intent, posts an RxBus event for the hosting screen, or
 * writes fields of a WebPageActivity host. Replies reach the page by posting to the WebView's UI
 * thread and loading a javascript: URL that calls a page function. User and location replies are
 * first checked by isStartOrigin. Game fields stored by beginShare are read back later by
 * notifyShareResult.
 */
package com.elrotor.xhn.social_sdk_library;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.commondialog.CommonDialog;
import cn.com.elrotor.mobile.common.autoservice.login.ILoginService;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.UpdateAppService;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.common.rxbusevent.SetEnableShareEvent;
import cn.com.elrotor.mobile.common.rxbusevent.SetWebBgColorEvent;
import cn.com.elrotor.mobile.common.rxbusevent.SetWebTitleEvent;
import cn.com.elrotor.mobile.common.rxbusevent.ShortVideoCallbackEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WebEnableDebugMode;
import cn.com.elrotor.mobile.common.rxbusevent.WebEnableGameEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WebEnableTopbarEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WebImmersedStatusbarEvent;
import cn.com.elrotor.mobile.common.systemwebview.SystemWebviewJavascriptInterface;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.DexterExt;
import cn.com.elrotor.mobile.common.utils.SDFileHelper;
import cn.com.elrotor.mobile.common.x5webview.X5WebView;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject {

    /**
     * Resolved from the WebView's context by CommonTools.getActivity. Many bridge methods return
     * early when it is null, so a WebView hosted outside an Activity turns them into no-ops.
     */
    private Activity activity;
    private X5WebView x5WebView;
    private WebView webView;

    /**
     * Set by setEnableGame. While true, closePage asks for confirmation through showExitConfirm
     * instead of finishing at once.
     */
    public boolean enableGame = false;
    /**
     * gameType and gameId are filled from beginShare's optional keys and echoed by
     * buildShareStatus. They are never reset here, so a later share without those keys still
     * reports the earlier values.
     */
    public String gameType = "";
    public String gameId = "";

    public String getCallbackData(ShortVideoCallbackEvent event) {
        return event.toJson();
    }

    /**
     * Created lazily by downloadPhotoFromNative on first use and reused afterwards.
     */
    private SDFileHelper fileHelper;

    /**
     * Looked up through VocServiceLoader in both constructors and used by getUserInfo to refresh
     * the login.
     */
    private ILoginService loginService;

    private Context context;

    /**
     * Returns whichever WebView the constructor stored. Its post calls move work from the
     * JavaScript bridge thread onto the UI thread.
     */
    private View getContentView() {
        if (x5WebView != null) {
            return x5WebView;
        } else {
            return webView;
        }
    }

    /**
     * Fetched again from SPIInstance on every checkUpdate call.
     */
    private UpdateAppService updateAppService;

    /**
     * Binds the bridge to an X5 WebView. webView stays null, so getContentView, runJavascript and
     * isStartOrigin all take the X5 path.
     */
    public JSObject(X5WebView x5WebView) {
        loginService = VocServiceLoader.load(ILoginService.class);
        this.context = x5WebView.getContext();
        this.activity = CommonTools.getActivity(context);
        this.x5WebView = x5WebView;
    }

    /**
     * Binds the bridge to a platform WebView. x5WebView stays null, and isStartOrigin delegates to
     * SystemWebviewJavascriptInterface.isStartOrigin.
     */
    public JSObject(WebView webView) {
        loginService = VocServiceLoader.load(ILoginService.class);
        this.context = webView.getContext();
        this.activity = CommonTools.getActivity(context);
        this.webView = webView;
    }

    /**
     * Gson target for openPhotoFromNative. point and imgs are passed unchanged as the gallery
     * route's point and imgs extras.
     */
    public class WebImg {
        public int point;
        public String[] imgs;
    }

    /**
     * Parses the payload into WebImg and opens the gallery route with an empty title and from set
     * to 1. A null parse result or any exception ends the call without navigating.
     */
    @JavascriptInterface
    public void openPhotoFromNative(String info) {
        if (activity == null) return;
        try {
            WebImg imgs = GsonUtils.fromLocalJson(info, WebImg.class);
            if (imgs == null) return;
            ARouter.getInstance().build("/xhnnews/gallery").withInt("point", imgs.point).withCharSequenceArray("imgs", imgs.imgs)
                    .withString("title", "").withInt("from", 1).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    final void startVideoRecord(final String json) {
        try {
            int duration = 0;
            String fileName = "";
            String watermarkUrl = "";
            String uploadType = "";
            try {
                JSONObject obj = new JSONObject(json);
                if (obj.has("file_name")) {
                    fileName = obj.getString("file_name");
                }
                if (obj.has("max_duration")) {
                    duration = obj.getInt("max_duration");
                }
                if (obj.has("type")) {
                    uploadType = obj.getString("type");
                }
                if (obj.has("short_video_watermark")) {
                    String wUrl = obj.getString("short_video_watermark");
                    watermarkUrl = wUrl;
                    // Download the watermark image and cache it as a Base64-encoded PNG
                    Observable.just(wUrl).subscribeOn(Schedulers.computation())
                            .subscribe(wU -> {
                                // Runs on the computation scheduler, so the network read stays off
                                // the bridge thread. Navigation below does not wait for it: the
                                // recorder opens while the Base64 PNG is still being fetched and
                                // stored in preferences.
                                try {
                                    if (wU != null && !TextUtils.isEmpty(wU)) {
                                        Bitmap bitmap;
                                        try (InputStream in = new URL(wU).openStream()) {
                                            bitmap = BitmapFactory.decodeStream(in);
                                        }
                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                        // Re-encodes the image as PNG whatever its source format.
                                        // A null bitmap from an undecodable stream throws here and
                                        // is swallowed by the catch below.
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                        SharedPreferencesTools.setShortVideoWatermark(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // When the sIsXinhunan flag is set, the /tcvideo/record route is used and file_name is
            // always sent, even when empty; upload_type is added when present. The other branch
            // never sends upload_type and sends file_name only when it is non-empty.
            if (BaseApplication.sIsXinhunan) {
                Postcard postcard = ARouter.getInstance()
                        .build("/tcvideo/record")
                        .withString("file_name", fileName);
                // Durations of 5 seconds or less are not sent, so the recorder keeps its own
                // limit. For example, max_duration 15 becomes 15000 milliseconds.
                if (duration > 5)
                    postcard.withInt("record_config_max_duration", duration * 1000);
                if (!TextUtils.isEmpty(uploadType))
                    postcard.withString("upload_type", uploadType);
                if (!TextUtils.isEmpty(watermarkUrl))
                    postcard.withString("short_video_watermark", watermarkUrl);

                postcard.withTransition(R.anim.scale_translate_in, R.anim.no_anim).navigation();
            } else {
                Postcard postcard = null;
                // A resource boolean chooses between the simple recorder route and the full one.
                if (context.getResources().getBoolean(R.bool.is_free_short_video)) {
                    postcard = ARouter.getInstance().build("/plvideo/record_simple");

                } else {
                    postcard = ARouter.getInstance().build("/plvideo/record");

                }
                if (postcard != null) {
                    if (duration > 5) {
                        postcard.withInt("record_config_max_duration", duration * 1000);
                    }
                    if (!TextUtils.isEmpty(fileName)) {
                        postcard.withString("file_name", fileName);
                    }
                    if (!TextUtils.isEmpty(watermarkUrl)) {
                        postcard.withString("short_video_watermark", watermarkUrl);
                    }
                    postcard.withTransition(R.anim.scale_translate_in, R.anim.no_anim).navigation();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the camera permission first. The scanner route, with isJS set to true, opens only
     * on grant; denial shows a toast.
     */
    @JavascriptInterface
    public void scanCode() {
        DexterExt.checkPermission(context, Manifest.permission.CAMERA, new DexterExt.CheckPermissionCallback() {
            @Override
            public void onDenied() {
                MyToast.INSTANCE.show(BaseApplication.INSTANCE, "没有获得权限,授权后才能使用该功能");
            }

            @Override
            public void onGranted() {
                ARouter.getInstance().build("/scan/activity").withBoolean("isJS", true).navigation();
            }
        });
    }

    /**
     * Needs an AppCompatActivity host and a located update service, otherwise it only logs an
     * error. It passes the configured update URL and the stored auto-update preference.
     */
    @JavascriptInterface
    public void checkUpdate() {
        updateAppService = SPIInstance.INSTANCE.getUpdateAppService();
        if (updateAppService != null && activity instanceof AppCompatActivity) {
            updateAppService.checkUpdate((AppCompatActivity) activity, AppConfigInstance.INSTANCE.getUpdateUrl(), cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools.isAutoUpdate(), true, false);
        } else {
            Log.e("VocJs", "activity is not AppCompatActivity or updateAppService can't be located.");
        }
    }

    /**
     * Starts WebPageActivity with url and title extras, the same keys its ARouter injector reads
     * back. An empty url does nothing. The transition override needs the activity, so it returns
     * early when the activity is null.
     */
    @JavascriptInterface
    public void openUrl(String title, String url) {
        if (activity == null) return;
        try {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(context, WebPageActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.scale_translate_in, R.anim.no_anim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dialer prefilled through a tel: URI without placing the call. Only a missing
     * dialer app is caught.
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        try {
            Uri uri = Uri.parse("tel:" + phone);
            Intent it = new Intent(Intent.ACTION_DIAL, uri);
            context.startActivity(it);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the UI thread, then asks for storage, audio and camera permissions.
     * startVideoRecord runs from the granted callback; the denied callback does nothing.
     */
    @JavascriptInterface
    public void recordShortVideo(final String json) {
        if (activity == null) return;
        getContentView().post(() -> {
            DexterExt.checkPermissions(context, DexterExt.permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), new DexterExt.CheckPermissionCallback() {
                @Override
                public void onGranted() {
                    startVideoRecord(json);
                }

                @Override
                public void onDenied() {
                }
            });
        });
    }

    /**
     * Sends the debug-mode event with no payload from the page; any effect depends on the
     * subscriber.
     */
    @JavascriptInterface
    public void debugMode() {
        RxBus.getDefault().post(new WebEnableDebugMode(true));
    }

    /**
     * Affects only a WebPageActivity host. All four share_* keys are read with getString, so a
     * missing key stops parsing and the later fields stay empty strings, yet useCustomShare is
     * still set to true.
     */
    @JavascriptInterface
    public void setShare(String jsonStr) {
        if (activity == null) return;
        if (activity instanceof WebPageActivity) {
            String title = "";
            String desc = "";
            String link = "";
            String imgUrl = "";
            try {
                JSONObject obj = new JSONObject(jsonStr);
                title = obj.getString("share_title");
                desc = obj.getString("share_des");
                link = obj.getString("share_url");
                imgUrl = obj.getString("share_img");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((WebPageActivity) activity).useCustomShare = true;
            ((WebPageActivity) activity).customShareTitle = title;
            ((WebPageActivity) activity).customShareContent = desc;
            ((WebPageActivity) activity).customShareUrl = link;
            ((WebPageActivity) activity).customShareImage = imgUrl;
        }
    }

    /**
     * Forwards the raw JSON unparsed in the event, as setNavigationBackgroundColor, setEnableShare
     * and setEnableTopbar also do; the subscriber parses it.
     */
    @JavascriptInterface
    public void setTitle(String json) {
        RxBus.getDefault().post(new SetWebTitleEvent(json));

    }

    @JavascriptInterface
    public void setNavigationBackgroundColor(String json) {
        RxBus.getDefault().post(new SetWebBgColorEvent(json));
    }

    @JavascriptInterface
    public void setEnableShare(String json) {
        RxBus.getDefault().post(new SetEnableShareEvent(json));
    }

    /**
     * Parses here, unlike the other UI setters. All three booleans are required, and if any one is
     * missing or not a boolean, no event is posted.
     */
    @JavascriptInterface
    public void setImmersedStatusbar(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            boolean isLight = obj.getBoolean("isLight");
            boolean isHideNav = obj.getBoolean("isHideNav");
            boolean needStatusBar = obj.getBoolean("needStatusBar");

            RxBus.getDefault().post(new WebImmersedStatusbarEvent(needStatusBar, isLight, isHideNav));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void setEnableTopbar(String json) {
        RxBus.getDefault().post(new WebEnableTopbarEvent(json));
    }

    /**
     * Hands the raw JSON to the statistics Monitor; any failure is only logged.
     */
    @JavascriptInterface
    public void clickCount(String json) {
        try {
            Monitor.getInstance().onEvent(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All four share_* keys are required. game_type and game_id are optional and kept for
     * notifyShareResult. The share UI starts through a post because bridge calls arrive off the UI
     * thread.
     */
    @JavascriptInterface
    public void beginShare(String json) {
        if (activity == null) return;
        try {
            JSONObject obj = new JSONObject(json);
            String title = obj.getString("share_title");
            String des = obj.getString("share_des");
            String url = obj.getString("share_url");
            String img = obj.getString("share_img");

            if (obj.has("game_type")) {
                gameType = obj.getString("game_type");
            }
            if (obj.has("game_id")) {
                gameId = obj.getString("game_id");
            }
            getContentView().post(new Runnable() {
                @Override
                public void run() {
                    CustomShare.shareWeb(activity, title, des, url, img);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like beginShare, but shares straight to a platform chosen by the integer content_type and
     * share_type. A missing or mistyped key shows a toast instead of sharing.
     */
    @JavascriptInterface
    public void beginCutomerShare(String json) {
        if (activity == null) return;
        try {
            JSONObject obj = new JSONObject(json);
            String title = obj.getString("share_title");
            String des = obj.getString("share_des");
            String img = obj.getString("share_img");
            String url = obj.getString("share_url");
            int contentType = obj.getInt("content_type");
            int shareType = obj.getInt("share_type");

            getContentView().post(new Runnable() {
                @Override
                public void run() {
                    CustomShare.shareToPlatform(title, des, img, url, contentType, shareType);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            MyToast.INSTANCE.show(activity, "分享参数有误");
        }
    }

    /**
     * Boolean.parseBoolean gives true only for the text true, ignoring case. Any other value, null
     * included, gives false and does not throw, so the event is posted with false.
     */
    @JavascriptInterface
    public void setEnableGame(String json) {

        try {
            enableGame = Boolean.parseBoolean(json);
            RxBus.getDefault().post(new WebEnableGameEvent(enableGame));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a two-button dialog whose confirm action finishes the host activity. closePage uses it
     * while enableGame is true.
     */
    public void showExitConfirm() {
        if (context == null || activity == null)
            return;
        CommonDialog.Companion.showConfirmDialog(context, "是否退出", "否", "是",
                () -> {
                    if (activity != null) {
                        activity.finish();
                    }
                });
    }

    @JavascriptInterface
    public void closePage() {
        try {
            if (activity != null) {
                if (enableGame) {
                    showExitConfirm();
                } else {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the reply from the cached city name and coordinates. It expects the location array to
     * hold latitude at index 0 and longitude at index 1. status is "1" only when a city name is
     * cached.
     */
    @JavascriptInterface
    public void getLocationInfo() {
        String[] addrs = SharedPreferencesTools.getLocationAddress();
        String[] locs = SharedPreferencesTools.getLocation(context);
        JSONObject info = new JSONObject();
        try {
            info.put("cityname", addrs[0]);
            info.put("latitude", locs[0]);
            info.put("longitude", locs[1]);
            if (TextUtils.isEmpty(addrs[0])) {
                info.put("status", "0");
            } else {
                info.put("status", "1");
            }
        } catch (JSONException e) {
            try {
                info.put("stauts", "0");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }

        getContentView().post(new Runnable() {
            @Override
            public void run() {
                // The check runs inside the posted task because isStartOrigin reads WebView
                // history, which must happen on the UI thread.
                if (isStartOrigin()) runJavascript("javascript:setLocationInfo(" + info.toString() + ")");
            }

        });
    }

    /**
     * Sends width, height, physical screen size and status bar height, all as strings, for example
     * {"screenWidth":"1080","screenHeight":"2340",...,"status":"1"}.
     */
    @JavascriptInterface
    public void getScreenInfo() {
        int width = Tools.get_screenWidth(context);
        int height = Tools.get_screenHeight(context);
        double inch = Tools.getScreenSizeOfDevice2(activity);
        int statusBarHeight = Tools.getStatusBarHeight(context);

        JSONObject info = new JSONObject();
        try {
            info.put("screenWidth", "" + width);
            info.put("screenHeight", "" + height);
            info.put("screenSize", "" + inch);
            info.put("statusBarHeight", "" + statusBarHeight);
            info.put("status", "1");
        } catch (JSONException e) {
            try {
                info.put("stauts", "0");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }

        getContentView().post(new Runnable() {
            @Override
            public void run() {
                runJavascript("javascript:setScreenInfo(" + info.toString() + ")");
            }

        });
    }

    /**
     * Saves the photo value under a fresh .jpg name from Tools.getNextFileName;
     * SDFileHelper.saveToFile decides how that value is written. A missing photo key or an empty
     * value saves nothing.
     */
    @JavascriptInterface
    public void downloadPhotoFromNative(String json) {
        try {
            JSONObject jsObj = new JSONObject(json);
            String p = jsObj.getString("photo");
            if (!TextUtils.isEmpty(p)) {
                if (fileHelper == null) {
                    fileHelper = new SDFileHelper(BaseApplication.INSTANCE);
                }
                fileHelper.saveToFile(Tools.getNextFileName(".jpg"), p);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logs when notifications are already enabled. Otherwise it picks a settings intent by
     * API level and opens it from the host activity.
     */
    @JavascriptInterface
    public void jumpNotificationSetting() {
        boolean isOpened = NotificationManagerCompat.from(BaseApplication.INSTANCE).areNotificationsEnabled();
        if (!isOpened) {
            Intent intent = new Intent();
            // Above API 25 the app notification screen takes the package through
            // EXTRA_APP_PACKAGE. API 21 to 25 use the app_package and app_uid extras. Older
            // versions fall back to the app details screen.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, BaseApplication.INSTANCE.getPackageName());
            } else if (Build.VERSION.SDK_INT >= 21) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", BaseApplication.INSTANCE.getPackageName());
                intent.putExtra("app_uid", BaseApplication.INSTANCE.getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + BaseApplication.INSTANCE.getPackageName()));
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, BaseApplication.INSTANCE.getPackageName());
            }
            if (activity == null) return;
            activity.startActivity(intent);
        } else {
            Log.i("VocJs", "Notification had been enabled for this application." + BaseApplication.INSTANCE.getString(R.string.app_name));
        }
    }

    /**
     * When logged out, it opens login with request code 1001 and sends nothing to the page yet.
     * When logged in, it shows a loading dialog and refreshes the login. It replies through
     * setUserInfo with buildUserInfo(1) on success or buildUserInfo(0) on other failures, and
     * onFinish hides the dialog.
     */
    @JavascriptInterface
    public void getUserInfo() {
        if (activity == null) return;
        if (!SharedPreferencesTools.isLogin()) {
            ARouter.getInstance().build("/user/login").withBoolean("isCallBack", true).navigation(activity, 1001);
        } else {
            CommonDialog.Companion.showLoading(context, R.string.loading, false);
            loginService.login(context, new BaseCallbackInterface<BaseBean>() {
                @Override
                public void onFailure(BaseBean bean) {
                    // Error 20001 clears the stored user data, broadcasts logout and info-update
                    // events, and reopens login. The page gets no setUserInfo reply in that case.
                    // The server message is toasted for every failure.
                    if (bean.ErrorID == 20001) {
                        SharedPreferencesTools.clearUserInfo(context);
                        RxBus.getDefault().post(new LoginEvent(false));
                        RxBus.getDefault().post(new UpdateInfoEvent(true));
                        ARouter.getInstance().build("/user/login").withBoolean("isCallBack", true).navigation(activity, 1001);
                    } else {
                        getContentView().post(new Runnable() {
                            @Override
                            public void run() {
                                if (isStartOrigin()) runJavascript("javascript:setUserInfo(" + SystemWebviewJavascriptInterface.buildUserInfo(0) + ")");
                            }

                        });
                    }
                    MyToast.INSTANCE.show(bean.message);
                }

                @Override
                public void onSuccess(BaseBean bean) {
                    getContentView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isStartOrigin()) runJavascript("javascript:setUserInfo(" + SystemWebviewJavascriptInterface.buildUserInfo(1) + ")");
                        }

                    });
                }

                @Override
                public void onFinish() {
                    CommonDialog.Companion.dismissLoading();
                }
            });
        }
    }

    /**
     * Replies with buildUserInfo(1) without checking or refreshing the login, still only to a page
     * on the start origin.
     */
    @JavascriptInterface
    public void getUserInfoForVote() {
        getContentView().post(new Runnable() {
            @Override
            public void run() {
                if (isStartOrigin()) runJavascript("javascript:setUserInfoForVote(" + SystemWebviewJavascriptInterface.buildUserInfo(1) + ")");
            }

        });
    }

    /**
     * beginTime and endTime stay 0 when absent or unparsable. Only a WebPageActivity host receives
     * the update; other hosts ignore the call.
     */
    @JavascriptInterface
    public void getStepCount(String json) {
        if (activity == null) return;
        long beginDate = 0;
        long endDate = 0;
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.has("beginTime")) {
                beginDate = obj.getLong("beginTime");
            }
            if (obj.has("endTime")) {
                endDate = obj.getLong("endTime");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (activity instanceof WebPageActivity) {
            ((WebPageActivity) activity).updateStepRecord(beginDate, endDate);
        }
    }

    /**
     * Maps 1 to "1" and any other status to "0", then adds game_type and game_id when they are
     * non-empty. For example, status 1 with gameId g7 gives {"status":"1","game_id":"g7"}.
     */
    private String buildShareStatus(int status) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("status", status == 1 ? "1" : "0");
            if (!TextUtils.isEmpty(gameType)) {
                obj.put("game_type", gameType);
            }
            if (!TextUtils.isEmpty(gameId)) {
                obj.put("game_id", gameId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj.toString();
    }

    /**
     * 用户数据只交给与此WebView打开的第一个页面（App自己打开的地址）同源的页面；在UI线程调用
     */
    boolean isStartOrigin() {
        // For X5, entry 0 of the history is the first page this WebView loaded. The check fails
        // while history is empty, so nothing is sent before a page has loaded.
        if (x5WebView != null) {
            com.tencent.smtt.sdk.WebBackForwardList history = x5WebView.copyBackForwardList();
            return history != null && history.getSize() > 0
                    && SystemWebviewJavascriptInterface.isSameOrigin(history.getItemAtIndex(0).getUrl(), x5WebView.getUrl());
        }
        return SystemWebviewJavascriptInterface.isStartOrigin(webView);
    }

    /**
     * Executes the script by loading a javascript: URL, so any return value is discarded. Callers
     * post it to the UI thread first.
     */
    private void runJavascript(String str) {
        if (x5WebView != null) {
            x5WebView.loadUrl(str);
        } else if (webView != null) {
            webView.loadUrl(str);
        }
    }

    /**
     * Called from outside the bridge to report a share outcome to the page's setShareResult. It
     * posts only when a WebView is present.
     */
    public void notifyShareResult(int status) {
        if (getContentView() != null) {
            getContentView().post(new Runnable() {
                @Override
                public void run() {
                    runJavascript("javascript:setShareResult(" + buildShareStatus(status) + ")");
                }
            });
        }

    }

}
