/*
 * Receives playback events from the shared banner player for one slide's video view. Each event
 * first mutes the player, then checks that the app is in the foreground and that this listener's
 * view is still the player's current view. If not, the stray playback is stopped, and when the app
 * is in the foreground with no floating audio playing, the current slide is restarted. For the
 * current slide, the end event advances the banner and the first-frame event swaps the cover out
 * for the video.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.foreground.ForegroundManager;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class BannerVideoITXVodPlayListener implements ITXVodPlayListener {

    private ImageView coverView;
    private TXCloudVideoView videoView;
    private String title;

    private VocVideoView.GoNextInterface goNextListener;
    private String tag = "BannerVideoPlayer";
    public BannerVideoITXVodPlayListener(ImageView coverView,
                                         TXCloudVideoView videoView,
                                         String title,
                                         VocVideoView.GoNextInterface goNextListener) {
        this.coverView = coverView;
        this.videoView = videoView;
        this.title = title;
        this.goNextListener = goNextListener;
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int eventId, Bundle bundle) {
        // Muting is reapplied on every event, so banner videos stay silent.
        BannerVideoPlayer.getInstance().getVodPlayer().setMute(true);
        Log.d(tag, "eventId = " + eventId + " :: " + title + " :: " + videoView);
        // Views are compared by reference: once another slide has claimed the player, an event
        // reaching this listener counts as stray.
        if(ForegroundManager.getInstance().isBackground() || BannerVideoPlayer.getInstance().getCurrentVideoView()!=videoView) {
            Log.d(tag, BannerVideoPlayer.getInstance().getCurrentVideoView() + "9. Maybe sometimes stopPlay failed, lets's stop it now." + title + " :: " + videoView);
            BannerVideoPlayer.getInstance().getVodPlayer().stopPlay(true);
            // play() restarts with the parameters most recently set on the player, which belong to
            // the current view rather than to this listener's view.
            if (ForegroundManager.getInstance().isForeground() && !BaseApplication.audioFloatPlaying) {
                Log.d(tag, "10. Lets's try to start correct video now." + title + " :: " + videoView);
                BannerVideoPlayer.getInstance().play();
            }
        }else{
            if (eventId == TXLiveConstants.PLAY_EVT_PLAY_END) {
                Log.d(tag, "7. Play finished, now let's got to next slide." + title + " :: " + videoView);
                if(goNextListener!=null) {
                    goNextListener.goNext();
                }
            } else if (eventId == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                Log.d(tag, "6. Network frame got back, play it now." + title + " :: " + videoView);
                videoView.bringToFront();
                videoView.setFocusable(true);
                this.videoView.setVisibility(View.VISIBLE);
                coverView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }
}
