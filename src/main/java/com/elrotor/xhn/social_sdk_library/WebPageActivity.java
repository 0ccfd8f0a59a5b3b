/*
 * Shows a web page in an embedded web view under a top bar with back, close, reload, share and
 * favorite controls, and carries the page's requests back into the app. onCreate injects route
 * extras, builds the views and web view, and loads the url unless X5WebView.routeUrl takes it. The
 * web and chrome clients track navigation, progress, full-screen video and file choosers; a
 * chooser runs through a permission check, a bottom menu and a camera or gallery activity, and is
 * answered in onActivityResult through fileChooserCallback. RxBus events restyle the page chrome
 * or trigger long screenshots and posters. updateStepRecord and onSensorChanged share step-count
 * state stored in SharedPreferencesTools.
 */
package com.elrotor.xhn.social_sdk_library;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.composebase.utils.MD5Tools;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.commondialog.CommonDialog;
import cn.com.elrotor.mobile.common.db.ShoucangUtil;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;
import cn.com.elrotor.mobile.common.rxbusevent.FavoritesEvent;
import cn.com.elrotor.mobile.common.rxbusevent.LongPicEvent;
import cn.com.elrotor.mobile.common.rxbusevent.ScanEvent;
import cn.com.elrotor.mobile.common.rxbusevent.SetEnableShareEvent;
import cn.com.elrotor.mobile.common.rxbusevent.SetWebBgColorEvent;
import cn.com.elrotor.mobile.common.rxbusevent.SetWebTitleEvent;
import cn.com.elrotor.mobile.common.rxbusevent.SharePosterEvent;
import cn.com.elrotor.mobile.common.rxbusevent.ShareResultEvent;
import cn.com.elrotor.mobile.common.rxbusevent.ShortVideoCallbackEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WebEnableDebugMode;
import cn.com.elrotor.mobile.common.rxbusevent.WebEnableGameEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WebEnableTopbarEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WebImmersedStatusbarEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.systemwebview.SystemWebviewJavascriptInterface;
import cn.com.elrotor.mobile.common.utils.DexterExt;
import cn.com.elrotor.mobile.common.x5webview.LongPicUtil;
import cn.com.elrotor.mobile.common.x5webview.X5WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻详情页
 *
 */
@Route(path = "/social_sdk_library/web")
public class WebPageActivity extends BaseSlideBackActivity implements View.OnClickListener,
        SensorEventListener {

    /**
     * Read by the share button only while useCustomShare is true; every http(s) navigation sets
     * useCustomShare back to false, so the share falls back to the page's title, content and
     * current url.
     */
    public String customShareTitle;
    public String customShareContent;
    public String customShareImage;
    public String customShareUrl;
    /**
     * Loading and error overlay tied to webView: shown while the first url loads, switched to an
     * error on a failed load, hidden once progress reaches 100, and its refresh action reloads the
     * page.
     */
    private TipsHelper tipsHelper;

    /**
     * mainContent and detailContainer are swapped by the chrome client: onShowCustomView takes
     * mainContent out of detailContainer for a full-screen view, and onHideCustomView puts it
     * back.
     */
    private LinearLayout mainContent;
    private FrameLayout detailContainer;

    private ProgressBar progressBar;
    private View headView;
    private ImageView homeButton;
    /**
     * Shows child 0 whenever a navigation, reload or back step starts, and child 1 once progress
     * reaches 100.
     */
    private ViewFlipper refreshFlipper;
    private ImageView refreshButton;
    private ImageView shareButton;
    private ImageView backButton;
    private ImageView favoriteButton;

    private Animation progressFadeOut;

    private TextView titleView;
    private ViewGroup webContainer;
    private X5WebView webView;
    /**
     * Registered under the JavaScript name "vmobile"; also receives share results, builds
     * short-video callback data and decides whether login results reach the page.
     */
    private JSObject jsBridge; // js调用app的处理

    /**
     * Becomes false after any http(s) navigation whose url contains "liveapp", and nothing here
     * sets it back; from then on the back button and back key close the activity instead of
     * stepping back in history, and the home button stays invisible.
     */
    private boolean webBackEnabled = true;
    /**
     * Set from the stored favorites in onCreate and changed only by the two result handlers on
     * success, so the icon never flips before the store confirms.
     */
    private boolean favorited = false;
    /**
     * Request codes matched in onActivityResult; code 1001 is handled there as a login result.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1989;
    public static final int REQUEST_VIDEO_CAPTURE = 1990;
    public static final int REQUEST_PICK_FILE = 1988;
    /**
     * Output locations chosen before the camera starts; onActivityResult reads them back because a
     * capture result carries no reliable data of its own.
     */
    private Uri cameraImageUri, videoUri;
    /**
     * Pending answer for the page's file chooser; each path that ends a choice calls
     * onReceiveValue once (null meaning cancelled) and then clears the field, so no chooser is
     * answered twice.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    private RelativeLayout topLayout;

    /**
     * These fields are filled by ARouter.inject in onCreate; initViews then overwrites title, url
     * and content straight from the intent extras.
     */
    @Autowired
    String title = "";
    @Autowired
    String url = "";
    @Autowired
    String content = "";
    @Autowired
    String newsId = ""; // MD5Tools.getMD5Str(url)
    @Autowired
    boolean showTitle = false;
    @Autowired
    String picUrl = "";
    /**
     * Copied into the favorite record and passed to News_list.getFavItemType.
     */
    @Autowired
    int bigPicFlag = 0;
    @Autowired
    String bigPicUrl = "";
    /**
     * When false, onCreate turns off slide-to-close; a game-mode event can turn it back on.
     */
    @Autowired
    boolean swipeBackEnabled = true;

    /**
     * 沉浸式底色
     */
    String bgColor = "";
    public boolean useCustomShare = false;

    /**
     * sensorManager stays null on devices where Tools.isSupportStepCountSensor fails, and every
     * register or unregister call checks for that.
     */
    SensorManager sensorManager;
    Sensor stepSensor;
    /**
     * Set when updateStepRecord starts a new session and registers the listener; the first step
     * event then clears the end time and copies the current counter to the last step count, so
     * steps are counted from the live reading rather than a stored one.
     */
    private boolean stepBaselinePending = false;
    /**
     * 部分合作方页面非常规处理
     */
    private boolean partnerPageMode = false;

    /**
     * Starts the camera for a photo saved as a timestamp-named .jpg in the external cache dir, or
     * the internal cache when external storage is not mounted. Returns true only when the camera
     * activity was launched; on false the caller cancels the chooser.
     */
    private boolean takePhoto() {
        String storageState = Environment.getExternalStorageState();
        File cacheDir = null;
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = getCacheDir();
        }
        File capturePhotoFile = new File(cacheDir, System.currentTimeMillis() + ".jpg");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT > 23) {
            cameraImageUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", capturePhotoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraImageUri = Uri.fromFile(capturePhotoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            takePictureIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        // 没有相机权限时提示用户开启
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // resolveActivity returns null when no app handles the capture intent, which also ends
            // in false.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "请开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 录视频
     */
    private boolean recordVideo() {
        // Same steps as takePhoto, but for an .mp4 video returned under REQUEST_VIDEO_CAPTURE.
        String storageState = Environment.getExternalStorageState();
        File cacheDir = null;
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = getCacheDir();
        }
        File captureVideoFile = new File(cacheDir, System.currentTimeMillis() + ".mp4");
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (Build.VERSION.SDK_INT > 23) {
            videoUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", captureVideoFile);
            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            videoUri = Uri.fromFile(captureVideoFile);
            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            takeVideoIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        // 没有相机权限时提示用户开启
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "请开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Must run after setContentView and ARouter injection. The web view is built before tipsHelper
     * because the helper wraps it.
     */
    private void initViews() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        detailContainer = findViewById(R.id.detail_framelayout);
        mainContent = findViewById(R.id.details_main);
        backButton = findViewById(R.id.title_back);
        backButton.setOnClickListener(this);
        headView = findViewById(R.id.include_head);
        titleView = findViewById(R.id.title_tv);
        topLayout = findViewById(R.id.top_layout);
        progressBar = findViewById(R.id.myProgressBar);
        homeButton = findViewById(R.id.web_page_home_iv);
        refreshFlipper = findViewById(R.id.web_page_refresh_vf);
        refreshButton = findViewById(R.id.iv_refresh);
        shareButton = findViewById(R.id.web_page_share_iv);
        favoriteButton = findViewById(R.id.btn_hx_shoucang);
        homeButton.setOnClickListener(this);
        refreshFlipper.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        progressFadeOut = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
        if (showTitle && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        initWebView();

        tipsHelper = new DefaultTipsHelper(this, webView, new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                webView.reload();
            }
        });

        // With an empty url nothing loads and no loading overlay is shown; onKeyDown then leaves
        // back handling entirely to the base class.
        if (!TextUtils.isEmpty(url)) {
            tipsHelper.showLoading(true);
            // When X5WebView.routeUrl returns true the activity finishes without loading anything.
            if (X5WebView.routeUrl(url)) {
                finish();
            } else {
                // Applied before loading so the header is already hidden when a partner page first
                // draws.
                applyUrlSpecificLayout(url);
                webView.loadUrl(url);
                newsId = MD5Tools.md5(url);
            }
        }
    }


    /**
     * 初始化WebView
     */
    private void initWebView() {
        // the layout's webView is common WebPageActivity's ComposeView (it takes no child views): the page goes in details_main
        webContainer = findViewById(R.id.details_main);
        // The web view is created in code and added to details_main, the same view held in
        // mainContent, filling it in both directions.
        webView = new X5WebView(this, null);
        webContainer.addView(webView, new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        jsBridge = new JSObject(webView);
        webView.addJavascriptInterface(jsBridge, "vmobile");
        // Downloads are not fetched here; the link is handed to any app that can VIEW it.
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(downloadUrl);
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        // 让声音可以播放
        if (webView.getX5WebViewExtension() == null) {
            // This setting is changed only when getX5WebViewExtension returns null.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.requestFocus();
        webView.requestFocusFromTouch();

        webView.setWebViewClient(new X5WebView.MyWebViewClient() {
            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // The home (close) button is shown only when there is history to step back through
                // and back steps are allowed.
                if (webView.canGoBack() && webBackEnabled) {
                    homeButton.setVisibility(View.VISIBLE);
                } else {
                    homeButton.setVisibility(View.INVISIBLE);
                }

                // Once partnerPageMode is set it stays set, so the asset script is injected after
                // every page that finishes loading.
                if (partnerPageMode) {
                    InjectJSUtil.injectScript(WebPageActivity.this, "js/cib_app.js", view);
                }
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                tipsHelper.showError(true, description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String loadingUrl) {
                refreshFlipper.setDisplayedChild(0);
                if (loadingUrl.startsWith("http://") || loadingUrl.startsWith("https://")) {
                    applyUrlSpecificLayout(loadingUrl);
                    if (loadingUrl.contains("liveapp")) {
                        webBackEnabled = false;
                    }
                    useCustomShare = false;
                    url = loadingUrl;
                }

                return super.shouldOverrideUrlLoading(webView, loadingUrl);
            }
        });

        // Starts with console output off; onWebEnableDebugModeEvent installs a new client with it
        // on.
        setupChromeClient(false);

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    private void updateFavoriteState() {
        // Called once from onCreate, after initViews has set newsId; a return of 1 means the item
        // is stored, any other value means it is not.
        int isStore = ShoucangUtil.isFavorited(this, newsId, "", "0", url);
        favorited = isStore == 1;
        showFavoriteIcon();
    }

    private void showFavoriteIcon() {
        if (favorited) {
            // White icons are used whenever bgColor holds a colour other than "#0", matching the
            // dark bar that onSetWebBgColorEvent applies.
            if (bgColor.equals("#0") || TextUtils.isEmpty(bgColor)) {
                favoriteButton.setImageResource(R.mipmap.btn_shoucang_ok);
            } else {
                favoriteButton.setImageResource(R.mipmap.btn_shoucang_ok_white);
            }
        } else {
            if (bgColor.equals("#0") || TextUtils.isEmpty(bgColor)) {
                favoriteButton.setImageResource(R.mipmap.btn_shoucang_no);
            } else {
                favoriteButton.setImageResource(R.mipmap.btn_shoucang_no_white);
            }
        }
    }

    private void postFavoritesChanged() {
        // Posted after a confirmed add or remove so other screens can refresh their favorites.
        RxBus.getDefault().post(new FavoritesEvent());
    }

    private void toggleFavorite() {
        // The store answers through a Messenger; the Handler is built on the calling main thread,
        // so its reply updates the icon on that thread.
        if (favorited) {
            ShoucangUtil.cancelFavoriteToMessenger(
                    this,
                    SharedPreferencesTools.getUserInfo("oauth_token"),
                    newsId,
                    "",
                    "0",
                    new Messenger(new DelShoucangHandler(this))
            );
        } else {
            Shoucang shoucang = new Shoucang();
            shoucang.newsID = newsId;
            shoucang.flag = 1;
            shoucang.IsAtlas = 6;
            shoucang.IsPic = 0;
            // Missing extra gives a publish time of 0.
            shoucang.PublishTime = getIntent().getLongExtra("publishTime", 0);
            shoucang.title = title;
            shoucang.Url = url;
            shoucang.pic = picUrl;
            shoucang.IsBigPic = bigPicFlag;
            shoucang.BigPic = bigPicUrl;
            shoucang.ClassCn = getIntent().getStringExtra("classCn");
            shoucang.itemType = News_list.getFavItemType(6, bigPicFlag, 0);
            ShoucangUtil.addFavoriteToMessenger(
                    this,
                    SharedPreferencesTools.getUserInfo("oauth_token"),
                    shoucang,
                    new Messenger(new AddShoucangHandler(this))
            );
        }
    }


    /**
     * Holds the activity weakly so a late reply cannot keep a closed page alive. arg1 of 1 is
     * success and clears the favorite; -1 and -99 only show msg.obj as a toast; other values are
     * ignored.
     */
    private static class DelShoucangHandler extends Handler {
        WeakReference<WebPageActivity> activityRef;

        DelShoucangHandler(WebPageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The activity is already gone, so the reply is dropped.
            if (activityRef.get() == null) {
                return;
            }
            switch (msg.arg1) {
                case -99:
                case -1:
                    MyToast.INSTANCE.show(activityRef.get(), (String) msg.obj);
                    break;
                case 1:
                    activityRef.get().favorited = false;
                    activityRef.get().showFavoriteIcon();
                    MyToast.INSTANCE.show(activityRef.get(), (String) msg.obj);
                    activityRef.get().postFavoritesChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Mirrors DelShoucangHandler, but success marks the page as favorited.
     */
    private static class AddShoucangHandler extends Handler {
        WeakReference<WebPageActivity> activityRef;

        AddShoucangHandler(WebPageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            switch (msg.arg1) {
                case -99:
                case -1:
                    MyToast.INSTANCE.show(activityRef.get(), (String) msg.obj);
                    break;
                case 1:
                    activityRef.get().favorited = true;
                    activityRef.get().showFavoriteIcon();
                    MyToast.INSTANCE.show(activityRef.get(), (String) msg.obj);
                    activityRef.get().postFavoritesChanged();
                    break;
                default:
                    break;
            }
        }
    }

    //初始化计步器
    public void initStepSensor() {
        // Only looks up the sensor; no events arrive until updateStepRecord registers the
        // listener.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the exit animation applies to every close path, including the
        // routeUrl case in initViews.
        overridePendingTransition(R.anim.no_anim, R.anim.scale_translate_out);
    }

    /**
     * Handles the three-item bottom menu built in requestPermissionsAndChoose. Position 0 captures
     * a photo (requestType 1) or video (requestType 2), position 1 opens the image gallery for
     * both types, and position 2 cancels; a capture that fails to start cancels the chooser at
     * once.
     */
    private class mOnSelectListener implements OnSelectListener {

        private int requestType;

        mOnSelectListener(int requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSelect(int position, String text) {
            switch (position) {
                case 0:
                    if (this.requestType == 1) {
                        if (!takePhoto()) {
                            cancelFileChooser();
                        }
                    } else if (this.requestType == 2) {
                        if (!recordVideo()) {
                            cancelFileChooser();
                        }
                    }
                    break;
                case 1:
                    pickImageFromGallery();
                    break;
                case 2:
                    cancelFileChooser();
                    break;
            }

        }
    }

    /**
     * 选取系统相册（图片）
     */
    private void pickImageFromGallery() {
        // Select image from gallery.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chosen image comes back in onActivityResult under REQUEST_PICK_FILE.
        startActivityForResult(photoPickerIntent, REQUEST_PICK_FILE);
    }

    /**
     * 取消选择器
     */
    private void cancelFileChooser() {
        // Null tells the page the choice was cancelled; clearing the field stops a second answer.
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }
    }

    /**
     * 启动回调
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A gallery pick is answered and cleared at once. Captures only set result, and the shared
        // block below answers any pending chooser, so a non-OK result, or any other request code
        // arriving while a chooser waits, answers it with null. Example: the user backs out of the
        // camera, resultCode is RESULT_CANCELED, result stays null and the page receives null.
        Uri result = null;
        switch (requestCode) {
            case REQUEST_PICK_FILE:
                if (resultCode == Activity.RESULT_OK && fileChooserCallback != null) {
                    result = (data == null ? null : data.getData());
                    fileChooserCallback.onReceiveValue(new Uri[]{result});
                    fileChooserCallback = null;
                }
                break;
            case REQUEST_IMAGE_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // 相机拍图
                    result = cameraImageUri;
                }
                break;
            case REQUEST_VIDEO_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // 录制视频
                    result = (data != null ? data.getData() : null);
                    // Some camera apps return the video URI in the result intent; otherwise the
                    // URI passed as EXTRA_OUTPUT is used.
                    if (result == null) {
                        result = videoUri;
                    }
                }
                break;
            // 登录
            case 1001:
                // The user info is pushed into the page only when jsBridge.isStartOrigin() is
                // true.
                if (jsBridge.isStartOrigin()) webView.loadUrl("javascript:setUserInfo(" + SystemWebviewJavascriptInterface.buildUserInfo(1) + ")");
                Logcat.D(resultCode + "");
                break;
            default:
                break;
        }
        // 如果存在回调方法，则回传用户选中的内容（拍图、录视频、选文件）
        if (fileChooserCallback != null) {
            if (result != null) {
                fileChooserCallback.onReceiveValue(new Uri[]{result});
            } else {
                // 为空即取消
                fileChooserCallback.onReceiveValue(null);
            }
            fileChooserCallback = null;
        }

        // Every result is also passed to UMShareAPI, so share flows started from this page get
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Back steps through web history while allowed, else closes; home always closes; refresh
        // shows flipper child 0 and reloads; share prefers the page-supplied fields; the favorite
        // button toggles the stored state.
        int id = v.getId();
        if (id == R.id.title_back) {
            if (webView.canGoBack() && webBackEnabled) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.web_page_home_iv) {
            finish();
        } else if (id == R.id.web_page_refresh_vf) {
            refreshFlipper.setDisplayedChild(0);
            webView.reload();
        } else if (id == R.id.web_page_share_iv) {
            if (useCustomShare) {
                CustomShare.shareWebWithFlags(this, customShareTitle, customShareContent, customShareUrl, customShareImage, true, true);
            } else {
                CustomShare.shareWebWithFlags(this, title, content, webView.getUrl(), null, true, true);

            }
        } else if (id == R.id.btn_hx_shoucang) {
            toggleFavorite();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Keeps the screen on in landscape and clears the flag in portrait; other orientation
        // values leave the flag as it is.
        super.onConfigurationChanged(newConfig);
        //如果有横竖屏切换
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_web_page);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.detail_framelayout));

        // Injection must come before anything reads the @Autowired fields, such as
        // swipeBackEnabled just below and showTitle in initViews.
        ARouter.getInstance().inject(this);

        if (!swipeBackEnabled) {
            setSwipeBackEnable(false);
        }

        initViews();
        // Needs newsId and url, which initViews has just set.
        updateFavoriteState();
        // Paired with unBindRxBus in onDestroy.
        bindRxBus();

        if (Tools.isSupportStepCountSensor(this)) {
            initStepSensor();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached before destroy, and nulling it makes the onPause and onResume
        // guards skip it afterwards.
        super.onDestroy();
        if (webView != null) {
            webContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        unBindRxBus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to web history only if there is history and back steps are allowed; otherwise
        // the base class handles the key.
        if (TextUtils.isEmpty(url)) {
            return super.onKeyDown(keyCode, event);
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack() && webBackEnabled) {
            refreshFlipper.setDisplayedChild(0);
            webView.goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses and resumes the web view with the activity; the null check covers calls after
            // onDestroy.
            webView.onPause();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }

    }

    /**
     * 计步传感器回调
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter gives a running total rather than a per-event delta, so each reading
        // overwrites the stored count.
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            Log.e("sensorEvent", "onSensorChanged: 当前步数：" + event.values[0]);
            SharedPreferencesTools.setStepCount((int) event.values[0]);

            // Runs once per new session. Example: a session starts and the counter reads 12000, so
            // the last step count becomes 12000; a later reading of 12350 means 350 steps since
            // the start.
            if (SharedPreferencesTools.getStepBeginTime() != 0 && stepBaselinePending) {//已记录开始时间时,清零结束时间并更新上次步数
                stepBaselinePending = false;
                SharedPreferencesTools.setStepEndTime(0L);
                SharedPreferencesTools.setLastStepCount(SharedPreferencesTools.getStepCount());
            }
        }
    }

    /**
     * 计步传感器精度回调
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void setupChromeClient(boolean enableConsole) {
        // Each call installs a new client, so the custom-view fields below belong to that client
        // only.
        webView.setWebChromeClient(new X5WebView.MyWebChromeClient(webView, enableConsole) {
            View customView;
            View customViewParent;
            IX5WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                // 只给App打开的页面的来源授权定位，不保留授权（父类会为任何来源授权并保留，故不调用）
                geolocationPermissionsCallback.invoke(origin, SystemWebviewJavascriptInterface.isSameOrigin(getIntent().getStringExtra("url"), origin), false);
            }

            @Override
            public void onHideCustomView() {
                // Tells the player the view is hidden, then swaps the full-screen view back out
                // for mainContent in the same parent.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }

                if (customView != null) {
                    ViewGroup parent = (ViewGroup) customView.getParent();
                    parent.removeView(customView);
                    parent.addView(customViewParent);
                }
            }

            @Override
            public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String pageUrl, String message,
                                     JsResult jsResult) {
                return super.onJsAlert(null, pageUrl, message, jsResult);
            }

            @Override
            public boolean onJsConfirm(com.tencent.smtt.sdk.WebView webView, String pageUrl, String message,
                                       JsResult jsResult) {
                // Confirm dialogs whose text contains "安装最新" ("install latest") are cancelled
                // without being shown.
                if (message.contains("安装最新")) {
                    jsResult.cancel();
                    return true;
                }
                return super.onJsConfirm(webView, pageUrl, message, jsResult);
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                // At 100 the bar fades and hides and the loading overlay goes away; any lower
                // value shows the bar again for the next load.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    refreshFlipper.setDisplayedChild(1);
                    progressBar.startAnimation(progressFadeOut);
                    progressBar.setVisibility(View.GONE);
                    if (tipsHelper.isLoading()) {
                        tipsHelper.hideLoading();
                    }
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(webView, newProgress);
            }


            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String receivedTitle) {
                super.onReceivedTitle(webView, receivedTitle);
                // Only the title used for sharing and favorites changes; titleView is set at
                // start-up or by onSetWebTitleEvent.
                if (!TextUtils.isEmpty(receivedTitle)) {
                    title = receivedTitle;
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // The page content leaves the container so the full-screen view takes its place;
                // the saved fields let onHideCustomView undo the swap.
                detailContainer.removeView(mainContent);
                detailContainer.addView(view);
                customView = view;
                customViewParent = mainContent;
                this.customViewCallback = customViewCallback;
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // 判断选择器类型是否符合要求
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0) {
                    // 优先判断视频类型
                    boolean isVideo = false;
                    for (String acceptType : acceptTypes) {
                        if (acceptType.contains("video")) {
                            isVideo = true;
                            break;
                        }
                    }
                    if (isVideo) {
                        fileChooserCallback = filePathCallback;
                        requestPermissionsAndChoose(2);
                        return true;
                    }
                    boolean isImage = false;
                    for (String acceptType : acceptTypes) {
                        if (acceptType.contains("image")) {
                            isImage = true;
                            break;
                        }
                    }
                    if (isImage) {
                        fileChooserCallback = filePathCallback;
                        requestPermissionsAndChoose(1);
                        return true;
                    }
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
    }

    /**
     * @param type 1：拍照，2：拍视频
     */
    private void requestPermissionsAndChoose(int type) {
        // Type 2 also asks for RECORD_AUDIO. Denial cancels the chooser; on grant the bottom
        // menu's item order must stay in step with the positions in mOnSelectListener.
        String[] permissions;

        if (type == 2) {
            permissions = DexterExt.permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        } else {
            permissions = DexterExt.permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }

        DexterExt.checkPermissions(mContext, permissions,
                new DexterExt.CheckPermissionCallback() {
                    @Override
                    public void onDenied() {
                        cancelFileChooser();
                    }

                    @Override
                    public void onGranted() {
                        String[] cameraOptions = null;
                        if (type == 1) {
                            cameraOptions = new String[]{"拍照", "相册", "取消"};
                        } else if (type == 2) {
                            cameraOptions = new String[]{"拍视频", "相册", "取消"};
                        }
                        if (cameraOptions != null) {
                            CommonDialog.Companion.showBottomMenuDialog(
                                    WebPageActivity.this,
                                    cameraOptions,
                                    new mOnSelectListener(type));
                        }
                    }
                });
    }

    private void applyUrlSpecificLayout(String url) {
        // The parameter hides the url field. For the two partner prefixes it turns on
        // partnerPageMode and hides the header; other urls leave both as they are.
        if (url.startsWith("https://mbtest.partner.example")
            || url.startsWith("https://g.partner.example")) {
            partnerPageMode = true;
            if (headView.getVisibility() != View.GONE) {
                headView.setVisibility(View.GONE);
            }
        }
    }

    //    分享结果，分享结果在各状态需要通知给Web
    @Subscribe
    public void onShareResult(ShareResultEvent event) {
        if (event != null) {
            // Passes the share outcome back to the page through jsBridge.
            jsBridge.notifyShareResult(event.result);
        }
    }

    @Subscribe
    public void onLongPicEvent(LongPicEvent event) {
        if (event != null) {
            showCustomDialog(R.string.please_wait);
            // Content size is read when the event arrives, before the capture runs.
            final int width = webView.getContentWidth();
            final int height = webView.getContentHeight();
            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                    Bitmap capture = LongPicUtil.captureWebPage(webView, width, height);
                    // When BaseApplication.sIsXinhunan is set, a bundled image is stacked under
                    // the capture before sharing.
                    if (BaseApplication.sIsXinhunan) {
                        emitter.onNext(LongPicUtil.concatVertical(capture, BitmapFactory.decodeResource(getResources(), R.mipmap.xhn_qrcode)));
                    } else {
                        emitter.onNext(capture);
                    }

                }
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            // A null bitmap and a thrown error both show "截图失败" ("screenshot
                            // failed"), and the wait dialog is dismissed on every outcome.
                            if (bitmap == null){
                                MyToast.INSTANCE.show(WebPageActivity.this, "截图失败");
                            }else{
                                SPIInstance.INSTANCE.getShareService().sharePic(WebPageActivity.this, null, bitmap, url, title);
                            }
                            dismissCustomDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MyToast.INSTANCE.show(WebPageActivity.this, "截图失败");
                            dismissCustomDialog();
                        }
                    });
        }
    }

    @Subscribe
    public void onSharePosterEvent(SharePosterEvent event) {
        if (event != null) {
            showCustomDialog(R.string.please_wait);
            Observable.create(new ObservableOnSubscribe<View>() {
                @Override
                public void subscribe(ObservableEmitter<View> emitter) throws Exception {
                    // The poster view is inflated on an io thread and filled in on the main thread
                    // below.
                    emitter.onNext(LongPicUtil.inflateSharePoster(WebPageActivity.this));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (view == null){
                                MyToast.INSTANCE.show(WebPageActivity.this, "截图失败");
                            }else{
                                // Fills the poster with the news picture, the title and a QR code
                                // of the current url with the launcher icon in its middle (0.3
                                // ratio), sized by the x30 dimension, then shares the view itself
                                // rather than a bitmap.
                                Glide.with(mContext)
                                        .load(picUrl)
                                        .into((ImageView) view.findViewById(R.id.im_news_pic));
                                ((TextView) view.findViewById(R.id.tv_title)).setText(title);
                                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, null);
                                ImageView iv_qrcode = view.findViewById(R.id.im_qrcode);
                                int qrcodeSize = (int) getResources().getDimension(R.dimen.x30);
                                iv_qrcode.setImageBitmap(CodeUtils.createQRCode(url, qrcodeSize, logo, 0.3f));
                                SPIInstance.INSTANCE.getShareService().sharePic(WebPageActivity.this, view, null, url, title);
                            }
                            dismissCustomDialog();
                        }
                    });
        }
    }

    @Subscribe
    public void onShortVideoCallbackEvent(ShortVideoCallbackEvent event) {
        // Checked because events can still arrive after onDestroy has nulled webView.
        if (webView != null && jsBridge != null) {
            String js = jsBridge.getCallbackData(event);
            webView.loadUrl("javascript:setShortVideo(" + js + ")");
        }
    }

    @Subscribe
    public void onScanEvent(ScanEvent event) {
        // 扫码结果作为转义后的字符串字面量传给页面
        webView.loadUrl("javascript:setScanCode(" + JSONObject.quote(event.getResult()) + ")");
    }


    /**
     * 设置WebView的Title
     */
    @Subscribe
    public void onSetWebTitleEvent(SetWebTitleEvent event) {
        if (titleView != null) {
            // Changes only the visible title; the title field used for sharing keeps the page's
            // own title.
            titleView.setText(event.title);
        }
    }

    @Subscribe
    public void onSetWebBgColorEvent(SetWebBgColorEvent event) {
        // Only the first colour is applied, since a non-empty bgColor makes later events return.
        // "#0" and "#" are stored but keep the default look. If parsing fails the error is logged,
        // yet bgColor keeps the value, so showFavoriteIcon still picks white icons.
        if (!TextUtils.isEmpty(bgColor)) {
            return;
        }
        bgColor = event.color;
        if (!bgColor.equals("#0") && !bgColor.equals("#") && headView != null) {
            try {
                topLayout.setBackgroundColor(Color.parseColor(bgColor));
                detailContainer.setBackgroundColor(Color.parseColor(bgColor));
                titleView.setTextColor(getResources().getColor(R.color.white));
                ImmersedStatusbarUtils.init(this, false, false, false);
                backButton.setImageResource(R.mipmap.icon_back_white);
                homeButton.setImageResource(R.mipmap.icon_finish_white);
                shareButton.setImageResource(R.mipmap.icon_share_w);
                favoriteButton.setImageResource(favorited ? R.mipmap.btn_shoucang_ok_white : R.mipmap.btn_shoucang_no_white);
                refreshButton.setImageResource(R.mipmap.icon_fresh_w);
            } catch (Exception e) {
                Logcat.E(e.getMessage());
            }
        }

    }


    /**
     * 允许或阻止分享
     */
    @Subscribe
    public void onSetEnableShareEvent(SetEnableShareEvent event) {
        // Only the exact string "false" hides the button; any other non-empty value shows it.
        if (event != null && !TextUtils.isEmpty(event.enableShare)) {
            if (event.enableShare.equals("false"))
                shareButton.setVisibility(View.GONE);
            else
                shareButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 允许或禁用顶部标题栏
     */
    @Subscribe
    public void onWebEnableTopbarEvent(WebEnableTopbarEvent event) {
        // Same rule as the share switch: exactly "false" hides the header, any other non-empty
        // value shows it.
        if (event != null && !TextUtils.isEmpty(event.topbar)) {
            if (event.topbar.equals("false")) {
                headView.setVisibility(View.GONE);
            } else {
                headView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    @Subscribe
    public void onWebImmersedStatusbarEvent(WebImmersedStatusbarEvent event) {
        if (event != null) {
            // Status-bar text colour, translucency and immersion come straight from the page's
            // event.
            ImmersedStatusbarUtils.initAfterSetContentView(this, event.darkText, event.translucent, event.immersive, findViewById(R.id.detail_framelayout));
        }
    }

    @Subscribe
    public void onWebEnableGameEvent(WebEnableGameEvent event) {
        try {
            // Game mode turns off slide-to-close and hides the header; leaving it turns
            // slide-to-close back on even when the swipeBackEnabled extra was false.
            if (event.enable) {
                setSwipeBackEnable(false);
                headView.setVisibility(View.GONE);
            } else {
                setSwipeBackEnable(true);
                headView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onWebEnableDebugModeEvent(WebEnableDebugMode event) {
        try {
            // A false flag does nothing, so console output cannot be switched off again here.
            if (event.enabled) {
                setupChromeClient(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录计步开始和结束的时间戳
     */
    public void updateStepRecord(long stepBeginTime, long stepEndTime) {
        // A new session starts when no begin time is stored or a different one is given: the begin
        // time is stored, the end time cleared, the baseline taken, and the listener registered
        // with stepBaselinePending set so the first reading refreshes the baseline.
        if (SharedPreferencesTools.getStepBeginTime() == 0 || SharedPreferencesTools.getStepBeginTime() != 0 && SharedPreferencesTools.getStepBeginTime() != stepBeginTime) {
            SharedPreferencesTools.setStepBeginTime(stepBeginTime);
            SharedPreferencesTools.setStepEndTime(0L);
            SharedPreferencesTools.setLastStepCount(SharedPreferencesTools.getStepCount());
            if (sensorManager != null) {
                stepBaselinePending = true;
                sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        } else {
            // In the same session, while no end time is stored, steps since the baseline go to the
            // page as {"step":n,"status":"1"}. Example: counter 12350, baseline 12000 gives 350.
            // The report comes before the end time is saved, so the closing call still reports;
            // after that, calls for this session report nothing.
            if (SharedPreferencesTools.getStepEndTime().longValue() == 0) {//结束时间为0时,回传开始后的步数
                int stepCount = SharedPreferencesTools.getStepCount() - SharedPreferencesTools.getLastStepCount();
                JSONObject json = new JSONObject();
                try {
                    json.put("step", stepCount);
                    json.put("status", "1");
                    if (null != webView) {
                        MyToast.INSTANCE.show(mContext,"活动开始后的步数："+stepCount);
                        webView.loadUrl("javascript:setShortVideo(" + json.toString() + ")");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (stepEndTime != 0L) {
                // A non-zero end time closes the session and stops step updates.
                SharedPreferencesTools.setStepEndTime(stepEndTime);
                //解绑计步监听器
                if (sensorManager != null) {
                    sensorManager.unregisterListener(this, stepSensor);
                }
            }
        }
    }
}
