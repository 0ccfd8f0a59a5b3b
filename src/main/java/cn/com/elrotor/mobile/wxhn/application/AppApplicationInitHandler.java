/*
 * Configures the app core at startup as an AutoService-registered init handler. onEarlyInit
 * disables the X5 web engine's sensitive APIs, and onPreCreate fills in the version code, version
 * name and display name, sets up ForegroundManager with activities to exclude and initialises the
 * APNG loader. onCreate acts only in the primary process. There it installs the crash handler and
 * creates the background-ad singleton so it starts listening to ForegroundManager. It also gives
 * the network layer app, device and environment details through an INetworkRequiredInfo, and
 * clears caches once they exceed 600 MB.
 */
package cn.com.elrotor.mobile.wxhn.application;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.IApplicationInitHandler;
import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.composebase.network.base.INetworkRequiredInfo;
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.setting.DataCleanManager;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.network.environment.EnvironmentActivity;
import cn.com.elrotor.mobile.network.gbs.GbsUtil;
import cn.com.elrotor.mobile.wxhn.ad.BackgroundAdInstance;
import cn.com.elrotor.mobile.wxhn.push.MiPushActivity;
import cn.com.elrotor.mobile.wxhn.scheme.SchemeActivity;

import com.github.sahasbhop.apngview.ApngImageLoader;
import com.google.auto.service.AutoService;
import com.karumi.dexter.DexterActivity;
import com.tencent.smtt.sdk.QbSdk;

import okhttp3.Interceptor;

@AutoService(IApplicationInitHandler.class)
public class AppApplicationInitHandler implements IApplicationInitHandler {
    @Override
    public void onCreate(@NonNull ComposeBaseApplication application, boolean primary) {
        // Secondary processes skip all of onCreate, so the crash handler, ad listener and network
        // info are set up only in the primary process.
        if (primary) {
            // 1.崩溃处理
            UnCatchHandler.INSTANCE.register(application);

            // 2.准备后台广告单例
            BackgroundAdInstance.getInstance();

            // 3.设置网络请求所需的信息
            KotlinCoroutineBaseNetworkApi.Companion.setRequiredInfo(new INetworkRequiredInfo() {
                @Override
                public Application getApplication() {
                    return ComposeBaseApplication.instance;
                }

                @Override
                public String getChannelId() {
                    // The channel id is the appid string resource from the video module's R class.
                    return getApplication().getResources().getString(cn.com.elrotor.mobile.video.R.string.appid);
                }

                @Nullable
                @Override
                public String getUserAgent() {
                    // Returns a fixed string; it must match versionName set in onPreCreate.
                    return "2.4.0";
                }

                @Nullable
                @Override
                public String getDeviceId() {
                    // The stored oauth_token user value is what the network layer receives as the
                    // device id.
                    return SharedPreferencesTools.getUserInfo("oauth_token");
                }

                @Override
                public boolean isFormal() {
                    // Formal means the online environment as selected through EnvironmentActivity.
                    return EnvironmentActivity.isOnlineEnvironment();
                }

                @Override
                public boolean isLogEnabled() {
                    return false;
                }

                @Nullable
                @Override
                public String getAppId() {
                    // Same number as versionCode in onPreCreate; keep the two in step.
                    return String.valueOf(2024040301);
                }

                @Nullable
                @Override
                public String getAppSecret() {
                    return Tools.getAppSecret();
                }

                @Nullable
                @Override
                public String getBaseUrl() {
                    // The base URL is read from the app_ua_key string resource of the login
                    // module.
                    return  ComposeBaseApplication.instance.getResources().getString(R.string.app_ua_key);
                }

                @Nullable
                @Override
                public Interceptor getInterceptor() {
                    return GbsUtil.buildInterceptor();
                }

                // All nine location fields are passed straight to SharedPreferencesTools with no
                // checks here.
                @Override
                public void setCurrentCity(@Nullable String city, @Nullable String cityId, @Nullable String cityName, @Nullable String areaId, @Nullable String areaName, @Nullable String regionId, @Nullable String regionName, String lat, String lng) {
                    //参数存储在SharedPreferencesTools中
                    SharedPreferencesTools.setCurrentCity(city,cityId,cityName,areaId, areaName, regionId, regionName, lat, lng);
                }

                @Override
                public void startWebViewActivity(@NonNull Context context, @NonNull String url, @NonNull String title) {
                    // Web pages and dialogs requested by the network layer are routed to the Umeng
                    // service obtained through SPIInstance.
                    SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(context, url, title);
                }

                @Override
                public void showDialog(@NonNull Context context, @NonNull String title, @NonNull String content) {
                    SPIInstance.INSTANCE.getUmengService().showDialog(context, title, content);
                }

            });

            // 4.本地缓存占用空间超过600M，清理所有webview缓存
            try {
                // 缓存大小 单位字节
                long cacheSize = DataCleanManager.getTotalCacheSize(ComposeBaseApplication.instance);
                // 600 * 1024 * 1024 = 629145600 bytes, which still fits in an int; above it X5
                // WebView caches are cleared at once and app data is cleared on a separate thread.
                if (cacheSize > 600 * 1024 * 1024) {
                    QbSdk.clearAllWebViewCache(ComposeBaseApplication.instance, true);
                    // 在子线程中清理应用数据
                    new Thread(AppApplicationInitHandler::clearAppData).start();
                }
            } catch (Exception e) {
                // A failure while measuring or clearing is only logged, so startup continues.
                Logcat.D(e.getMessage());
            }
        }
    }

    @Override
    public void onPreCreate(@NonNull ComposeBaseApplication application) {
        // 1.设置当前APP信息
        ComposeBaseApplication.versionCode = 2024040301;
        ComposeBaseApplication.versionName = "2.4.0";
        ComposeBaseApplication.applicationName = ComposeBaseApplication.instance.getString(R.string.application_name)             ;

        // 2.前台切换判断中排除的类名
        final String[] exceptClassNameList = {SchemeActivity.class.getName(), MiPushActivity.class.getName(), DexterActivity.class.getName(), "cn.com.elrotor.xhncloud.guyunhongjiang.wxapi.WXEntryActivity"};
        ForegroundManager.getInstance().init(ComposeBaseApplication.instance, exceptClassNameList);
        // 初始化apng
        ApngImageLoader.getInstance().init(ComposeBaseApplication.instance);
    }

    @Override
    public void onEarlyInit(@NonNull ComposeBaseApplication application) {
        //禁用腾讯X5的敏感API
        QbSdk.disableSensitiveApi();
    }

    @Override
    public void onSubProcessInit(@NonNull ComposeBaseApplication application) {
    }

    /**
     * Runs on the worker thread started in onCreate, keeping DataCleanManager.clearAppData off the
     * startup thread.
     */
    private static void clearAppData() {
        DataCleanManager.clearAppData(ComposeBaseApplication.instance);
    }
}
