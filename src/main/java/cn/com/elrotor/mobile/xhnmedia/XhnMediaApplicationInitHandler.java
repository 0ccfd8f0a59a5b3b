/*
 * Registered with AutoService as a provider of IApplicationInitHandler, so ServiceLoader can find
 * it and hand it the application's lifecycle callbacks. Only onCreate does work: in the main
 * process it sets the global video-player config. The other hooks are empty, and isDefaultConfig
 * reads a saved auto-play setting.
 */
package cn.com.elrotor.mobile.xhnmedia;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.IApplicationInitHandler;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

import com.google.auto.service.AutoService;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

@AutoService(IApplicationInitHandler.class)
public class XhnMediaApplicationInitHandler implements IApplicationInitHandler {
    @Override
    public void onCreate(ComposeBaseApplication application, boolean isMainProcess) {
        // Other processes skip this, so only the main process gets the player config.
        if (isMainProcess) {
            // Debug logging follows the crash-guard-disabled flag, and playback uses the
            // ExoPlayer-backed factory.
            VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                    // 是否开启debug日志
                    .setLogEnabled(ComposeBaseApplication.instance.isCrashGuardDisabled())
                    .setPlayerFactory(ExoMediaPlayerFactory.create())
                    .build());
        }

    }

    @Override
    public void onSubProcessInit(ComposeBaseApplication application) {

    }

    @Override
    public void onPreCreate(ComposeBaseApplication application) {

    }

    @Override
    public void onEarlyInit(ComposeBaseApplication application) {

    }

    /**
     * True only when the saved auto-play style equals "0"; null or any other value gives false.
     */
    public final Boolean isDefaultConfig() {
        return "0".equals(SharedPreferencesTools.getAutoPlayStyle());
    }
}
