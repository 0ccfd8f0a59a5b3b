/*
 * Holds one TXVodPlayer for all banner slides and remembers which slide's video view, cover, URL,
 * title and next-slide listener should play. A slide calls setPlayParameters to claim the player,
 * then play to start it. stop releases the player only if the given view is still the current one,
 * so a slide that is leaving cannot stop a slide that has already taken over. The event listener
 * reads getCurrentVideoView to ignore events for other slides.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview;

import android.util.Log;
import android.widget.ImageView;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.utils.RootUtil;
import cn.com.elrotor.mobile.base.widget.commondialog.CommonDialog;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class BannerVideoPlayer {
    private TXVodPlayer vodPlayer;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile BannerVideoPlayer instance;
    private static String logTag = "BannerVideoPlayer";

    private TXCloudVideoView currentVideoView;
    private String videoUrl;
    private ImageView coverView;
    private VocVideoView.GoNextInterface goNextListener;
    private String title;

    public static BannerVideoPlayer getInstance() {
        if (instance == null) {
            synchronized (BannerVideoPlayer.class) {
                if (instance == null) {
                    instance = new BannerVideoPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Each call creates a new TXVodPlayer on the application context; only the instance from
     * getInstance is the one that VocVideoView and the listener share.
     */
    public BannerVideoPlayer() {
        vodPlayer = new TXVodPlayer(BaseApplication.INSTANCE);
    }


    public void stop(TXCloudVideoView videoView){
        Log.d(logTag, "CurrentShouldPlayVideoView:" + currentVideoView + " stop title::" + title);
        // Any view other than the current one is ignored, so all fields stay intact for the slide
        // that now owns the player.
        if(currentVideoView==videoView){
            vodPlayer.stopPlay(true);
            currentVideoView = null;
            coverView = null;
            goNextListener = null;
            videoUrl = null;
            title = null;
        }
    }

    public TXCloudVideoView getCurrentVideoView() {
        return currentVideoView;
    }

    public void play() {
        if (currentVideoView != null) {
            Log.d(logTag, "CurrentShouldPlayVideoView:" + currentVideoView + " title::" + title + " start().");

            CommonDialog.Companion.showNotWifiToast(currentVideoView.getContext());
            // A fresh listener captures the current view, cover, title and listener, so later
            // events are judged against this slide.
            vodPlayer.setVodListener(new BannerVideoITXVodPlayListener(coverView, currentVideoView, title, goNextListener));
            // Stopping first clears any previous video before the player is attached to the new
            // view.
            vodPlayer.stopPlay(true);
            vodPlayer.setPlayerView(currentVideoView);
            // On emulators the player is attached to the view but never started.
            if (!RootUtil.isEmulator()) {
                vodPlayer.startPlay(videoUrl);
            }
        }
    }

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public void setPlayParameters(ImageView coverView,
                                  TXCloudVideoView videoView,
                                  String videoUrl,
                                  VocVideoView.GoNextInterface goNextListener,
                                  String title) {
        this.coverView = coverView;
        this.currentVideoView = videoView;
        this.videoUrl = videoUrl;
        this.goNextListener = goNextListener;
        this.title = title;
        Log.d(logTag, "CurrentShouldPlayVideoView:" + currentVideoView + " title::" + title + " start with parameters.");
    }
}
