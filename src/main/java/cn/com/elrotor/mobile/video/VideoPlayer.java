/*
 * A video view that layers its own controls over an on-demand or live stream player. The controls
 * are a cover image, top and bottom bars, seek bars, play and pause, fullscreen, mute, share,
 * favourite, a clarity picker, and swipe gestures for brightness, volume and seeking. A caller
 * binds a VideoPackage and listeners with bindVideo and may call bindActivity to enable gestures.
 * startPlayback then checks the network and runs beginPlay, which calls initPlayer and then
 * startPlayerAt, and validateUrl sets the playType that decides whether pause really pauses or
 * stops. Player callbacks arrive in onPlayEvent, which feeds progress fields shared with gesture
 * seeking and resets the UI on end or network loss. The isPlaying and isPaused flags are kept in
 * step by every control path, and destroyPlayer tears down the receiver, the call-state listener
 * and the player.
 */
package cn.com.elrotor.mobile.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.commondialog.CommonDialog;
import cn.com.elrotor.mobile.common.beans.VideoPackage;
import cn.com.elrotor.mobile.common.router.video.OnClickLiveListener;
import cn.com.elrotor.mobile.common.router.video.OnClickShoucangListener;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoBackListener;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoCloseUpListener;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoShareListener;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoSwitchListener;
import cn.com.elrotor.mobile.common.router.video.VideoPlayListener;
import cn.com.elrotor.mobile.common.rxbusevent.JumpWitnessHomeEvent;
import cn.com.elrotor.mobile.common.rxbusevent.KeepScreenOnEvent;
import cn.com.elrotor.mobile.common.rxbusevent.VideoPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.VideoPlayStatusEvent;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoSwitchEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;
import cn.com.elrotor.mobile.network.utils.NetworkUtil;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.bumptech.glide.Glide;
import com.tencent.liteav.basic.util.TXCCommonUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Extending the SDK's render view lets the player draw into this view, with the inflated control
 * overlay added as a child. Implementing both the play listener and the click listener routes SDK
 * events and every button click through this one object.
 */
public class VideoPlayer extends TXCloudVideoView implements ITXLivePlayListener, View.OnClickListener {

    /**
     * validateUrl assigns these values from the URL's scheme and extension. isOnDemand treats 2,
     * 3, 4 and the local-file value 6 as pausable, while 1 and the rtmp value 0 are stopped
     * instead of paused. Under the on-demand branch, validateUrl also assigns PLAY_TYPE_RTMP to
     * http(s) URLs that contain .flv.
     */
    public static final int PLAY_TYPE_LIVE_FLV = 1;//直播
    public static final int PLAY_TYPE_RTMP = 2;//点播
    public static final int PLAY_TYPE_HLS = 3;//点播
    public static final int PLAY_TYPE_MP4 = 4;//点播地址

    private static final String TAG = VideoPlayer.class.getSimpleName();

    /**
     * Used for inflating the layout, registering the network receiver, system services and toasts;
     * the witness-home click also casts it to Activity.
     */
    private Context context;
    /**
     * Passed to VideoManager.attach on every initPlayer call, so it must be set before playback
     * starts.
     */
    private ViewGroup group;
    /**
     * Fixed at construction. When true, the bottom flipper always shows child 2, and the live
     * badge container appears after the first frame.
     */
    private boolean isLiveLayout;

    private TextView durationView;
    private TextView durationText;
    private TextView clarityText;
    private TextView playStartText;
    /**
     * Stays false within this class and is passed to enableHardwareDecode before each start.
     */
    private boolean hardwareDecode = false;
    /**
     * Shared by the seek-bar release and the progress-event throttle. A progress event within 500
     * ms of this time is dropped, so a just-released seek bar is not snapped back by a report from
     * before the seek.
     */
    private long lastSeekTime = 0;
    /**
     * True while the user drags the seek bar; progress events then return before touching any
     * field or view.
     */
    private boolean userSeeking = false;

    private LinearLayout topBar;
    private LinearLayout bottomBar;
    private SeekBar seekBar;
    private SeekBar seekBarBottom;
    private ImageButton playButton;
    private ImageButton switchButton;
    private ImageButton backButton;
    private RelativeLayout btnCloseUp;
    private ImageView shareButton;
    private ImageView muteButton;
    private ImageButton favButton;
    private ImageView loadingView;
    private ImageView coverView;
    private View contentView;
    private RelativeLayout touchArea;
    private ViewFlipper bottomFlipper;
    private View liveContainer;

    /**
     * The clarity fields are only assigned in bindVideo when the package lists more than one
     * source, so code that touches them must tolerate null.
     */
    private RecyclerView clarityRecycler;
    private View clarityLayout;
    private ClarityRvAdapter clarityAdapter;
    private ViewFlipper gestureFlipper;//手势的ViewFlipper
    private View gestureOverlay;//手势的布局
    private ImageView gestureIcon;
    private ImageView gesturePercent;
    private TextView gestureSeekText;
    private TextView gestureDurationText;
    /**
     * The last progress and duration reported by the player, in seconds. A horizontal swipe
     * computes its seek target relative to progressSeconds and clamps it to durationSeconds.
     */
    private int progressSeconds = 0;
    private int durationSeconds = 0;

    /**
     * Stays 0 until validateUrl classifies the URL; isOnDemand reads it.
     */
    private int playType = 0;
    /**
     * Set when startPlay succeeds and used only to log the time until the first frame is rendered.
     */
    private long playStartMillis = 0;
    private int renderMode;
    private int renderRotation;
    private TXVodPlayer player = null;
    private TXVodPlayConfig vodConfig;
    private boolean isPlaying = false;
    private boolean isPaused = false;

    /**
     * Delay in milliseconds before AutoHideUITask hides the controls after showControls.
     */
    private int autoHideDelay = 5000;
    /**
     * True in the small-screen state and flipped by the switch button. It decides whether back
     * leaves fullscreen, whether stopSession may clear the last frame, and whether hideControls
     * hides the mute button.
     */
    private boolean portraitMode = true;

    /**
     * While true, every touch is intercepted, showControls returns early, and a network loss stops
     * playback instead of pausing it.
     */
    private boolean smallWindow = false;
    /**
     * Set by bindActivity; clearTouchListener only removes the touch listener when this is true.
     */
    private boolean gestureReady;
    /**
     * A value of -1 means no swipe is in progress. The first move of a swipe captures the current
     * volume or brightness, later moves add their delta to that baseline, and finishGestureSeek
     * resets both to -1.
     */
    private int savedVolume = -1;
    private float savedBrightness = -1;
    /**
     * The seek position in seconds chosen by a horizontal swipe, or -1 when there is none; it is
     * applied and cleared on finger release.
     */
    private int seekTarget = -1;//滑动条要跳转的位置
    /**
     * initPlayer sets this to 3, so validateUrl takes the on-demand branch unless a subclass
     * changes it; any value other than 2 or 3 is rejected.
     */
    protected int playerType;
    private static final float DEFAULT_PLAY_RATE = 1.0f;
    private static final int RENDER_MODE_FILL = 1;
    private static final float GESTURE_SENSITIVITY = 5.0f;
    private static final int ROTATION_LANDSCAPE = 2;
    private static final int RENDER_MODE_ASPECT = 3;
    private boolean isNewsDetail = false;
    private boolean isZhuanti = false;

    /**
     * Holds the bottom seek bar's progress at the moment a clarity is picked. It is applied as the
     * start time only when positive, so the new source resumes where the old one was.
     */
    private float startTimeSeconds = -1;

    private GestureDetector gestureDetector;
    private AudioManager audioManager;
    private int maxVolume;
    private Activity hostActivity;
    private OnClickVideoShareListener shareListener;
    private OnClickVideoSwitchListener switchListener;
    private OnClickVideoBackListener backListener;
    private VideoPackage videoPackage;
    private VideoPlayListener playListener;
    /**
     * Recreated on every initPlayer call. It is posted by showControls and removed by
     * hideControls.
     */
    private AutoHideUITask autoHideTask;
    private OnClickLiveListener liveListener;
    private OnClickShoucangListener favListener;
    private OnClickVideoCloseUpListener closeUpListener;

    /**
     * Any message hides the gesture overlay. finishGestureSeek removes pending messages before
     * posting a new one, so only the latest release schedules the hide.
     */
    private Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            gestureOverlay.setVisibility(View.GONE);
        }
    };

    /**
     * Builds the overlay immediately; the native player object is not created until playback
     * begins.
     */
    public VideoPlayer(Context context, ViewGroup group, AttributeSet attrs, boolean isLivelayout) {
        super(context, attrs);
        this.context = context;
        this.group = group;
        this.isLiveLayout = isLivelayout;
        initViews();
    }

    public VideoPlayer(Context context, ViewGroup group, boolean isLivelayout) {
        this(context, group, null, isLivelayout);
    }

    public VideoPlayer(Context context, ViewGroup group) {
        this(context, group, null, false);
    }

    /**
     * Stops listening to call state and drops the player reference. stopPlay(true) is issued only
     * when playback had started.
     */
    private void releasePlayer() {
        vodConfig = null;
        ((TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        if (player != null) {
            if (isPlaying) {
                player.stopPlay(true);
            }
            player = null;
        }
        if (autoHideTask != null) {
            autoHideTask = null;
        }
    }

    /**
     * Runs on finger release while the gesture overlay is showing. It clears both baselines so the
     * next swipe measures from fresh values, seeks to the pending target if there is one and a
     * player exists, then hides the overlay after 500 ms.
     */
    private void finishGestureSeek() {
        savedVolume = -1;
        savedBrightness = -1;
        if (seekTarget >= 0 && null != player) {
            player.seek(seekTarget);
        }
        seekTarget = -1;
        hideHandler.removeMessages(0);
        hideHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Fades the cover rather than hiding it. showControls restores it only through loadCover,
     * which resets alpha to fully opaque.
     */
    private void fadeOutCover() {
        coverView.animate().alpha(0)
                .setDuration(200).start();
        // The live badge container is revealed only once a frame is on screen; a -2301 event hides
        // it again.
        if (isLiveLayout) {
            liveContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The top bar is hidden unless this is a news detail, but zhuanti hides it in any case. So
     * isNewsDetail=true with isZhuanti=false keeps it, and isZhuanti=true always removes it.
     * On-demand layouts flip the bottom area to child 1, while live layouts stay on child 2.
     */
    private void hideControls() {
        if (!isNewsDetail) {
            topBar.setVisibility(View.GONE);
        }
        if (isZhuanti) {
            topBar.setVisibility(View.GONE);
        }
        playButton.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        // Removes any pending auto-hide so it cannot fire again after a manual hide.
        removeCallbacks(autoHideTask);
        if (isLiveLayout) {
            bottomFlipper.setDisplayedChild(2);
        } else {
            bottomFlipper.setDisplayedChild(1);
        }
        if (clarityLayout != null) {
            clarityLayout.setVisibility(GONE);
        }
        // In fullscreen the mute button is hidden with the other controls; in portrait it stays on
        // screen.
        if (!portraitMode && muteButton != null) {
            muteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Only called from initViews when isLiveLayout is set. liveContainer's clicks go to onClick,
     * which forwards them to liveListener.
     */
    private void initLiveView() {
        LiveStateView video_live_view = (LiveStateView) findViewById(R.id.video_live_view);
        ImageView ivLiveState = (ImageView) findViewById(R.id.ivLiveState);
        liveContainer = findViewById(R.id.live_ll);

        video_live_view.setVisibility(View.VISIBLE);
        video_live_view.setLiveState("1");
        bottomFlipper.setDisplayedChild(2);
        Glide.with(BaseApplication.INSTANCE).load(Integer.valueOf(R.mipmap.icon_live_playing)).into(ivLiveState);

        liveContainer.setOnClickListener(this);
    }

    /**
     * Runs on every beginPlay, including a clarity switch. It builds a fresh config and auto-hide
     * task but keeps an existing player, and it registers the call-state listener that
     * releasePlayer removes. playerType is forced to 3 here, before validateUrl reads it.
     */
    private void initPlayer() {
        renderMode = 1;
        renderRotation = 0;
        playerType = 3;//点播
        vodConfig = new TXVodPlayConfig();
        ((TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        if (player == null) {
            player = new TXVodPlayer(context);
        }
        Activity activity = Tools.scanForActivity(context);
        VideoManager.attach(activity, group, this);
        disableLog(false);
        //自动隐藏控制栏
        autoHideTask = new AutoHideUITask(this);
    }

    /**
     * Hides the controls only while playback has started. For on-demand types it also requires not
     * being paused, so a paused video keeps its controls; live types hide regardless.
     */
    private static class AutoHideUITask implements Runnable {
        private final WeakReference<VideoPlayer> viewRef;

        private AutoHideUITask(VideoPlayer view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            // The weak reference means a task still queued on the view does not keep a discarded
            // player view reachable.
            VideoPlayer playerView = viewRef.get();
            if (playerView != null && playerView.isPlaying) {
                if (playerView.isOnDemand()) {
                    if (!playerView.isPaused) {
                        playerView.hideControls();
                    }
                } else {
                    playerView.hideControls();
                }
            }
        }
    }

    /**
     * Inflates the overlay and wires every button to onClick; the seek bar gets seekBarListener
     * instead.
     */
    private void initViews() {
        setBackgroundColor(Color.BLACK);
        // The layout is inflated without a parent and then added, so its root layout params come
        // from addView rather than from the XML root.
        contentView = LayoutInflater.from(context).inflate(R.layout.ui_video_player, null);
        addView(contentView);
        touchArea = findViewById(R.id.video_player_id);
        touchArea.setOnClickListener(this);
        topBar = findViewById(R.id.ll_top);
        bottomBar = findViewById(R.id.ll_bottom);
        durationView = findViewById(R.id.tv_duration);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        btnCloseUp = findViewById(R.id.btn_close_up);
        btnCloseUp.setOnClickListener(this);
        btnCloseUp.setVisibility(View.GONE);
        shareButton = findViewById(R.id.btn_share);
        shareButton.setOnClickListener(this);
        muteButton = findViewById(R.id.btn_mute);
        muteButton.setOnClickListener(this);
        // The mute icon reflects the application-wide flag, so a new player starts in the state
        // the user last chose.
        if (BaseApplication.isVideoMute) {
            muteButton.setImageResource(R.drawable.ic_xs_mute);
        } else {
            muteButton.setImageResource(R.drawable.ic_xs_mute_off);
        }
        favButton = findViewById(R.id.btn_fav);
        favButton.setOnClickListener(this);
        loadingView = findViewById(R.id.loading_view);
        playButton = findViewById(R.id.btn_play);
        playButton.setOnClickListener(this);
        bottomFlipper = findViewById(R.id.vf_bottom);
        switchButton = findViewById(R.id.btn_switch);
        switchButton.setOnClickListener(this);
        coverView = findViewById(R.id.iv_pic);
        seekBar = findViewById(R.id.seekbar);
        seekBarBottom = findViewById(R.id.seekbar_bottom);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        durationText = findViewById(R.id.duration);
        playStartText = findViewById(R.id.play_start);
        if (isLiveLayout) {
            initLiveView();
        }
    }

    /**
     * Returns false for playType 0 (rtmp live) and 1 (http flv live), which makes pause, the play
     * button and the network handler stop those streams instead of pausing them.
     */
    private boolean isOnDemand() {
        // 6 为本地文件播放
        return playType == PLAY_TYPE_RTMP || playType == PLAY_TYPE_HLS
                || playType == PLAY_TYPE_MP4 || playType == 6;
    }

    //=================电话管理
    final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // The player is muted during ringing or an active call. When idle it returns to the
            // user's mute flag.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://空闲相当于无任何信息
                    if (null == player)
                        return;
                    player.setMute(BaseApplication.isVideoMute);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK://摘机也就是拨打
                    if (null == player)
                        return;
                    player.setMute(true);
                    break;
            }
        }
    };

    //=================seekbar的滑动监听事件
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        //滑动中
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs for programmatic changes from onPlayEvent as well as for drags, so the label
            // tracks both. For example, progress 125 shows "02:05".
            playStartText.setText(String.format("%02d:%02d", progress / 60, progress % 60));
        }

        //开始滑动
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            userSeeking = true;
        }

        //滑动结束
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (null != player) {
                int position = seekBar.getProgress();
                // The seek bar's max is set to the duration in seconds, so its progress is a
                // position in seconds.
                player.seek(position);
            }
            // Stamping the seek time makes the next progress event within 500 ms be ignored.
            lastSeekTime = System.currentTimeMillis();
            userSeeking = false;
        }
    };

    //=================网络监听广播
    private BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered only after a successful start in startPlayerAt and unregistered by
            // stopSession, so it reacts only while a session is active.
            int status = NetworkUtil.getNetworkState(context);
            switch (status) {
                // In small-window mode the session is stopped outright; otherwise pausePlayback
                // either pauses on-demand playback or stops a live one.
                case -2://无网络
                    MyToast.show(context, "网络连接不可用，请检查手机网络信号");
                    if (smallWindow)
                        stopPlayback();
                    else
                        pausePlayback();
                    break;
                // For state 0, running and unpaused on-demand playback is paused and resumed in
                // place, while a live stream is stopped and started again from its URL.
                case 0:
                    if (isOnDemand()) {//点播和正在播放中重启播放器
                        if (isPlaying && !isPaused) {
                            // resumePlayback accepts network states 0 and 1, so under state 0 this
                            // pair always resumes at the same position.
                            pausePlayback();
                            resumePlayback();
                        }
                    } else {
                        stopPlayback();
                        startPlayback();
                    }
                    break;
            }
        }
    };
    /**
     * Guards against registering twice and against unregistering a receiver that is not
     * registered, which Context.unregisterReceiver rejects with an IllegalArgumentException.
     */
    private boolean receiverRegistered = false;

    private void registerNetReceiver() {
        if (!receiverRegistered) {
            context.registerReceiver(netReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            receiverRegistered = true;
        }
    }

    /**
     * Only removes the listener that bindActivity installed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void clearTouchListener() {
        if (gestureReady) {
            touchArea.setOnTouchListener(null);
        }
    }

    /**
     * Used when playback ends or the network drops. It keeps the last frame (false), clears both
     * flags so showControls brings back the cover and duration badge, and zeroes the progress
     * views.
     */
    private void resetPlayback() {
        stopSession(false);
        isPlaying = false;
        isPaused = false;
        //恢复播放UI
        if (playStartText != null) {
            playStartText.setText("00:00");
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
        if (seekBarBottom != null) {
            seekBarBottom.setProgress(0);
        }
        showControls();
    }

    /**
     * Does nothing when there is no cover URL, leaving the cover's current visibility and alpha as
     * they are.
     */
    private void loadCover() {
        if (videoPackage != null && !TextUtils.isEmpty(videoPackage.cover)) {
            // Cancelling the fade started in fadeOutCover and restoring full alpha lets the cover
            // reappear even if the fade is still running.
            coverView.animate().cancel();
            coverView.setAlpha(1f);
            coverView.setVisibility(View.VISIBLE);
            CommonTools.loadImage(context, videoPackage.cover, coverView, R.mipmap.default_video, R.mipmap.default_video);
        }
    }

    /**
     * The clarity panel is closed even in small-window mode, and then that mode returns before any
     * control is shown.
     */
    private void showControls() {
        if (clarityLayout != null) {
            clarityLayout.setVisibility(GONE);
        }
        if (smallWindow) {
            return;
        }
        // Every show schedules an auto-hide after autoHideDelay; hideControls removes it.
        postDelayed(autoHideTask, autoHideDelay);
        topBar.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        if (isLiveLayout) {
            bottomFlipper.setDisplayedChild(2);
        } else {
            bottomFlipper.setDisplayedChild(0);
        }
        if (muteButton != null) {
            muteButton.setVisibility(View.VISIBLE);
        }
        // When not playing, the cover and duration badge are shown and the bottom bar is hidden.
        // This branch reads videoPackage.video, so bindVideo must have stored a package first.
        if (!isPlaying) {
            loadCover();
            bottomBar.setVisibility(View.GONE);
            if (null != videoPackage.video && videoPackage.video.duration > 0) {
                durationView.setVisibility(View.VISIBLE);
            }
        }
        if (isZhuanti) {
            topBar.setVisibility(View.GONE);
        }
    }

    /**
     * The loading view's drawable must be an AnimationDrawable, because the cast here and in
     * hideLoading assumes it.
     */
    private void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            AnimationDrawable drawable = (AnimationDrawable) loadingView.getDrawable();
            drawable.start();
        }
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            AnimationDrawable drawable = (AnimationDrawable) loadingView.getDrawable();
            drawable.stop();
        }
    }

    /**
     * Paired with registerNetReceiver through receiverRegistered, so calling it repeatedly is
     * harmless.
     */
    private void unregisterNetReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(netReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Every click, whichever branch it takes, is finally passed to CommonTools.onViewClicked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            // In fullscreen, back acts like the switch button and returns to the small screen
            // instead of calling backListener.
            if (portraitMode) {
                if (backListener != null) {
                    backListener.onBackClick();
                }
            } else {
                switchButton.callOnClick();
            }
        } else if (v.getId() == R.id.live_ll) {
            if (liveListener != null) {
                liveListener.onLiveClick();
            }
        } else if (v.getId() == R.id.btn_fav) {
            if (favListener != null) {
                favListener.onShoucangClick();
            }
        } else if (v.getId() == R.id.btn_share) {
            if (shareListener != null) {
                shareListener.onShareClick();
            }
        } else if (v.getId() == R.id.video_player_id) {
            // A tap on the video area toggles the controls. When they are visible and nothing is
            // playing, the tap starts playback instead.
            if (playButton.getVisibility() == View.VISIBLE) {
                if (!isPlaying) {
                    startPlayback();
                } else {
                    hideControls();
                }
            } else {
                showControls();
            }
        } else if (v.getId() == R.id.btn_play) {
            Log.d(TAG, "click playbtn isplay:" + isPlaying + " ispause:" + isPaused + " playtype:" + playType);
            // On-demand types toggle between pause and resume; live types are stopped, and a later
            // tap starts them again from the URL.
            if (isPlaying) {
                if (isOnDemand()) {
                    if (isPaused) {
                        resumePlayback();
                    } else {
                        pausePlayback();
                    }
                } else {
                    stopPlayback();
                }
            } else {
                startPlayback();
            }
        } else if (v.getId() == R.id.btn_switch) {//切换全屏
            // Without a player or a switch listener the button does nothing, so fullscreen cannot
            // be entered before the first playback creates the player.
            if (player == null || switchListener == null)
                return;
            if (portraitMode) {
                switchButton.setImageResource(R.drawable.ic_xs_full_screen_off);
                RxBus.getDefault().post(new VideoSwitchEvent(true));
                switchListener.toFullScreen();
                if (clarityText != null) {
                    clarityText.setVisibility(VISIBLE);
                }
                backButton.setVisibility(VISIBLE);
            } else {
                switchButton.setImageResource(R.drawable.ic_xs_full_screen);
                RxBus.getDefault().post(new VideoSwitchEvent(false));
                switchListener.toSmallScreen();
                if (clarityText != null) {
                    clarityText.setVisibility(GONE);
                }
                if (backListener == null) {
                    backButton.setVisibility(GONE);
                }
            }
            // The flag flips only after the listener has run, so toFullScreen and toSmallScreen
            // still see the previous mode.
            portraitMode = !portraitMode;
        } else if (v.getId() == R.id.btn_close_up) {
            if (closeUpListener != null) {
                closeUpListener.onCloseUpClick();
            }
        } else if (v.getId() == R.id.btn_witness_home) {
            ((Activity) context).finish();
            RxBus.getDefault().post(new JumpWitnessHomeEvent());
        } else if (v.getId() == R.id.clarity) {
            // hideControls also hides clarityLayout, so the panel is shown after it.
            hideControls();
            clarityLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.btn_mute) {
            toggleMute();
        }
        CommonTools.onViewClicked(v);
    }

    //=================监听touch滑动
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Consuming every event here means children, including the buttons and touch area, receive
        // no touches in small-window mode.
        if (smallWindow) {//是小窗播放，则禁止触摸
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    // 网络状态通知回调
    @Override
    public void onNetStatus(Bundle bundle) {
        // Only logs the SDK's periodic statistics; it changes no state.
        Log.d(TAG, "Current status, CPU:" + bundle.getString("CPU_USAGE") +
                ", RES:" + bundle.getInt("VIDEO_WIDTH") + "*" + bundle.getInt("VIDEO_HEIGHT") +
                ", SPD:" + bundle.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + bundle.getInt("VIDEO_FPS") +
                ", ARA:" + bundle.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + bundle.getInt("VIDEO_BITRATE") + "Kbps");
    }

    /**
     * Progress events return early, before logging. Other events fall through to logEvent, and
     * negative codes then produce a toast.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        Logcat.D(event + "");
        //手动控制loading
        if (event == 2007) {//显示loading动画
            showLoading();
        } else if (event == 2013) {
            if (muteButton != null) {
                player.setMute(BaseApplication.isVideoMute);
                muteButton.setVisibility(View.VISIBLE);
            }
        } else if (event == 2004) {
            // On the first frame the host is notified, the not-Wi-Fi toast is shown, and the cover
            // fades out to reveal the video.
            if (playListener != null) {
                playListener.onFirstFrame();
            }
            CommonDialog.Companion.showNotWifiToast(context);//流量播放提示
            hideLoading();
            fadeOutCover();

            long nCost = System.currentTimeMillis() - playStartMillis;
            Log.d("AutoMonitor", "PlayFirstRender,cost=" + nCost);
        } else if (event == 2005) {//播放进度
            // While the user drags, progressSeconds and durationSeconds are left unchanged as
            // well, so a swipe-seek computed in the meantime uses the older value.
            if (userSeeking)
                return;
            progressSeconds = param.getInt("EVT_PLAY_PROGRESS");
            durationSeconds = param.getInt("EVT_PLAY_DURATION");
            long curTime = System.currentTimeMillis();
            // Throttles UI updates to one per 500 ms. If a seek is released at time t, an event at
            // t+300 is dropped and one at t+600 is applied and becomes the new reference.
            if (Math.abs(curTime - lastSeekTime) < 500)
                return;
            lastSeekTime = curTime;
            if (null != seekBar) {
                seekBar.setProgress(progressSeconds);
            }
            if (null != seekBarBottom) {
                seekBarBottom.setProgress(progressSeconds);
            }
            if (null != playStartText) {
                // Minutes are not wrapped into hours, so 3725 seconds shows "62:05".
                playStartText.setText(String.format("%02d:%02d", progressSeconds / 60, progressSeconds % 60));
            }
            if (null != durationText) {
                durationText.setText(String.format("%02d:%02d", durationSeconds / 60, durationSeconds % 60));
            }
            if (null != seekBar) {
                seekBar.setMax(durationSeconds);
            }
            if (null != seekBarBottom) {
                seekBarBottom.setMax(durationSeconds);
            }
            return;
        } else if (event == 2006) {//播放结束
            resetPlayback();
            if (playListener != null) {
                playListener.onPlayEnd();
            }
        } else if (event == -2301) {//网络断开
            // A network break resets the session and UI; the toast below then explains it.
            resetPlayback();
        }
        String msg = param.getString("EVT_MSG");
        logEvent(event, msg);
        // -2301 gets a fixed message, and a live layout also hides the live badge. Every other
        // negative code shows the SDK's own EVT_MSG.
        if (event < 0) {
            if (event == -2301) {
                if (isLiveLayout) {
                    Toast.makeText(context, "当前无直播信号", Toast.LENGTH_LONG).show();
                    liveContainer.setVisibility(View.INVISIBLE);
                } else {
                    Toast.makeText(context, "网络连接不可用，请检查手机网络信号", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, param.getString("EVT_MSG"), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Takes a drawable resource id, not a selection flag.
     */
    public void setFavImage(int selected) {
        favButton.setImageResource(selected);
    }

    public void setIsNewsDetail(boolean isNewsDetail) {
        this.isNewsDetail = isNewsDetail;
    }

    public void setIsZhuanti(boolean isZhuanti) {
        this.isZhuanti = isZhuanti;
    }

    public void setLiveClickListener(OnClickLiveListener liveListener) {
        this.liveListener = liveListener;
    }

    /**
     * Hides the controls at once. While the flag stays set, showControls returns early and all
     * touches are intercepted.
     */
    public void setSmallWindowPlay(boolean small) {
        smallWindow = small;
        hideControls();
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.playListener = listener;
    }

    /**
     * The receiver is unregistered first, then the call-state listener and the player are
     * released, and finally the render view's own onDestroy runs.
     */
    public void destroyPlayer() {
        unregisterNetReceiver();
        releasePlayer();
        onDestroy();
        Log.d(TAG, "destroy-VideoPlayer");
    }

    public boolean isPlayStarted() {
        return isPlaying;
    }


    /**
     * Asks the SDK directly, unlike isPlayStarted, whose flag stays true while paused.
     */
    public boolean isPlayerPlaying() {
        if (null != player) {
            return player.isPlaying();
        }
        return false;
    }

    /**
     * Pausing applies only to on-demand playback that is running and not already paused. A live
     * stream is stopped with its last frame kept instead. The controls are shown in every case.
     */
    public void pausePlayback() {
        if (isOnDemand()) {//点击断点播放
            if (isPlaying && !isPaused) {
                player.pause();
                playButton.setImageResource(R.mipmap.icon_play_video);
                isPaused = true;
                postKeepScreenOn(false);
                RxBus.getDefault().post(new VideoPlayStatusEvent(false));
            }
        } else {
            stopSession(false);
            isPlaying = false;
        }
        showControls();
    }

    /**
     * State -2 shows a toast, states 0 and 1 both start from the current source, and any other
     * value does nothing.
     */
    public void startPlayback() {
        int coonectStatus = NetworkUtil.getNetworkState(context);
        switch (coonectStatus) {
            case -2://无网络
                MyToast.show(context, "网络连接不可用，请检查手机网络信号");
                break;
            case 0:
                beginPlay(-1);
                break;
            case 1:
                beginPlay(-1);
                break;
        }

    }

    /**
     * Only acts when playback has started and is paused. isPaused is only set in the on-demand
     * branch of pausePlayback, so live streams never reach this path.
     */
    public void resumePlayback() {
        if (isPlaying && isPaused) {
            int coonectStatus = NetworkUtil.getNetworkState(context);
            switch (coonectStatus) {
                case -2://无网络
                    MyToast.show(context, "网络连接不可用，请检查手机网络信号");
                    break;
                case 0:
                    if (isOnDemand()) {
                        player.resume();
                        isPaused = false;
                        playButton.setImageResource(R.mipmap.icon_pause_video);
                        postKeepScreenOn(true);
                        RxBus.getDefault().post(new VideoPlayStatusEvent(true));
                        hideControls();
                    }
                    break;
                case 1:
                    if (isOnDemand()) {
                        player.resume();
                        isPaused = false;
                        playButton.setImageResource(R.mipmap.icon_pause_video);
                        postKeepScreenOn(true);
                        RxBus.getDefault().post(new VideoPlayStatusEvent(true));
                        hideControls();
                    }
                    break;
            }
        }
    }

    /**
     * Unlike resetPlayback, a stop in portrait clears the last frame, and playListener is told the
     * user stopped playback.
     */
    public void stopPlayback() {
        stopSession(true);
        isPlaying = false;
        showControls();
        postKeepScreenOn(false);
        if (playListener != null) {
            playListener.onPlayStop();
        }
    }

    /**
     * 设置全屏-半屏
     */
    public void toggleFullScreen() {
        // Going through the switch button reuses its guards, so nothing happens without a player
        // or a switch listener.
        switchButton.callOnClick();
    }

    public void performBackClick() {
        if (this.backButton != null)
            this.backButton.callOnClick();
    }

    //--------------------手势监听----------------------
    //=================滑动以及点击的手势监听

    @SuppressLint("WrongViewCast")
    private void adjustVolume(float delta) {
        // The baseline volume is captured on the first move of a swipe, so later moves are
        // measured from where the swipe began.
        if (savedVolume == -1) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (savedVolume < 0) {
                savedVolume = 0;
            }
        }

        gestureFlipper.setDisplayedChild(0);
        gestureOverlay.setVisibility(View.VISIBLE);
        gestureIcon.setImageResource(R.mipmap.video_volumn_bg);
        // we're dealing with an integer value ranging from 0 to maxVolume
        // hence we're scaling the delta to be an integer value.

        int toSet = (int) (maxVolume * delta) + savedVolume;
        // delta is a fraction of the view height. With maxVolume 15, baseline 7 and delta 0.3,
        // (int)(4.5) + 7 gives 11, which is clamped to the range 0 to 15.
        if (toSet > maxVolume) {
            toSet = maxVolume;
        } else if (toSet < 0) {
            toSet = 0;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                toSet, 0);
        // The fill bar's width is scaled to the volume, so at 11 of 15 it takes 11/15 of the full
        // track width.
        ViewGroup.LayoutParams params = gesturePercent.getLayoutParams();
        //设置进度轨的长度
        params.width = findViewById(R.id.operation_full).getLayoutParams().width * toSet / maxVolume;
        gesturePercent.setLayoutParams(params);
    }

    /**
     * Does nothing when VideoManager has no instance.
     */
    public void attachToGroup(ViewGroup _group) {
        if (VideoManager.getInstance() != null) {
            VideoManager.getInstance().setPlayerParent(this, _group);
        }
    }

    //绑定视频类
    public void bindVideo(VideoPackage pack,
                          OnClickVideoShareListener shareListener,
                          OnClickVideoSwitchListener switchListener,
                          OnClickVideoBackListener backListener,
                          OnClickShoucangListener favListener,
                          OnClickVideoCloseUpListener closeUpListener
    ) {
        // A null listener hides its button but does not clear a listener stored by an earlier
        // call.
        if (shareListener == null) {
            shareButton.setVisibility(View.GONE);
        } else {
            this.shareListener = shareListener;
            shareButton.setVisibility(View.VISIBLE);
        }
        if (switchListener == null) {
            switchButton.setVisibility(View.GONE);
        } else {
            this.switchListener = switchListener;
            switchButton.setVisibility(View.VISIBLE);
        }
        // In fullscreen the back button is kept even without a listener, because there it leaves
        // fullscreen.
        if (backListener == null && portraitMode) {
            this.backButton.setVisibility(View.GONE);
        } else {
            this.backListener = backListener;
            this.backButton.setVisibility(View.VISIBLE);
        }
        if (favListener == null) {
            favButton.setVisibility(View.GONE);
        } else {
            this.favListener = favListener;
            favButton.setVisibility(View.VISIBLE);
        }
        if (closeUpListener == null) {
            btnCloseUp.setVisibility(GONE);
        } else {
            this.closeUpListener = closeUpListener;
            btnCloseUp.setVisibility(View.VISIBLE);
        }

        bottomBar.setVisibility(View.GONE);
        if (isZhuanti) {
            topBar.setVisibility(View.GONE);
        }

        // With a null package only the buttons are configured; the cover, duration and clarity
        // setup are skipped and the previous package stays bound.
        if (pack == null)
            return;
        this.videoPackage = pack;

        loadCover();
        if (null != pack.video && pack.video.duration > 0) {
            durationView.setText(CommonTools.formatDuration(pack.video.duration));
            durationView.setVisibility(View.VISIBLE);
        } else {
            durationView.setVisibility(View.GONE);
        }
        seekBar.setProgress(0);
        seekBarBottom.setProgress(0);

        // The clarity picker is built only for more than one source. The label shows the last list
        // entry, while startPlayerAt(-1) still plays whatever videoPackage.video holds.
        if (null != videoPackage.videoList && videoPackage.videoList.size() > 1) {
            clarityLayout = findViewById(R.id.clarityFl);
            clarityText = findViewById(R.id.clarity);
            clarityText.setOnClickListener(this);
            clarityText.setText(videoPackage.videoList.get(videoPackage.videoList.size() - 1).definition_text);
            setupClarityList(videoPackage.videoList);
        }
    }

    /**
     * In fullscreen the last frame is always kept, whatever the argument. Resetting the start time
     * and detaching the listener ensures the stopped session sends no further events to
     * onPlayEvent.
     */
    private void stopSession(boolean isNeedClearLastImg) {//是否清除背景帧缓存
        unregisterNetReceiver();
        playButton.setImageResource(R.mipmap.icon_play_video);
        hideLoading();
        RxBus.getDefault().post(new VideoPlayStatusEvent(false));

        if (player != null) {
            player.setStartTime(0);
            player.setPlayListener(null);
            if (!portraitMode) {
                player.stopPlay(false);
            } else {
                player.stopPlay(isNeedClearLastImg);
            }
        }
    }

    /**
     * Index -1 plays the current source, and an index of 0 or more switches videoPackage.video to
     * that list entry first. A false return, for a missing video, a rejected URL or a nonzero
     * startPlay result, makes beginPlay leave isPlaying false.
     */
    private boolean startPlayerAt(int index) {
        String url;
        if (videoPackage.video == null) {
            Toast.makeText(context, "无法获取视频资源！", Toast.LENGTH_LONG).show();
            return false;
        } else {
            url = videoPackage.video.url;
        }
        // validateUrl also sets playType, which isOnDemand and the pause logic depend on for the
        // rest of the session.
        if (!validateUrl(url))
            return false;
        clearLog();

        // The version is logged only when the SDK reports at least four parts.
        int[] versions = TXCCommonUtil.getSDKVersion();
        if (null != versions && versions.length >= 4) {
            String sdkVer = String.format("rtmp sdk version:%d.%d.%d.%d ", versions[0], versions[1], versions[2], versions[3]);
            Log.d(TAG, sdkVer);
        }

        // The icon and visibility are set before starting, so the overlay already reflects
        // playback while the first frame loads.
        playButton.setImageResource(R.mipmap.icon_pause_video);
        playButton.setVisibility(View.GONE);
        player.setPlayerView(this);
        player.setPlayListener(this);
        player.enableHardwareDecode(hardwareDecode);
        player.setRenderRotation(renderRotation);
        player.setRenderMode(renderMode);
        player.setConfig(vodConfig);


        // The source is switched to the chosen clarity whenever an index is given. The start time
        // is applied only when it is positive.
        if (index >= 0) {
            // The start time must be set before startPlay so the new source opens at the saved
            // position.
            if (startTimeSeconds > 0) {
                player.setStartTime(startTimeSeconds);
            }
            // This overwrites the package's current source, so later plays with index -1 keep
            // using the chosen clarity.
            videoPackage.video = videoPackage.videoList.get(index);
            clarityText.setText(videoPackage.video.definition_text);
        }

        int result = player.startPlay(videoPackage.video.url);
        // Any nonzero result from startPlay is treated as a failure.
        if (result != 0) {
            return false;
        }
        logEvent(0, "点击播放按钮！播放类型：" + playType);
        durationView.setVisibility(GONE);
        showLoading();
        playStartMillis = System.currentTimeMillis();
        // The network receiver is registered only after a successful start and is removed by
        // stopSession.
        registerNetReceiver();
        RxBus.getDefault().post(new VideoPlayStatusEvent(true));
        //适当放到最前面
        contentView.bringToFront();
        return true;
    }

    /**
     * A call while playing re-runs initPlayer but does not restart, except for a clarity pick,
     * which stops the running session first.
     */
    private void beginPlay(int clarity) {
        // initPlayer runs on every call, so the config and auto-hide task are rebuilt even when
        // playback is already running.
        initPlayer();
        // A clarity pick stops the running session first so startPlayerAt can open the new source;
        // a plain start while playing skips straight to monitoring.
        if (clarity >= 0 && isPlaying) {
            stopSession(false);
            isPlaying = false;
            isPaused = false;
        }
        if (!isPlaying) {
            if (startPlayerAt(clarity)) {
                isPlaying = true;
                postKeepScreenOn(true);
                RxBus.getDefault().post(new VideoPlayEvent(true));
            }
        }
        // Any exception while building or sending the monitoring event is swallowed, so reporting
        // cannot abort playback.
        try {
            //视频监控
            Monitor.getInstance().onEvent("video_play", Monitor.buildParams(new Pair("title", videoPackage.title),
                    new Pair("video_id", videoPackage.id),
                    new Pair("video_url", videoPackage.video.url)));
        } catch (Exception e) {
        }
    }

    private void setupClarityList(List<VideoPackage.Video> videoPackageList) {
        clarityRecycler = findViewById(R.id.clarityRecyclerView);
        clarityAdapter = new ClarityRvAdapter(R.layout.item_clarity_layout, videoPackageList);
        clarityRecycler.setHasFixedSize(true);
        clarityRecycler.setLayoutManager(new LinearLayoutManager(context));
        // A pick records the bottom bar's progress in seconds as the resume point, closes the
        // panel and restarts. For example, picking position 0 at 95 seconds calls beginPlay(0),
        // which stops the session, sets start time 95 and plays list entry 0.
        clarityAdapter.setOnItemClickListener((adapter, view, position) -> {
            startTimeSeconds = seekBarBottom.getProgress();
            clarityLayout.setVisibility(View.GONE);
            beginPlay(position);
            clarityAdapter.selectItem(position);
            Log.e(TAG, "currentDuration: " + startTimeSeconds);
        });
        clarityRecycler.setAdapter(clarityAdapter);
        clarityAdapter.c(clarityRecycler);
    }

    /**
     * 设置屏幕哪怕是没有操作，也继续保持唤醒不要锁屏
     *
     * @param isplay
     */
    private void postKeepScreenOn(boolean isplay) {
        // Broadcasts the wish to keep the screen awake; this view does not change window flags
        // itself.
        RxBus.getDefault().post(new KeepScreenOnEvent(isplay));
    }


    /**
     * Needed for brightness and for every swipe gesture; without it, touches on the video area
     * reach only the click handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        this.hostActivity = activity;
        touchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees every event first, and a consumed event ends handling there.
                if (gestureDetector != null) {
                    if (gestureDetector.onTouchEvent(event)) {
                        return true;
                    }
                }
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        // Consuming the release that ends a swipe keeps it from also counting as a
                        // tap on the video area.
                        if (gestureOverlay.getVisibility() == View.VISIBLE) {
                            finishGestureSeek();
                            return true;
                        }

                }
                return false;
            }
        });
        gestureFlipper = (ViewFlipper) findViewById(R.id.vf_video_gesture);
        gestureOverlay = findViewById(R.id.operation_volume_brightness);
        gestureIcon = (ImageView) findViewById(R.id.operation_bg);
        gesturePercent = (ImageView) findViewById(R.id.operation_percent);

        gestureSeekText = (TextView) findViewById(R.id.tv_gesture_progress_seek);
        gestureDurationText = (TextView) findViewById(R.id.tv_gesture_progress_duration);
        // Volume gestures act on the music stream, and maxVolume bounds the value adjustVolume
        // sets.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        gestureDetector = new GestureDetector(context, new MyGestureListener());
        gestureReady = true;
    }

    //播放器滑动监听类
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * For a 1000 px wide view, swipes starting right of 800 px adjust volume and swipes left
         * of 200 px adjust brightness, when the drag is more vertical than horizontal. Other
         * starting points inside the middle 60% of the height seek, when the drag is more
         * horizontal. The scale windowWidth/120 uses integer division, so at 1000 px it is 8 px
         * per second, and a 400 px drag moves 50 seconds.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {// 手指拖动
            // Offsets are measured from the touch-down point e1, not from the previous move, which
            // matches adding them to the saved baseline.
            float mOldX = e1.getX(), mOldY = e1.getY();
            int x = (int) e2.getX();
            int y = (int) e2.getY();
            int windowWidth = getWidth();
            int windowHeight = getHeight();
            if (mOldX > windowWidth * 4.0 / 5) { // 右边滑动
                if (Math.abs(distanceX) < Math.abs(distanceY)) {
                    adjustVolume((mOldY - y) / windowHeight);
                }
            } else if (mOldX < windowWidth / 5.0) { // 左边滑动
                if (Math.abs(distanceX) < Math.abs(distanceY)) {
                    adjustBrightness((mOldY - y) / windowHeight);
                }
            } else if (mOldY > windowHeight / 5.0 && mOldY < windowHeight
                    * 4.0 / 5) {//中部
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    adjustSeekProgress(x - mOldX,
                            windowWidth / 120,//120秒移动一次全屏
                            distanceX);
                }
            }
            Logcat.D("video-onScroll", "mOldX:" + mOldX + "  mOldY:" + mOldY + "  x:" + x + "  y:" + y
                    + "  windowWidth:" + windowWidth + "  windowHeight:" + windowHeight
                    + "  distanceX:" + distanceX + "  distanceY:" + distanceY);
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @SuppressLint("WrongViewCast")
    private void adjustBrightness(float delta) {
        if (hostActivity == null) {
            return;
        }
        // A window brightness of zero or below is replaced by 0.5 as the baseline. A value between
        // 0 and 0.01 is raised to 0.01.
        if (savedBrightness < 0) {
            savedBrightness = hostActivity.getWindow().getAttributes().screenBrightness;
            if (savedBrightness <= 0) {
                savedBrightness = 0.5f;
            }
            if (savedBrightness < 0.01f) {
                savedBrightness = 0.01f;
            }
        }

        gestureFlipper.setDisplayedChild(0);
        gestureOverlay.setVisibility(View.VISIBLE);
        gestureIcon.setImageResource(R.mipmap.video_brightness_bg);
        WindowManager.LayoutParams lp = hostActivity.getWindow().getAttributes();
        // For example, baseline 0.5 with delta 0.3 gives 0.8. The result is clamped to the range
        // 0.01 to 1.0, and the fill bar gets the same fraction of the track width.
        lp.screenBrightness = savedBrightness + delta;
        if (lp.screenBrightness > 1.0f) {
            lp.screenBrightness = 1.0f;
        } else if (lp.screenBrightness < 0.01f) {
            lp.screenBrightness = 0.01f;
        }
        hostActivity.getWindow().setAttributes(lp);
        ViewGroup.LayoutParams params = gesturePercent.getLayoutParams();
        //设置进度轨的长度
        params.width = (int) (findViewById(R.id.operation_full).getLayoutParams().width * lp.screenBrightness);
        gesturePercent.setLayoutParams(params);
    }

    /**
     * The target is measured from the last reported progress, not from the previous target.
     * Seeking waits until the finger is released in finishGestureSeek.
     */
    private void adjustSeekProgress(float deltaX, float scale, float distanceX) {
        gestureFlipper.setDisplayedChild(1);
        gestureOverlay.setVisibility(View.VISIBLE);

        // For progress 60, a 400 px drag and scale 8, the target is 110 seconds. It is then
        // clamped to the range 0 to durationSeconds.
        int toSeek = (int) (progressSeconds + deltaX / scale);

        if (toSeek < 0) {
            toSeek = 0;
        } else if (toSeek > durationSeconds) {
            toSeek = durationSeconds;
        }

        // A positive distanceX means the finger moved left since the last event. The icon changes
        // only when the new target moves against the previous one, so the icon reflects the
        // current direction.
        if (distanceX > 0) {
            if (seekTarget > toSeek) {
                gestureIcon.setImageResource(R.mipmap.video_seek_back);
            }
        } else if (seekTarget < toSeek) {
            gestureIcon.setImageResource(R.mipmap.video_seek_forward);
        }
        seekTarget = toSeek;

        gestureSeekText.setText(String.format("%02d:%02d", toSeek / 60, seekTarget % 60));
        gestureDurationText.setText(String.format(" / %02d:%02d", durationSeconds / 60, durationSeconds % 60));
    }

    /**
     * The scheme is checked first, and then the URL is classified by playerType, which sets
     * playType. For example, an https URL containing .m3u8 with playerType 3 becomes
     * PLAY_TYPE_HLS. Every rejection shows a toast and returns false.
     */
    private boolean validateUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "无法获取视频资源！", Toast.LENGTH_LONG).show();
            return false;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("rtmp://") && !url.startsWith("/")) {
            Toast.makeText(context, "播放地址不合法，目前仅支持rtmp,flv,hls,mp4播放方式!", Toast.LENGTH_LONG).show();
            return false;
        }
        // Order matters: .flv is tested before .m3u8, so a URL containing both becomes
        // PLAY_TYPE_RTMP. Only the http .mp4 test ignores case, while local paths need a lowercase
        // extension.
        switch (playerType) {
            case 2://直播
                if (url.startsWith("rtmp://")) {
                    playType = 0;
                } else if ((url.startsWith("http://") || url.startsWith("https://")) && url.contains(".flv")) {
                    playType = PLAY_TYPE_LIVE_FLV;
                } else {
                    Toast.makeText(context, "播放地址不合法，直播目前仅支持rtmp,flv播放方式!", Toast.LENGTH_LONG).show();
                    return false;
                }
                break;
            case 3://点播
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (url.contains(".flv")) {
                        playType = PLAY_TYPE_RTMP;
                    } else if (url.contains(".m3u8")) {
                        playType = PLAY_TYPE_HLS;
                    } else if (url.toLowerCase().contains(".mp4")) {
                        playType = PLAY_TYPE_MP4;
                    } else {
                        Toast.makeText(context, "播放地址不合法，点播目前仅支持flv,hls,mp4播放方式!", Toast.LENGTH_LONG).show();
                        return false;
                    }
                } else if (url.startsWith("/")) {
                    if (url.contains(".mp4") || url.contains(".flv")) {
                        playType = 6;//本地文件
                    } else {
                        Toast.makeText(context, "播放地址不合法，目前本地播放器仅支持播放mp4，flv格式文件", Toast.LENGTH_LONG).show();
                        return false;
                    }
                } else {
                    Toast.makeText(context, "播放地址不合法，点播目前仅支持flv,hls,mp4播放方式!", Toast.LENGTH_LONG).show();
                    return false;
                }
                break;
            default:
                Toast.makeText(context, "播放地址不合法，目前仅支持rtmp,flv,hls,mp4播放方式!", Toast.LENGTH_LONG).show();
                return false;
        }
        return true;
    }

    protected void logEvent(final int event, String msg) {
        // A new SimpleDateFormat is built for each call rather than sharing one, since that
        // formatter is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
        String time = sdf.format(System.currentTimeMillis());
        String str = "[" + time + "]receive event: " + event + ", " + msg;
        Log.d(TAG, str);
    }

    /**
     * The flag is application-wide. The call-state listener restores it when a call ends, and
     * event 2013 applies it to new sessions.
     */
    public void toggleMute() {
        BaseApplication.isVideoMute = !BaseApplication.isVideoMute;
        // Uses player directly, so it assumes playback has created the player.
        player.setMute(BaseApplication.isVideoMute);
        if (muteButton != null) {
            if (BaseApplication.isVideoMute) {
                muteButton.setImageResource(R.drawable.ic_xs_mute);
            } else {
                muteButton.setImageResource(R.drawable.ic_xs_mute_off);
            }
        }
    }

}
