/*
 * Control overlay for the xyz.doikki player. It inflates its own layout, gets a ControlWrapper
 * through attach, and turns the player's play-state and player-state callbacks into visibility
 * changes of the top and bottom bars, play icon and progress bars. Progress arrives through
 * setProgress and leaves through the seek bar. Drag start and stop pause and resume the wrapper's
 * progress updates and fade-out, and the dragging flag drops incoming updates in between.
 * setDefinitionData builds an XPopup list of definitions, and a selection reaches
 * rateSwitchListener as a URL. Nearly every handler uses controlWrapper, so attach must run before
 * any click or callback.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.common.beans.VideoPackage;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.videoplayer.VideoPlayer;
import cn.com.elrotor.mobile.xhnmedia.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

//重写默认控制器
public class VodPlayerHomeControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Set by attach; clicks, seek-bar events and player callbacks all dereference it, so it must
     * be attached before any of them arrive.
     */
    public ControlWrapper controlWrapper;

    public LinearLayout topContainer;
    public LinearLayout bottomContainer;
    public ImageView backIcon;
    public TextView titleView;
    public ImageView fullscreenIcon;

    /**
     * Its max is the scale for every position conversion in this class, and setProgress writes the
     * same scaled value into bottomProgress.
     */
    public SeekBar seekBar;
    public ProgressBar bottomProgress;
    public TextView totalTimeView;
    public TextView currTimeView;
    public ImageView playIcon;
    /**
     * 清晰度切换回调
     */
    public VodPlayerHomeControlView.OnRateSwitchListener rateSwitchListener;
    public VodPlayerHomeControlView.OnSpeedSwitchListener speedSwitchListener;
    /**
     * When true, onVisibilityChanged and onPlayStateChanged return at once; bindVideo or
     * setLiveState set it.
     */
    public boolean liveState;
    /**
     * Built by setDefinitionData only when the package has two or more videos; while null, the
     * definition click does nothing.
     */
    public AttachPopupView definitionPopup;
    public AttachPopupView speedPopup;


    /**
     * True from onStartTrackingTouch until onStopTrackingTouch, or as set by setIsDragging; while
     * true, setProgress drops player updates so the thumb is not pulled back mid-drag.
     */
    public boolean dragging;

    public boolean locked = false;
    public TextView definitionView;
    public TextView speedView;

    /**
     * Labels in the same order as videoList, so index i names entry i and the popup's reported
     * position indexes videoList directly.
     */
    public String[] definitions;
    /**
     * setDefinitionData fills it only when there are two or more videos; onClick checks that it is
     * non-empty before using the definition popup.
     */
    public List<VideoPackage.Video> videoList = new ArrayList<>();

    public interface OnRateSwitchListener {
        /**
         * 清晰度切换回调
         */
        void onRateSwitch(String currentRate);
    }

    public void setRateSwitchListener(VodPlayerHomeControlView.OnRateSwitchListener rateSwitchListener) {
        this.rateSwitchListener = rateSwitchListener;
    }

    public interface OnSpeedSwitchListener {
        /**
         * 倍速切换回调
         */
        void onSpeedSwitch(float currentSpeed);
    }

    public void setSpeedSwitchListener(VodPlayerHomeControlView.OnSpeedSwitchListener speedSwitchListener) {
        this.speedSwitchListener = speedSwitchListener;
    }

    /**
     * Starts GONE; onPlayStateChanged makes it visible on state 3. Inflation attaches to this
     * frame, so findViewById below finds the layout's views. The view has no parent yet, so
     * getRootView() returns this overlay and the click listener lands on it: a tap toggles play
     * outside fullscreen and toggles the controller's show state in fullscreen.
     */
    public VodPlayerHomeControlView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        getRootView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!controlWrapper.isFullScreen()) {
                    togglePlay();
                } else {
                    controlWrapper.toggleShowState();
                }
            }
        });
        topContainer = findViewById(R.id.top_container);
        bottomContainer = findViewById(R.id.bottom_container);
        backIcon = findViewById(R.id.ic_back);
        backIcon.setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);
        fullscreenIcon = findViewById(R.id.fullscreen);
        fullscreenIcon.setOnClickListener(this);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTimeView = findViewById(R.id.total_time);
        currTimeView = findViewById(R.id.curr_time);
        playIcon = findViewById(R.id.iv_play);
        playIcon.setOnClickListener(this);

        bottomProgress = findViewById(R.id.bottom_progress);

        definitionView = findViewById(R.id.tv_definition);
        speedView = findViewById(R.id.tv_speed);
        speedView.setOnClickListener(this);
        definitionView.setOnClickListener(this);
    }


    /**
     * When true (the default), the thin bottom progress bar shows only while the fullscreen
     * controls are hidden, and is hidden while they show.
     */
    public boolean hideBottomProgress = true;

    public void setHideBottomProgress(boolean hideBottomProgress) {
        this.hideBottomProgress = hideBottomProgress;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Calls x() on each popup and nulls it, then empties videoList so the definition click is
     * ignored. Only rateSwitchListener is cleared; speedSwitchListener and progressCallBack stay
     * set. setDefinitionData must run again before definitions are offered.
     */
    public void release() {
        if (definitionPopup != null) {
            definitionPopup.x();
            definitionPopup = null;
        }
        if (speedPopup != null) {
            speedPopup.x();
            speedPopup = null;
        }
        videoList.clear();
        rateSwitchListener = null;
    }

    /**
     * Acts only in fullscreen; outside it, toggleFullScreen and onPlayStateChanged decide what is
     * visible. The same anim runs on all three views so they move together. When
     * hideBottomProgress is set, showing the bars hides the bottom progress, and hiding them fades
     * it in with a 300 ms alpha animation from 0 to 1, so one indicator is on screen at a time.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (liveState) {
            return;
        }
        if (controlWrapper.isFullScreen()) {
            if (isVisible) {
                bottomContainer.setVisibility(VISIBLE);
                topContainer.setVisibility(VISIBLE);
                playIcon.setVisibility(VISIBLE);
                if (anim != null) {
                    bottomContainer.startAnimation(anim);
                    topContainer.startAnimation(anim);
                    playIcon.startAnimation(anim);
                }
                if (hideBottomProgress) {
                    bottomProgress.setVisibility(View.GONE);
                }
            } else {
                bottomContainer.setVisibility(View.GONE);
                topContainer.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                if (anim != null) {
                    bottomContainer.startAnimation(anim);
                    topContainer.startAnimation(anim);
                    playIcon.startAnimation(anim);
                }
                if (hideBottomProgress) {
                    bottomProgress.setVisibility(View.VISIBLE);
                    AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                    animation.setDuration(300);
                    bottomProgress.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Stops the wrapper's progress updates and auto fade-out so the controls stay put while the
     * thumb moves; stopDragging restarts both.
     */
    public void startDragging() {
        dragging = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    public void stopDragging() {
        dragging = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }

    /**
     * An unselected playIcon means paused, matching onPlayStateChanged, where selected follows
     * isPlaying().
     */
    public void showPausedState() {
        playIcon.setVisibility(VISIBLE);
        playIcon.setSelected(false);
        controlWrapper.pause();
    }


    public void togglePlay() {
        controlWrapper.togglePlay();
    }

    public long getCurrentPosition() {
        return controlWrapper.getCurrentPosition();
    }

    /**
     * The long position is cast to int before formatting, so values above Integer.MAX_VALUE
     * milliseconds wrap.
     */
    public String getCurrentPositionToString() {
        return PlayerUtils.stringForTime((int) controlWrapper.getCurrentPosition());
    }

    public long getDuration() {
        return controlWrapper.getDuration();
    }

    public String getDurationToString() {
        return PlayerUtils.stringForTime((int) controlWrapper.getDuration());
    }

    public int getLayoutId() {
        return R.layout.video_player_home_layout_vod_control_view;
    }


    /**
     * Stores liveState before anything else so later callbacks see it, then sets the title and
     * rebuilds the definition list from vp.
     */
    public void bindVideo(VideoPackage vp, boolean liveState) {
        this.liveState = liveState;
        titleView.setText(vp.title);
        setDefinitionData(vp);
    }

    /**
     * Back and fullscreen both toggle fullscreen. btn_mute flips the shared VideoPlayer muteState
     * and passes the new value to the wrapper; getValue() is unboxed, so muteState must hold a
     * value. The definition branch calls c0() only when videoList is non-empty, which is after
     * setDefinitionData found two or more videos.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            toggleFullScreen();
        } else if (id == R.id.fullscreen) {
            toggleFullScreen();
        } else if (id == R.id.iv_play) {
            controlWrapper.togglePlay();
        } else if (id == R.id.btn_mute) {
            VideoPlayer.getInstance().muteState.setValue(!VideoPlayer.getInstance().muteState.getValue());
            controlWrapper.setMute(VideoPlayer.getInstance().muteState.getValue());
        } else if (id == R.id.tv_definition) {
            if (videoList.size() > 0) {
                if (definitionPopup != null) {
                    definitionPopup.c0();
                }
            }
        } else if (id == R.id.tv_speed) {
            if (speedPopup != null) {
                speedPopup.c0();
            }
        }
    }

    /**
     * Hides both bars and the play icon right after switching, so the controls start hidden in the
     * new mode; in fullscreen a root tap brings them back through toggleShowState.
     */
    public void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        controlWrapper.toggleFullScreenByVideoSize(activity);
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        playIcon.setVisibility(View.GONE);
        CommonTools.onFullScreenToggled();

    }

    /**
     * Locking hides the controls and unlocking shows them, through onVisibilityChanged with no
     * animation; like that method, it has effect only in fullscreen and outside live state.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        locked = isLocked;
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * States -1, 1, 2 and 8 hide the overlay. States 0 and 5 also hide it and zero both bars, so
     * the next run starts empty. State 3 shows the overlay without the play icon and starts
     * progress. State 4 shows an unselected play icon. State 6 stops progress and state 7 restarts
     * it, each syncing the icon's selected state with isPlaying(). Any other value changes
     * nothing.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        if (liveState) {
            return;
        }
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            case 0:
            case 5:
                setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                playIcon.setVisibility(GONE);
                setVisibility(VISIBLE);
                controlWrapper.startProgress();
                break;
            case 4:
                playIcon.setSelected(false);
                playIcon.setVisibility(VISIBLE);
                break;
            case 6:
                playIcon.setSelected(controlWrapper.isPlaying());
                controlWrapper.stopProgress();
                break;
            case 7:
                playIcon.setSelected(controlWrapper.isPlaying());
                controlWrapper.startProgress();
                break;
            default:
                break;
        }
    }

    /**
     * 播放器状态改变背景
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        // Only states 10 and 11 update the fullscreen icon and are forwarded when progressCallBack
        // is set.
        switch (playerState) {
            case 11://全屏
                fullscreenIcon.setSelected(true);
                if (progressCallBack != null) {
                    progressCallBack.onPlayerStateChanged(11);
                }
                break;
            case 10:
                fullscreenIcon.setSelected(false);
                if (progressCallBack != null) {
                    progressCallBack.onPlayerStateChanged(10);
                }
                break;
        }
        //调整刘海扣边
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Cutout padding runs for every player state, not only 10 and 11. In portrait the bottom
        // progress padding is reset. In landscape the cutout height pads the left, in reverse
        // landscape the right; for example, a cutout height of 80 in landscape gives left padding
        // 80. Other requested orientations leave the padding as it was.
        if (activity != null && controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    /**
     * 监听进度改变
     */
    public ProgressCallBack progressCallBack = null;

    /**
     * Maps position onto the seek bar's scale. With duration 200000, position 50000 and max 1000,
     * pos = 50000 / 200000 × 1000 = 250, written to both bars. A duration of zero or less disables
     * the seek bar and leaves its progress unchanged.
     */
    @Override
    public void setProgress(int duration, int position) {

        // This also skips progressCallBack and both time labels during a drag; onProgressChanged
        // keeps currTimeView current instead.
        if (dragging) {
            return;
        }
        // progressCallBack is called only when set; only the constructor that takes a
        // callback sets it.
        if (progressCallBack != null) {
            progressCallBack.onProgressUpdate(duration, position);
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Dividing in double before scaling avoids the int overflow that position * max
                // could reach for long videos.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            // The buffered percent is scaled by 10, so 60% gives 600, which matches a bar max of
            // 1000. At 95 or more, each bar is filled to its own max.
            int percent = controlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (totalTimeView != null)
            totalTimeView.setText(PlayerUtils.stringForTime(duration));
        if (currTimeView != null)
            currTimeView.setText(PlayerUtils.stringForTime(position));
    }


    /**
     * Only user drags update the label, previewing the target time without seeking. For example,
     * duration 200000 ms, progress 250 and max 1000 give 50000 ms. The product is formed in long
     * before dividing, so precision is kept.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long newPosition = (controlWrapper.getDuration() * progress) / this.seekBar.getMax();
        if (currTimeView != null) {
            currTimeView.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        startDragging();

    }

    /**
     * Converts the thumb back to milliseconds the same way as onProgressChanged, seeks there, then
     * ends the drag state begun in onStartTrackingTouch.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = (controlWrapper.getDuration() * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        stopDragging();
    }

    /**
     * position indexes videoList because definitions was built from it in order. Without a rate
     * listener nothing changes, not even the label.
     */
    private void onDefinitionSelected(int position, String definition) {
        if (rateSwitchListener != null) {
            definitionView.setText(videoList.get(position).definition_text);
            rateSwitchListener.onRateSwitch(videoList.get(position).url);
        }
    }

    /**
     * With fewer than two videos, videoList ends up empty and no popup is built; a popup from an
     * earlier call stays, but onClick ignores it because the list is empty. With two or more, the
     * label starts at vp.video's definition_text and the popup offers every entry in list order.
     */
    public void setDefinitionData(VideoPackage vp) {
        //初始化分辨率
        videoList.clear();
        if (vp.videoList.size() > 1) {
            videoList.addAll(vp.videoList);
            definitionView.setText(vp.video.definition_text);
            definitions = new String[videoList.size()];
            for (int i = 0; i < videoList.size(); i++) {
                definitions[i] = videoList.get(i).definition_text;
            }
            XPopup.Builder builder = new XPopup.Builder(getContext());
            PopupInfo popupInfo = builder.a;
            popupInfo.d = Boolean.FALSE;
            popupInfo.G = true;
            popupInfo.g = PopupAnimation.NoAnimation;
            popupInfo.B = true;
            popupInfo.r = PopupPosition.Top;
            popupInfo.f = definitionView;
            definitionPopup = builder.c(definitions,
                    null,
                    (position, definition) -> {
                        onDefinitionSelected(position, definition);
                    });
        }
    }

    /**
     * Seek entry for callers outside the SeekBar. For example, duration 300000, seekProgress 500
     * and max 1000 seek to 150000 ms. It then calls stopDragging, which restarts progress and
     * fade-out even if no drag was started.
     */
    public void setProgress(int seekProgress) {
        long newPosition = (controlWrapper.getDuration() * seekProgress) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        stopDragging();
    }

    /**
     * Blocks or unblocks setProgress updates without touching the wrapper's progress or fade-out
     * timers, unlike startDragging and stopDragging.
     */
    public void setIsDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setLiveState(Boolean liveState) {
        this.liveState = liveState;
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML.
     */
    public VodPlayerHomeControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        getRootView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!controlWrapper.isFullScreen()) {
                    togglePlay();
                } else {
                    controlWrapper.toggleShowState();
                }
            }
        });
        topContainer = findViewById(R.id.top_container);
        bottomContainer = findViewById(R.id.bottom_container);
        backIcon = findViewById(R.id.ic_back);
        backIcon.setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);
        fullscreenIcon = findViewById(R.id.fullscreen);
        fullscreenIcon.setOnClickListener(this);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTimeView = findViewById(R.id.total_time);
        currTimeView = findViewById(R.id.curr_time);
        playIcon = findViewById(R.id.iv_play);
        playIcon.setOnClickListener(this);

        bottomProgress = findViewById(R.id.bottom_progress);

        definitionView = findViewById(R.id.tv_definition);
        speedView = findViewById(R.id.tv_speed);
        speedView.setOnClickListener(this);
        definitionView.setOnClickListener(this);
    }

    /**
     * Same setup as the other constructors, with a default style attribute passed to FrameLayout.
     */
    public VodPlayerHomeControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        getRootView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!controlWrapper.isFullScreen()) {
                    togglePlay();
                } else {
                    controlWrapper.toggleShowState();
                }
            }
        });
        topContainer = findViewById(R.id.top_container);
        bottomContainer = findViewById(R.id.bottom_container);
        backIcon = findViewById(R.id.ic_back);
        backIcon.setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);
        fullscreenIcon = findViewById(R.id.fullscreen);
        fullscreenIcon.setOnClickListener(this);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTimeView = findViewById(R.id.total_time);
        currTimeView = findViewById(R.id.curr_time);
        playIcon = findViewById(R.id.iv_play);
        playIcon.setOnClickListener(this);

        bottomProgress = findViewById(R.id.bottom_progress);

        definitionView = findViewById(R.id.tv_definition);
        speedView = findViewById(R.id.tv_speed);
        speedView.setOnClickListener(this);
        definitionView.setOnClickListener(this);
    }

    /**
     * The only constructor that sets progressCallBack; the others leave it null, so setProgress
     * and onPlayerStateChanged skip it. The liveState argument is not stored here, so
     * bindVideo or setLiveState must set it.
     */
    public VodPlayerHomeControlView(@NonNull Context context, boolean liveState, ProgressCallBack progressCallBack) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        getRootView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!controlWrapper.isFullScreen()) {
                    togglePlay();
                } else {
                    controlWrapper.toggleShowState();
                }
            }
        });
        topContainer = findViewById(R.id.top_container);
        bottomContainer = findViewById(R.id.bottom_container);
        backIcon = findViewById(R.id.ic_back);
        backIcon.setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);
        fullscreenIcon = findViewById(R.id.fullscreen);
        fullscreenIcon.setOnClickListener(this);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTimeView = findViewById(R.id.total_time);
        currTimeView = findViewById(R.id.curr_time);
        playIcon = findViewById(R.id.iv_play);
        playIcon.setOnClickListener(this);

        bottomProgress = findViewById(R.id.bottom_progress);

        definitionView = findViewById(R.id.tv_definition);
        speedView = findViewById(R.id.tv_speed);
        speedView.setOnClickListener(this);
        definitionView.setOnClickListener(this);

        // Assigned after inflation and listener setup, so nothing during construction can reach
        // the callback.
        this.progressCallBack = progressCallBack;
    }
}
