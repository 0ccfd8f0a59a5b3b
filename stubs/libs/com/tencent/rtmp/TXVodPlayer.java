// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXVodPlayer). Plain: the native player engine is not here, so
// startPlay fails (returns -1) and no playback events follow; the other calls keep the settings and do nothing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private boolean mute;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setStartTime(float seconds) {
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Returns 0 when playback starts; -1 here, as there is no player engine. */
    public int startPlay(String playUrl) {
        return -1;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public int seek(int time) {
        return -1;
    }

    public boolean isPlaying() {
        return false;
    }
}
