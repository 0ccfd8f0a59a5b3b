/*
 * Builds a settings screen with two alternative layouts, picked by
 * ComposeBaseApplication.isChannelNine, and sends every row tap through one onClick switch on view
 * ids. onCreate binds the layout and registers with RxBus for font-size events. initView then
 * wires the rows and switches of the chosen layout, and init sets up the title bar, cache size,
 * font label and version label. Clearing the cache runs through a permission request, a confirm
 * dialog, a worker thread and a Handler that refreshes the size labels on the main thread. Tapping
 * the top bar fifteen times opens an environment screen, behind a password check unless the app is
 * debuggable.
 */
package cn.com.elrotor.loginutil.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.loginutil.LoginUtil;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.activity.SettingFontSizeActivity;
import cn.com.elrotor.loginutil.activity.AppIdUrlBuilder;
import cn.com.elrotor.loginutil.bean.UserLoginOutPackage;
import cn.com.elrotor.loginutil.databinding.NewSettingActivityBinding;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.SafeDialogOper;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WordSizeEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.UpdateAppService;
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent;
import cn.com.elrotor.mobile.common.services.speech.ISpeechTtsToolsService;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.network.environment.EnvironmentActivity;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.tencent.smtt.sdk.QbSdk;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class NewSettingActivity extends BaseSlideBackActivity implements View.OnClickListener {
    public static final String PUSH_ENABLE_KEY = "is_push_enable_v2";
    // 环境切换密码的SHA-256（十六进制），代码里不放明文
    private static final String ENVIRONMENT_PASSWORD_SHA256 = "69d29f466530d62320183aa1a945233771ce03a353e25db9c6679a2cb86ab64a";
    public VocTextView tv_title;
    public String fontSize = "";
    public String versionName;
    public String cacheSize = "";
    public ImageView common_left;
    public ImageButton common_right;
    public NewSettingActivityBinding binding;
    /**
     * Loaded once when the activity is constructed and shared by checkForUpdate and showVersion.
     */
    public UpdateAppService updateAppService = VocServiceLoader.load(UpdateAppService.class);
    /**
     * Counts taps on the top bar. onClick resets it to 0 only when it reaches 15, so taps are
     * counted across any span of time.
     */
    public int i = 0;
    public SharedPreferences push;

    /**
     * Success and error both run the same handleLogout, so local login state is cleared even when
     * the server call fails.
     */
    public MvvmNetworkObserver<UserLoginOutPackage> logoutObserver = new MvvmNetworkObserver<UserLoginOutPackage>() {

        @Override
        public void onData(UserLoginOutPackage model, boolean isCache) {
            handleLogout();
        }

        @Override
        public void onError(ResponseThrowable error) {
            handleLogout();
        }

        // Clears stored login and user data first, then posts LoginEvent(false) and
        // UpdateInfoEvent(true) so subscribers see the logged-out state, and hides the logout row
        // on this screen.
        public void handleLogout() {
            LoginUtil.clearLoginInfo();
            SharedPreferencesTools.clearUserInfo(NewSettingActivity.this);
            RxBus.getInstance().post(new LoginEvent(false));
            RxBus.getInstance().post(new UpdateInfoEvent(true));
            binding.loginoutLayout.setVisibility(View.GONE);
            Monitor.getInstance().onEvent("activity_setting_outlogin");
            MyToast.INSTANCE.show("退出登录...");
        }
    };
    /**
     * Holds the clear-cache confirm dialog while it is showing. dismissDialog sets it back to
     * null.
     */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView and init run, because both read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.new_setting_activity);

        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.setting_activity_ll));
        // Pairs with the unregister in onDestroy. While registered, WordSizeEvent posts reach
        // onWordSizeEvent.
        RxBus.getInstance().register(this);
        initView();
        init();
    }

    @Subscribe
    public void onWordSizeEvent(WordSizeEvent event) {
        // Updates the font label when another screen changes the global text size, for example a
        // wordSize of 2 shows "大".
        applyFontSize(event.wordSize);
    }

    public final void initView() {
        // Each branch shows one ViewFlipper child and wires only that child's views, which is why
        // most controls exist twice with a cloud prefix. The logout row is shared by both.
        if (ComposeBaseApplication.isChannelNine) {
            binding.mainViewFlipper.setDisplayedChild(0);
            binding.clearCacheItemTitle.setText("清空缓存");
            binding.clearCacheContentLayout.setOnClickListener(this);

            showReporter();
            binding.announcerContentLayout.setOnClickListener(this);

            binding.videoSettingLayout.setOnClickListener(this);
            binding.videoSettingItemTitle.setText("视频自动播放");

            binding.privacyItemTitle.setText("隐私条款");
            binding.privacyLayout.setOnClickListener(this);
            binding.aboutUsItemTitle.setText("关于我们");
            binding.aboutUsLayout.setOnClickListener(this);
            binding.agreementItemTitle.setText("用户协议");
            binding.agreementLayout.setOnClickListener(this);
            binding.copyrightItemTitle.setText("版权声明");
            binding.copyrightLayout.setOnClickListener(this);


            binding.versionLayout.setOnClickListener(this);
            // The stored state is applied before the listener is attached, so this initial
            // setChecked neither writes the preference again nor triggers the auto-update toast.
            binding.pushSwitchButton.setChecked(SharedPreferencesTools.isAiPushEnabled());
            binding.pushSwitchButton.setOnCheckedChangeListener(new OnSwitchAIPushChangeListener());

            binding.autoUpdateSwitchButton.setChecked(SharedPreferencesTools.isAutoUpdate());
            binding.autoUpdateSwitchButton.setOnCheckedChangeListener(new OnSwitchBtnChangeListener());

            binding.loginoutLayout.setVisibility(SharedPreferencesTools.isLoggedIn() ? View.VISIBLE : View.GONE);
            binding.loginoutLayout.setOnClickListener(this);

            binding.floatVideoSwitchButton.setChecked(SharedPreferencesTools.isFloatVideoPermissionShown());
            binding.floatVideoSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                SharedPreferencesTools.setFloatVideoPermissionShown(isChecked);
            });
        } else {
            binding.mainViewFlipper.setDisplayedChild(1);
            binding.cloudClearCacheItemTitle.setText("清空缓存");
            binding.cloudClearCacheContentLayout.setOnClickListener(this);

            binding.cloudVersionLayout.setOnClickListener(this);
            binding.cloudFontSizeItemTitle.setText("正文字号");
            binding.cloudFontSizeLayout.setOnClickListener(this);

            binding.cloudVideoSettingLayout.setOnClickListener(this);
            binding.cloudVideoSettingItemTitle.setText("视频自动播放");

            binding.cloudPushSwitchButton.setChecked(SharedPreferencesTools.isAiPushEnabled());
            binding.cloudPushSwitchButton.setOnCheckedChangeListener(new OnSwitchAIPushChangeListener());

            binding.cloudAutoUpdateSwitchButton.setChecked(SharedPreferencesTools.isAutoUpdate());
            binding.cloudAutoUpdateSwitchButton.setOnCheckedChangeListener(new OnSwitchBtnChangeListener());

            binding.loginoutLayout.setVisibility(SharedPreferencesTools.isLoggedIn() ? View.VISIBLE : View.GONE);
            binding.loginoutLayout.setOnClickListener(this);
        }
    }

    public final void init() {
        common_left = findViewById(R.id.common_left);
        common_right = findViewById(R.id.common_right);
        tv_title = findViewById(R.id.common_center);
        tv_title.setText("设置");
        // Returning false leaves the long click unconsumed. showLargeScreenDialog does nothing
        // outside the isChannelNine layout.
        tv_title.setOnLongClickListener(view -> {
            showLargeScreenDialog();
            return false;
        });
        common_left.setVisibility(View.VISIBLE);
        common_right.setVisibility(View.INVISIBLE);
        common_left.setImageResource(R.mipmap.icon_back);
        common_left.setOnClickListener(this);

        View topBar = binding.getRoot().findViewById(R.id.top_bar);
        topBar.setOnClickListener(this);

        push = getSharedPreferences("push", MODE_PRIVATE);
        push.getBoolean(PUSH_ENABLE_KEY, true);

        // The cache label is filled only if storage permission is already granted. Otherwise it
        // stays as the layout defines it until a clear completes.
        refreshCacheIfPermitted();

        // Shows the saved text-size choice on first display. Later changes arrive through
        // onWordSizeEvent.
        applyFontSize(SharedPreferencesTools.getTextSizeGlobal(this));

        showVersion();
    }

    /**
     * "确定" stores true and "取消" stores false. "下次再说" only dismisses, so the stored big-screen flag
     * stays unchanged.
     */
    public final void showLargeScreenDialog() {
        if(ComposeBaseApplication.isChannelNine){
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setMessage("是否开启大屏模式?").setTitle("设置").setPositiveButton("确定", (dialog, which) -> {
                        SharedPreferencesTools.setXhnBigScreenModeEnabled(true);
                    }
            ).setNeutralButton("下次再说", (dialog, id) -> {
                SafeDialogOper.safeDismissDialog((Dialog) dialog);
            }).setNegativeButton("取消", (dialog, id) -> {
                SharedPreferencesTools.setXhnBigScreenModeEnabled(false);
            });

            // Not cancelable, so back or an outside tap cannot close it. The user must pick one of
            // the three buttons.
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Hashes the UTF-8 bytes of the text and returns lowercase hex. On any exception it returns an
     * empty string, which cannot match the 64-character stored hash.
     */
    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 treats the digest as unsigned, and %064x left-pads with
            // zeros. A digest whose first byte is 0x00 would otherwise print fewer than 64 digits.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Tests FLAG_DEBUGGABLE in the application's flags. Any exception while reading them yields
     * false.
     */
    public boolean isDebuggable(Context ctx) {
        boolean debuggable = false;
        try {
            debuggable = (0 != (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
        }
        return debuggable;
    }

    /**
     * Choices 0 to 3 map to four labels. Any other value, for example -1 or 7, falls back to "标准".
     * Only the cloud layout's font label is written.
     */
    public void applyFontSize(int fontSizeChoice) {
        switch (fontSizeChoice) {
            case 0:
                fontSize = "小";
                break;
            case 1:
                fontSize = "标准";
                break;
            case 2:
                fontSize = "大";
                break;
            case 3:
                fontSize = "超大";
                break;

            default:
                fontSize = "标准";
                break;
        }
        binding.cloudFontSizeItemContent.setText(fontSize);
    }

    /**
     * Only when WRITE_EXTERNAL_STORAGE is granted.
     */
    public final void refreshCacheIfPermitted() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            showCacheSize();
        }
    }

    public void openFontSizeSetting() {
        startActivity(new Intent(this, SettingFontSizeActivity.class));
    }

    public final void logout() {
        LoginUtil.logout(this);
        Monitor.getInstance().onEvent("personal_center_loginout");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Paired ids from both layouts lead to the same action, so either layout behaves alike.
        if (id == R.id.clear_cache_content_layout || id == R.id.cloud_clear_cache_content_layout) {
            requestClearCachePermission();
            Monitor.getInstance().onEvent("activity_setting_cleancache");
        } else if (id == R.id.announcer_content_layout) {
            //设置播报员
            selectReporter();
            Monitor.getInstance().onEvent("personal_center_set_select_reporter");
        } else if (id == R.id.video_setting_layout || id == R.id.cloud_video_setting_layout) {
            //视频自动播放
            startActivity(new Intent(this, AutoPlaySettingActivity.class));
        } else if (id == R.id.privacy_layout) {
            //隐私条款
            this.openPrivacyPolicy();
        } else if (id == R.id.agreement_layout) {
            //用户协议
            this.openUserAgreement();
        } else if (id == R.id.copyright_layout) {
            //版权声明
            this.openCopyright();
        } else if (id == R.id.about_us_layout) {
            //关于我们
            this.openAboutUs();
        } else if (id == R.id.version_layout || id == R.id.cloud_version_layout) {
            //版本更新
            checkForUpdate();
        } else if (id == R.id.cloud_font_size_layout) {
            openFontSizeSetting();
        } else if (id == R.id.common_left) {
            onBackPressed();
        } else if (id == R.id.loginout_layout) {
            logout();
        } else if (id == R.id.top_bar) {
            // Taps 11 to 14 each show a toast with the running count. Tap 15 opens the environment
            // screen and resets the count to 0.
            i++;
            if (i > 10) {
                MyToast.INSTANCE.show(mContext, "点击次数:" + i);
            }
            if (i == 15) {
                // Debuggable builds open EnvironmentActivity directly. Other builds first ask for
                // a password in a popup that closes neither on an outside tap nor on back.
                if (!isDebuggable(mContext)) {
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    PopupInfo popupInfo = builder.popupInfo;
                    popupInfo.isDestroyOnDismiss = true;
                    popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.FALSE;
                    popupInfo.autoOpenSoftInput = Boolean.TRUE;
                    builder.enableDrag(true).asInputConfirm("请输入密码", null, null, "密码", new OnInputConfirmListener() {
                        @Override
                        public void onConfirm(String text) {
                            // Only the SHA-256 hex of the typed text is compared with the stored
                            // constant. A wrong or null entry simply closes the popup without
                            // navigating.
                            if (text != null && ENVIRONMENT_PASSWORD_SHA256.equals(sha256Hex(text))) {
                                startActivity(new Intent(mContext, EnvironmentActivity.class));
                            }
                        }
                    }).show();
                } else {
                    startActivity(new Intent(mContext, EnvironmentActivity.class));
                }
                i = 0;
            }
        }
    }

    /**
     * The title and URL are handed to the web-page service from SPIInstance. Here the URL is the
     * privacy-policy string resource, passed through AppIdUrlBuilder.appendString together with
     * the appid resource.
     */
    public final void openPrivacyPolicy() {
        SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(ComposeBaseApplication.instance, AppIdUrlBuilder.appendString(getResources(), R.string.appid, new StringBuilder().append(getString(R.string.xhn_privacy_policy))), "隐私政策");
    }

    public final void openUserAgreement() {
        SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(ComposeBaseApplication.instance, getString(R.string.xhn_user_agreement_url), "用户协议");
    }

    public final void openCopyright() {
        SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(ComposeBaseApplication.instance, "https://news.example/copyright.html", "版权声明");
    }

    public final void openAboutUs() {
        SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(ComposeBaseApplication.instance, getString(R.string.about_url), "关于新湖南");
    }

    /**
     * Unlike showVersion, this passes true for the last two flags and logs a statistics event.
     */
    public final void checkForUpdate() {
        updateAppService.checkUpdate(this, AppConfigInstance.INSTANCE.getUpdateUrl(), false, true, true);
        Monitor.getInstance().onEvent("activity_personal_center_update");
    }

    /**
     * The confirm dialog appears only from onGranted, so clearing never starts without
     * write-storage permission.
     */
    public final void requestClearCachePermission() {
        DeclarationPermissionManager.requestPermissions(mContext, "setting_clean_cache",
                DeclarationPermissionManager.toArrayList(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new DeclarationPermissionManager.PermissionClickCallBack() {
                    @Override
                    public void onGranted() {
                        openClearCacheDialog(NewSettingActivity.this);
                    }
                });
    }

    /**
     * Static entry point that the permission callback uses to reach this activity's
     * showClearCacheDialog.
     */
    public static void openClearCacheDialog(NewSettingActivity activity) {
        activity.showClearCacheDialog();
    }

    public final void showClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定删除？");
        builder.setMessage("您确定删除所有的缓存吗?");
        builder.setPositiveButton("确定", (dialog, which) -> onClearCacheConfirmed(dialog, which));
        builder.setNegativeButton("取消", (dialog, which) -> onClearCacheCancelled(dialog, which));
        builder.create();
        // Keeps the shown instance so the button and key handlers can close it through
        // dismissDialog.
        dialog = builder.show();
        dialog.setOnKeyListener((dialog, keyCode, event) -> onClearCacheDialogKey(dialog, keyCode, event));
    }

    /**
     * Only key code 4 dismisses. Returning false lets the dialog still process the key normally.
     */
    private boolean onClearCacheDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case 4:
                dismissDialog();
                break;
        }
        return false;
    }

    private void onClearCacheCancelled(DialogInterface di, int which) {
        dismissDialog();
    }

    /**
     * Shows the wait dialog, clears the WebView cache through QbSdk, then starts file clearing on
     * a worker thread. The confirm dialog closes right away, and the wait dialog is closed later
     * by the handler.
     */
    private void onClearCacheConfirmed(DialogInterface di, int which) {
        showCustomDialog(R.string.please_wait);
        QbSdk.clearAllWebViewCache(ComposeBaseApplication.instance, true);
        new Thread(() -> clearCacheData()).start();
        dismissDialog();
    }

    /**
     * The null check and the reset make repeated calls harmless once the dialog is gone.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void clearCacheData() {
        DataCleanManager.clearAppData(this);
        // Message 1 makes the handler re-measure the cache on the main thread, because this method
        // runs on the worker thread.
        handler.sendEmptyMessage(1);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissCustomDialog();
            switch (msg.what) {
                case 1:
                    showCacheSize();
                    break;
                case -1:
                case -99:
                    MyToast.INSTANCE.show(NewSettingActivity.this, "清除缓存失败！");
                    break;
            }
        }
    };

    /**
     * Writes the same formatted size into both layouts' labels, whichever layout is showing.
     */
    public final void showCacheSize() {
        cacheSize = DataCleanManager.formatCacheSize(this);
        binding.settingItemCache.setText(cacheSize);

        binding.cloudSettingItemCache.setText(cacheSize);
    }

    @Override
    public void onDestroy() {
        // Undoes the register from onCreate before the base teardown.
        RxBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Starts a silent update check, then builds a label such as "当前版本 V5.2.0 (release)" from the
     * version name and versionCode.
     */
    public final void showVersion() {
        // Same service call as checkForUpdate, with the last two flags false.
        updateAppService.checkUpdate(this, AppConfigInstance.INSTANCE.getUpdateUrl(), false, false, false);
        versionName = "当前版本 V" + Tools.getVersionName() + " (" + ComposeBaseApplication.versionCode + ")";
        binding.versionItemTitle.setText(versionName);

        binding.cloudVersionItemTitle.setText(versionName);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 100. The dialog opens when the first result is anything other
        // than PERMISSION_DENIED, and an empty result array is ignored.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
                    showClearCacheDialog();
                }
                break;
        }
    }

    public class OnSwitchBtnChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The toast appears only when auto-update is switched on. The new state is saved in
            // both directions.
            if (isChecked) {
                Toast.makeText(mContext, "开启后将自动下载并安装新版本", Toast.LENGTH_SHORT).show();
            }
            SharedPreferencesTools.setAutoUpdate(isChecked);
        }
    }

    /**
     * AI 推荐内容推送开关
     */
    public class OnSwitchAIPushChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SharedPreferencesTools.setAiPushEnabled(isChecked);
        }
    }

    public final void showReporter() {
        String[] reporter_info = VocServiceLoader.load(ISpeechTtsToolsService.class).getAvailableVoices(this);
        // Reads the first voice entry, so getAvailableVoices must return at least one element. An
        // empty entry leaves just "新闻播报员". Otherwise the text before the first "—" is appended,
        // for example "A—B" gives "新闻播报员：A".
        String reporter = "新闻播报员" + (TextUtils.isEmpty(reporter_info[0]) ? "" :
                "：" + (reporter_info[0].contains("—") ?
                reporter_info[0].substring(0, reporter_info[0].indexOf("—")) :
                reporter_info[0]));
        binding.announcerItemTitle.setText(reporter);
    }

    /**
     * 选择播报员
     */
    public final void selectReporter() {
        ISpeechTtsToolsService iSpeechTtsToolsService = VocServiceLoader.load(ISpeechTtsToolsService.class);
        // The picker callback re-reads the current voice through showReporter instead of using the
        // returned name and code.
        if(iSpeechTtsToolsService!=null){
            iSpeechTtsToolsService.showVoicePicker((name, code) -> showReporter());
        }
    }
}
