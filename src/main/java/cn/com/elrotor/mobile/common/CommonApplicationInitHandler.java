/*
 * Installs app-wide defaults when the main process starts: the SmartRefreshLayout header and
 * footer builders, the Tencent X5 web core, and a set of data singletons that are touched so they
 * are built up front. onCreate drives all of this and does nothing outside the main process, and
 * the other lifecycle hooks are empty. ComposeBaseApplication.isChannelNine picks the refresh
 * header and also decides whether the channel tag singleton is built. The refresh defaults are
 * static, so they must be set before any SmartRefreshLayout is created for them to apply.
 */
package cn.com.elrotor.mobile.common;

import android.content.Context;
import android.graphics.Color;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.IApplicationInitHandler;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager;
import cn.com.elrotor.mobile.common.basicdata.channeltag.ChannelTagInstance;
import cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchInstance;
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance;
import cn.com.elrotor.mobile.common.views.MyRefreshLottieHeader;
import cn.com.elrotor.mobile.common.views.emojicomment.EmojiConfigInstance;
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiConversionUtilsV2;

import com.google.auto.service.AutoService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import java.util.HashMap;

/**
 * AutoService writes a service-provider entry for IApplicationInitHandler, so a ServiceLoader
 * lookup finds this class without a direct reference to it.
 */
@AutoService(IApplicationInitHandler.class)
public class CommonApplicationInitHandler implements IApplicationInitHandler {
    public static RefreshHeader createClassicsHeader(Context context, RefreshLayout refreshLayout) {
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        // White is passed as the primary colour and the gray resource as the accent colour.
        classicsHeader.setPrimaryColors(Color.parseColor("#FFFFFF"), context.getResources().getColor(R.color.gray));
        return classicsHeader;
    }

    public static RefreshHeader createLottieHeader(Context context, RefreshLayout refreshLayout) {
        return new MyRefreshLottieHeader(context);
    }

    //设置全局的Footer构建器
    public static RefreshFooter createClassicsFooter(Context context, RefreshLayout refreshLayout) {
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // Only the footer background is changed; its other styling keeps the library defaults.
        classicsFooter.setBackgroundColor(Color.parseColor("#FFFFFF"));
        return classicsFooter;
    }

    public static void setDefaultRefreshCreators() {
        // Channel nine gets the Lottie header through LottieHeaderCreator, and every other build
        // gets the white classic header; the footer is the same either way.
        if (!ComposeBaseApplication.isChannelNine) {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(CommonApplicationInitHandler::createClassicsHeader); //默认加载RefreshHeader为ClassicsHeader
        } else {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new LottieHeaderCreator());
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator(CommonApplicationInitHandler::createClassicsFooter);
    }

    public static RefreshHeader createLottieHeaderFallback(Context context, RefreshLayout refreshLayout) {
        return new MyRefreshLottieHeader(context);
    }

    public static void initX5() {
        HashMap<String, Object> map = new HashMap<>();
        // These TBS settings are passed to QbSdk before initX5Environment is called, so they are
        // already in place when that initialization runs.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        // Allows the X5 core to be downloaded over a mobile connection, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        //x5内核初始化接口
        QbSdk.initX5Environment(ComposeBaseApplication.instance, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Logcat.D("X5", "腾讯X5内核初始化回调 onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Logcat.D("X5", "腾讯X5内核初始化回调 onViewInitFinished is " + b);
            }
        });

        // The listener only logs download and install progress, writing the integer it receives as
        // is.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Logcat.D("X5", "--------------------onDownloadFinish - " + i);
            }

            @Override
            public void onInstallFinish(int i) {
                Logcat.D("X5", "--------------------onInstallFinish - " + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                Logcat.D("X5", "--------------------onDownloadProgress - " + i);
            }
        });
    }

    @Override
    public void onCreate(ComposeBaseApplication init, boolean isMainProcess) {
        // Everything below runs only in the main process; other processes get no refresh defaults,
        // X5 setup or singletons from here.
        if (isMainProcess) {
            // 设置下拉刷新的头部视图
            setDefaultRefreshCreators();
            // 初始化腾讯X5内核
            initX5();
            /**
             * 初始化"标签订阅"单例
             */
            if (ComposeBaseApplication.isChannelNine) {
                // Reading INSTANCE loads the class and runs its static initialization, so the
                // singleton is built now instead of on first use; getClass() just turns the read
                // into a statement.
                ChannelTagInstance.INSTANCE.getClass();
            }
            /**
             * 初始化 欢迎页、升级检查Bean单例
             */
            WelcomeInstance.getInstance();
            /**
             * 初始化 App 服务端同步配置项单例
             */
            AppConfigInstance.INSTANCE.getClass();
            /**
             * 初始化 表情评论配置单例
             */
            EmojiConfigInstance.INSTANCE.getClass();
            /**
             * 初始化 App 信息单例
             */
            AppInfoManager.INSTANCE.getClass();
            /**
             * 初始化 热搜单例
             */
            HotSearchInstance.INSTANCE.getClass();
            /**
             * 初始化 表情转换工具类
             */
            EmojiConversionUtilsV2.INSTANCE.init(init);
        }
    }

    /**
     * This hook, onPreCreate and onSubProcessInit do nothing for this module.
     */
    @Override
    public void onEarlyInit(ComposeBaseApplication init) {

    }

    @Override
    public void onPreCreate(ComposeBaseApplication init) {

    }

    @Override
    public void onSubProcessInit(ComposeBaseApplication init) {

    }

}
