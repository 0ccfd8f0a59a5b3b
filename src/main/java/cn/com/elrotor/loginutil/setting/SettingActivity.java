/*
 * Builds the settings screen as rows in a RecyclerView, choosing one of two static title arrays
 * depending on BaseApplication.sIsXinhunan. onCreate sets titles from the app_type resource and
 * wires views and preferences through initViews. buildSettingItems then turns the chosen array
 * into SettingAdapter.Setting_item rows, each carrying a click or switch listener from the inner
 * classes. The title arrays, cacheSize and textSizeLabel are shared state, and every change to
 * them is followed by rebuilding settingItems and calling settingAdapter.refresh(). Cache clearing
 * runs on a worker thread and reports back through messageHandler, and RxBus events for a new
 * version or font size also trigger a rebuild.
 */
package cn.com.elrotor.loginutil.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.activity.SettingFontSizeActivity;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.FontTextView;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.SafeDialogOper;
import cn.com.elrotor.mobile.common.autoservice.video.IVideoService;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.speech.ISpeechTtsToolsService;
import cn.com.elrotor.mobile.common.router.speech.TtsVoicerChangedEvent;
import cn.com.elrotor.mobile.common.router.versionupdate.NewVersionEvent;
import cn.com.elrotor.mobile.common.router.versionupdate.UpdateAppService;
import cn.com.elrotor.mobile.common.rxbusevent.AudioStopEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WordSizeEvent;
import cn.com.elrotor.mobile.network.environment.EnvironmentActivity;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path, so other modules can open the screen with
 * ARouter.getInstance().build("/user/setting").
 */
@Route(path = "/user/setting")
public class SettingActivity extends BaseSlideBackActivity implements View.OnClickListener {

    /**
     * Static, so the entries overwritten at index 1 (voicer label) and index 8 (version label)
     * stay changed for later instances in the same process. buildSettingItems picks each row's
     * behaviour by array index, so reordering titles here also reorders which listener each row
     * gets.
     */
    public static String[] xhnItemTitles = { "清空缓存", "切换播音员", "视频自动播放", "隐私政策", "用户协议", "版权声明", "内容定向推送", "关于蓝鲸", "当前版本", "自动更新" };
    /**
     * Index 1 is replaced by the version text when app_type is "1", and index 5 becomes a row only
     * when R.bool.isShowTts is true, so this branch yields six or seven rows.
     */
    public static String[] regionItemTitles = { "清空缓存", "当前版本", "正文字号", "自动更新", "内容定向推送", "新闻播报员", "视频自动播放" };

    /**
     * Key in the "push" preferences file, read into pushEnabled with a default of true.
     */
    public static final String PUSH_ENABLE_KEY = "is_push_enable_v2";

    private ListView settingListView;
    private RecyclerView settingRecyclerView;
    private SettingAdapter settingAdapter;

    private SharedPreferences pushPreferences;
    private SharedPreferences.Editor pushPreferencesEditor;

    private ImageView backImageView;
    private ImageButton rightImageButton;
    private FontTextView titleTextView;

    private Dialog confirmDialog;
    private String cacheSize = "";
    private String textSizeLabel = "";
    private boolean pushEnabled = true;
    private boolean isBusy = false;
    /**
     * Cleared and refilled in place by buildSettingItems; this same list object is handed to the
     * SettingAdapter in onCreate before refresh() is called.
     */
    private List<SettingAdapter.Setting_item> settingItems = new ArrayList<>();
    private UpdateAppService updateAppService;

    private SwitchButton switchButton;
    private String versionText;
    /**
     * Filled from SharedPreferencesTools.getNewVersion each time openVoicerSelector runs.
     */
    private String newVersionInfo[];

    /**
     * Counts taps on the top bar in onClick; it is reset only when it reaches 15.
     */
    private int tapCount =0;

    /**
     * On confirm, the WebView cache is cleared on the UI thread, then a worker thread deletes the
     * app data directories and cookies and re-inits the video service. The confirm dialog closes
     * at once while the wait dialog stays up until messageHandler receives message 1.
     */
    private void showClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle("确定删除？");
        builder.setMessage("您确定删除所有的缓存吗?");
        builder.setPositiveButton("确定", (dialog, which) -> {
            showCustomDialog(R.string.please_wait);
            QbSdk.clearAllWebViewCache(SettingActivity.this, true);
            new Thread(() -> {
                DataCleanManager.cleanApplicationData(SettingActivity.this, getCachePath(), getDir("appcache", 0).getPath(), getDir("databases", 0).getPath(),
                        getDir("geolocation", 0).getPath());
                CookieSyncManager.createInstance(SettingActivity.this);
                CookieManager.getInstance().removeAllCookie();
                CookieManager.getInstance().removeSessionCookie();
                CookieSyncManager.getInstance().sync();
                CookieSyncManager.getInstance().startSync();
                VocServiceLoader.load(IVideoService.class).init(SettingActivity.this);
                // The worker thread cannot touch views, so it only posts 1; the handler on the
                // main thread recomputes the size and rebuilds the rows.
                messageHandler.sendEmptyMessage(1);
            }).start();
            dismissConfirmDialog();
        });
        builder.setNegativeButton("取消", (dialog, which) -> dismissConfirmDialog());
        builder.create();
        // show() returns the dialog that is displayed, and it is kept so dismissConfirmDialog can
        // close it from either button or the back key.
        confirmDialog = builder.show();
        // Returning false leaves the back key unconsumed, so the dialog's default back handling
        // still runs after the field is cleared.
        confirmDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissConfirmDialog();
            }
            return false;
        });
    }

    /**
     * The null and isShowing checks make a second call do nothing, and clearing the field means a
     * later dialog replaces it cleanly.
     */
    private void dismissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    /**
     * The returned string is shown as the value of the clear-cache row on the next rebuild.
     */
    private void loadCacheSize() {
        cacheSize = DataCleanManager.getTotalCacheSize(this);
    }

    /**
     * Appends "/xhn" to the storage root and creates the folder if missing, then drops a leading
     * "/mnt". For example "/mnt/sdcard" gives "/mnt/sdcard/xhn" and returns "/sdcard/xhn". With no
     * mounted storage the root is "", giving "/xhn", which is still long enough for substring(0,
     * 4).
     */
    private String getCachePath() {
        String str = getExternalStoragePath() + "/xhn";
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (str.substring(0, 4).equals("/mnt")) {
            str = str.replace("/mnt", "");
        }
        return str;
    }

    /**
     * Created during field initialisation, so it uses the looper of the thread that builds the
     * activity and runs handleMessage there.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closes the wait dialog opened by the clear-cache confirm button, whatever the
            // message code.
            dismissCustomDialog();
            switch (msg.what) {
            case 1:
                loadCacheSize();
                if (settingAdapter != null) {
                    buildSettingItems();
                    settingAdapter.refresh();
                }
                break;
            // Codes -1 and -99 share one failure toast; codes other than 1, -1 and -99 only close
            // the wait dialog.
            case -1:
            case -99:
                MyToast.show(SettingActivity.this, "清除缓存失败！");
                break;
            default:
                break;
            }
        }
    };

    private void initViews() {
        // Must be set before setupEvents at the end of this method, because openVoicerSelector
        // calls checkUpdate on it; onUpdate rows use it later too.
        updateAppService =  RouteServiceManager.getService(UpdateAppService.class,"/app_update/application");

        backImageView = (ImageView) findViewById(R.id.common_left);
        rightImageButton = (ImageButton) findViewById(R.id.common_right);
        titleTextView = (FontTextView) findViewById(R.id.common_center);
        titleTextView.setText("设置");
        // Returning false leaves the long click unconsumed.
        titleTextView.setOnLongClickListener(v -> {
            showBigScreenDialog();
            return false;
        });

        backImageView.setVisibility(View.VISIBLE);
        rightImageButton.setVisibility(View.INVISIBLE);
        backImageView.setImageResource(R.mipmap.icon_back);
        backImageView.setOnClickListener(this);

        pushPreferences = getSharedPreferences("push", MODE_PRIVATE);
        // pushEnabled defaults to true when the key was never written.
        pushEnabled = pushPreferences.getBoolean(PUSH_ENABLE_KEY, true);

        settingListView = (ListView) findViewById(R.id.setting_list);
        settingRecyclerView = (RecyclerView) findViewById(R.id.setting_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        settingRecyclerView.setLayoutManager(layoutManager);
        // Only the RecyclerView is made visible and given a layout manager; the ListView is looked
        // up but not configured.
        settingRecyclerView.setVisibility(View.VISIBLE);

        loadCacheSize();

        // settingAdapter is still null here, so setTextSizeLevel only stores the label and skips
        // the rebuild.
        int fontSize = SharedPreferencesTools.getTextSize(this);
        setTextSizeLevel(fontSize);

        setupEvents();
    }

    /**
     * Rebuilds the whole row list from the current title arrays, cacheSize and textSizeLabel, so
     * callers just change that state and call this before refresh(). Every xhn title always
     * becomes a row, while the region branch adds each row itself so one can be skipped.
     */
    private void buildSettingItems() {
        settingItems.clear();
        if(BaseApplication.sIsXinhunan) {
            for (int i = 0; i < xhnItemTitles.length; i++) {
                SettingAdapter.Setting_item item = new SettingAdapter.Setting_item();
                item.title = xhnItemTitles[i];
                if (i == 0) { //清空缓存
                    item.cache = cacheSize;
                    item.onClickListener = new cleanCche();
                    item.isShowUnderView = true;
                } else if (i == 1) { //切换播音员
                    item.isShowArrow = true;
                    item.onClickListener = new onVoicerSelected();
                } else if (i == 2) { //视频自动播放
                    item.isShowArrow = true;
                    item.isShowSwitchBtn = false;
                    item.onClickListener = new onOpenAutoPlayClickListener();
                    item.isShowUnderView = true;
                } else if (i == 3) { //隐私政策
                    item.isShowArrow = true;
                    item.onClickListener = new onOpenYinsitiaokuanUrl();
                } else if (i == 4) { //用户协议
                    item.isShowArrow = true;
                    item.onClickListener = new onOpenYonghuxieyiUrl();
                } else if (i == 5) { //版权声明
                    item.isShowArrow = true;
                    item.onClickListener = new onOpenBanquanshengmingUrl();
                } else if (i == 6) { //内容定向推送
                    item.isShowArrow = false;
                    item.isShowSwitchBtn = true;
                    item.onCheckedChangeListener = new OnSwitchAIPushChangeListener();
                    // Read from preferences on every rebuild, so the switch always shows the
                    // persisted value rather than the last toggle in memory.
                    item.switchBtnStates = SharedPreferencesTools.getAIPush();
                    item.isShowUnderView = true;
                } else if (i == 7) { //关于
                    item.isShowArrow = true;
                    item.onClickListener = new onOpenAboutUrl();
                } else if (i == 8) { //当前版本

                    item.isShowArrow = false;
                    item.onClickListener = new onUpdate();
                } else if (i == 9) { //自动更新
                    item.isShowArrow = false;
                    item.isShowSwitchBtn = true;
                    item.onCheckedChangeListener = new OnSwitchBtnChangeListener();
                    item.switchBtnStates = SharedPreferencesTools.getAutoUpdate();
                }
                settingItems.add(item);

            }
        }else {
            for (int i = 0; i < regionItemTitles.length; i++) {
                SettingAdapter.Setting_item item = new SettingAdapter.Setting_item();
                item.title = regionItemTitles[i];
                if (i == 0) { //清空缓存
                    item.cache = cacheSize;
                    item.onClickListener = new cleanCche();
                    settingItems.add(item);
                } else if(i == 1) {
                    item.isShowArrow = false;
                    item.onClickListener =new onUpdate();
                    settingItems.add(item);
                } else if (i == 2) { //字体设置
                    item.cache = textSizeLabel;
                    item.onClickListener = new onChangeTextSize();
                    settingItems.add(item);
                }else if (i == 3) { //自动更新
                    item.isShowArrow = false;
                    item.isShowSwitchBtn = true;
                    item.onCheckedChangeListener = new OnSwitchBtnChangeListener();
                    item.switchBtnStates = SharedPreferencesTools.getAutoUpdate();
                    settingItems.add(item);
                } else if(i == 4) {
                    item.isShowArrow = false;
                    item.isShowSwitchBtn = true;
                    item.onCheckedChangeListener = new OnSwitchAIPushChangeListener();
                    item.switchBtnStates = SharedPreferencesTools.getAIPush();
                    settingItems.add(item);
                } else if (i == 5) { //切换播音员
                    item.isShowArrow = true;
                    item.onClickListener = new onVoicerSelected();
                    // When the resource is false the voicer row is left out; since it is index 5,
                    // only the video row after it moves up one position.
                    if (getResources().getBoolean(R.bool.isShowTts)) {
                        settingItems.add(item);
                    }
                } else if (i == 6) { //视频自动播放
                    item.isShowArrow = true;
                    item.isShowSwitchBtn = false;
                    item.onClickListener = new onOpenAutoPlayClickListener();
                    settingItems.add(item);
                }
            }
        }
    }

    /**
     * With app_type "0" the voicer label is refreshed, and with "1" the current versionText is
     * copied into the region version title; any other value changes nothing. It runs in onCreate
     * before initViews.
     */
    private void applyAppTypeConfig() {
        if(getResources().getString(R.string.app_type).equals("0")){
            applyVoicerSelection();
        }else if(getResources().getString(R.string.app_type).equals("1")){
            regionItemTitles[1] = versionText;
        }
    }
    /**
     * bindRxBus runs before openVoicerSelector.
     */
    private void setupEvents() {
        bindRxBus();
        openVoicerSelector();
    }

    /**
     * Only acts in the sIsXinhunan build. Confirm stores true and cancel stores false, while the
     * neutral button closes without writing. setCancelable(false) forces one of the three buttons
     * to be chosen.
     */
    private void showBigScreenDialog() {
            if(BaseApplication.sIsXinhunan) {
                AlertDialog.Builder b = new AlertDialog.Builder(mContext);
                b.setMessage("是否开启大屏模式?")
                    .setTitle("设置")
                    .setPositiveButton("确定",(dialog, which)->{
                            SharedPreferencesTools.setXhnBigScreenModeEnable(true);
                    }).setNeutralButton("下次再说", (dialog, which) -> {
                        SafeDialogOper.safeDismissDialog((Dialog) dialog);
                    }).setNegativeButton("取消", (dialog, which) -> {
                        SharedPreferencesTools.setXhnBigScreenModeEnable(false);

                    });
                b.setCancelable(false);
                b.show();
            }
    }

    /**
     * Loads stored new-version info, starts an update check with all flags false, and writes
     * "当前版本号 V" plus Tools.getVersion() into the version title. For example, version 2.3 gives
     * "当前版本号 V2.3", stored at xhnItemTitles[8] for app_type "0" or regionItemTitles[1] for "1".
     */
    private void openVoicerSelector(){
        newVersionInfo = SharedPreferencesTools.getNewVersion(SettingActivity.this);
        updateAppService.checkUpdate( SettingActivity.this,
                AppConfigInstance.getInstance().getUpdateConfig(), false, false,false);

        versionText = "当前版本号 V" + Tools.getVersion();
        if (getResources().getString(R.string.app_type).equals("0")) {
            xhnItemTitles[8] = versionText;
        } else if (getResources().getString(R.string.app_type).equals("1")) {
            regionItemTitles[1] = versionText;
        }
    }
    /**
     * getCurrentVoicer returns an array whose element 0 is cut before the first "—" to form the
     * label and whose element 1 is posted in a TtsVoicerChangedEvent. For example "A—B" becomes
     * "新闻播报员：A", which is written to xhnItemTitles[1] and also returned. Rows are rebuilt only
     * once the adapter exists.
     */
    private String applyVoicerSelection(){
            ISpeechTtsToolsService ISpeechTtsToolsService =
                    RouteServiceManager.getService(ISpeechTtsToolsService.class, "/speech/speechservice");
            String[] nameAvatar = ISpeechTtsToolsService.getCurrentVoicer( this);
            xhnItemTitles[1] = "新闻播报员：" + nameAvatar[0].substring(0, nameAvatar[0].indexOf("—"));
        if (settingAdapter != null) {
            buildSettingItems();
            settingAdapter.refresh();
        }
            RxBus.getInstance().post(new TtsVoicerChangedEvent(nameAvatar[1]));
        return "新闻播报员：" + nameAvatar[0].substring(0, nameAvatar[0].indexOf("—"));
    }

    /**
     * AudioStopEvent is posted before the selector opens. The selector callback reapplies the
     * current voicer without looking at its error argument.
     */
    private void switchVoicer(){

            //把音频置为停止状态
            RxBus.getInstance().post(new AudioStopEvent());

            ISpeechTtsToolsService ISpeechTtsToolsService =
                    RouteServiceManager.getService(ISpeechTtsToolsService.class, "/speech/speechservice");
            if(ISpeechTtsToolsService != null) {
                ISpeechTtsToolsService.showVoicerSelector(this,(error, voicer) -> applyVoicerSelection());

            }
    }

    /**
     * Returns the external storage root only when its state is MEDIA_MOUNTED, otherwise "".
     */
    public String getExternalStoragePath() {
        File sdDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        if (sdDir != null) {
            return sdDir.toString();
        }
        return "";
    }

    /**
     * Both title-bar buttons close the screen. Top-bar taps from the 11th on show the running
     * count, and the 15th opens EnvironmentActivity and resets the counter to 0.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_left) {
            this.finish();
        } else if (id == R.id.common_right) {
            this.finish();
        } else if (id == R.id.top_bar) {
                tapCount++;
                if(tapCount > 10){
                    MyToast.show(mContext,"点击次数:"+tapCount);
                }
                if(tapCount == 15){
                    Intent intent = new Intent(this,EnvironmentActivity.class);
                    startActivity(intent);
                    tapCount = 0;
                }
        }
    }


    /**
     * Order matters: titles and services are set up first, rows are built next, and the adapter is
     * created last. Every refresh attempted earlier is skipped because settingAdapter is still
     * null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true,
                false, findViewById(R.id.setting_activity_ll));
        applyAppTypeConfig();
        initViews();
        if(BaseApplication.sIsXinhunan) {
            applyVoicerSelection();
        }

        buildSettingItems();

        settingAdapter = new SettingAdapter(mContext,settingItems);
        settingRecyclerView.setAdapter(settingAdapter);
        findViewById(R.id.top_bar).setOnClickListener(SettingActivity.this);
    }

    /**
     * Opens AutoPlaySettingActivity; the auto-play row uses this listener with an arrow rather
     * than a switch.
     */
    public class onOpenAutoPlayClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(SettingActivity.this,AutoPlaySettingActivity.class);
            SettingActivity.this.startActivity(intent);
        }
    }

    /**
     * Persists the auto-update choice either way, but shows the toast only when it is switched on.
     */
    public class OnSwitchBtnChangeListener implements SwitchButton.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
        {
            if(flag)
                Toast.makeText(mContext,"开启后将自动下载并安装新版本",Toast.LENGTH_SHORT).show();
            SharedPreferencesTools.setAutoUpdate(flag);

        }
    }

    /**
     * Stores the content-push switch state; it is read back through getAIPush when rows are
     * rebuilt.
     */
    public class OnSwitchAIPushChangeListener implements SwitchButton.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
        {
            SharedPreferencesTools.setAIPush(flag);

        }
    }
    /**
     * Opens the shared web route with an animation flag, the privacy-policy URL from resources and
     * a fixed title. The three web listeners below follow the same pattern.
     */
    public class onOpenYinsitiaokuanUrl implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/social_sdk_library/web")
                    .withBoolean("bAnim", true)
                    .withString("url", BaseApplication.INSTANCE.getResources().getString(R.string.xhn_privacy_policy))
                    .withString("title", "隐私政策")
                    .navigation();
        }
    }

    public class onOpenYonghuxieyiUrl implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/social_sdk_library/web")
                    .withBoolean("bAnim", true)
                    .withString("url", BaseApplication.INSTANCE.getResources().getString(R.string.xhn_user_agreement_url))
                    .withString("title", "用户协议")
                    .navigation();
        }
    }

    /**
     * Unlike the other web listeners, this passes a fixed URL string instead of a resource.
     */
    public class onOpenBanquanshengmingUrl implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/social_sdk_library/web")
                    .withBoolean("bAnim", true)
                    .withString("url", "http://m.site.example/app/copyright.html")
                    .withString("title", "版权声明")
                    .navigation();
        }
    }

    /**
     * Uses the activity's getString rather than BaseApplication.INSTANCE for the URL resource.
     */
    public class onOpenAboutUrl implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/social_sdk_library/web")
                    .withBoolean("bAnim", true)
                    .withString("url", getString(R.string.about_url))
                    .withString("title", "关于蓝鲸")
                    .navigation();
        }
    }

    /**
     * Opens the voicer selector and then logs a statistics event.
     */
    public class onVoicerSelected implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switchVoicer();
            Monitor.getInstance().onEvent("personal_center_set_select_reporter");
        }
    }

    /**
     * Runs a user-started update check with flags (false, true, true), unlike the (false, false,
     * false) check in openVoicerSelector, then logs an event.
     */
    public class onUpdate implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            updateAppService.checkUpdate( SettingActivity.this,
                    AppConfigInstance.getInstance().getUpdateConfig(), false, true,true);
            Monitor.getInstance().onEvent("activity_personal_center_update");
        }
    }

    /**
     * Only opens the confirm dialog; the actual clearing starts from its positive button.
     */
    public class cleanCche implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            showClearCacheDialog();
            Monitor.getInstance().onEvent("activity_setting_cleancache");
        }
    }

    /**
     * Opens the font-size screen with a slide animation. The row label changes only when
     * onWordSizeEvent receives a WordSizeEvent.
     */
    public class onChangeTextSize implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(SettingActivity.this, SettingFontSizeActivity.class);
            SettingActivity.this.startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_old_out_left);
            Monitor.getInstance().onEvent("personal_center_wordsize ");
        }
    }

    /**
     * Reruns openVoicerSelector, which repeats the update check and rewrites the version title,
     * then rebuilds the rows and refreshes.
     */
    @Subscribe
    public void onNewVersionEvent(NewVersionEvent event) {
        openVoicerSelector();
        buildSettingItems();
        settingAdapter.refresh();
    }


    /**
     * Maps levels 0 to 3 to labels, and any other value falls back to "标准". For example level 3
     * gives "超大" and level 7 gives "标准". Rows rebuild only once the adapter exists.
     */
    public void setTextSizeLevel(int level) {
        switch (level) {
        case 0://小字体设置
            textSizeLabel = "小";
            break;
        case 1:
            textSizeLabel = "标准";
            break;
        case 2:
            textSizeLabel = "大";
            break;
        case 3:
            textSizeLabel = "超大";
            break;
        default:
            textSizeLabel = "标准";
            break;

        }
        if (settingAdapter != null) {
            buildSettingItems();
            settingAdapter.refresh();
        }
    }

    /**
     * Routes the level carried by the event through setTextSizeLevel, so the label and rows update
     * together.
     */
    @Subscribe
    public void onWordSizeEvent(WordSizeEvent event) {
        setTextSizeLevel(event.size);
    }
}
