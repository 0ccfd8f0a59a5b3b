/*
 * Moves a single VideoPlayer between its own parent view, a draggable small window laid over the
 * activity's content view, and full screen in that content view. attach creates or rebinds the one
 * static instance and registers it on RxBus. The subscribed handlers then switch full screen, show
 * or hide the small window, release the player when other video, audio or media playback starts,
 * and pause it for TTS. Hosts forward their lifecycle through resumeFor, pauseFor and destroyFor,
 * which act only when the Context is the same object the instance holds. The fullScreen and
 * smallWindow flags record where the player sits and decide each move.
 */
package cn.com.elrotor.mobile.video;

import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.DragViewPosition;
import cn.com.elrotor.mobile.common.rxbusevent.AudioPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.KeepScreenOnEvent;
import cn.com.elrotor.mobile.common.rxbusevent.MediaPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.TtsPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.VideoPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoHideEvent;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoSwitchEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;

/**
 * 管理播放器的全屏、小窗口切换和释放
 */

public class VideoManager {

    public static final String TAG = "XhnVideo";

    /**
     * Only one manager exists at a time. attach replaces it when a different Context arrives.
     */
    private static VideoManager instance;
    /**
     * Contexts are compared by identity, so the lifecycle calls only reach the manager built for
     * that same Context.
     */
    private Context context;
    private boolean fullScreen, smallWindow;

    /**
     * The small window is built once by initSmallWindow and then reused, and smallVideoContainer
     * holds the player while it is shown.
     */
    private View smallWindowView;
    private ViewGroup contentView;
    private FrameLayout smallVideoContainer;

    private VideoPlayer player;
    /**
     * playerParent is where the player goes back to when it leaves the small window or full
     * screen.
     */
    private ViewGroup playerParent;

    private VideoManager(Context context, ViewGroup parent, VideoPlayer player) {
        this.context = context;
        initContentView();
        bind(parent, player);
    }

    /**
     * destroy does not clear instance, so its callers either set instance to null or replace it.
     */
    private void destroy() {
        Logcat.D(TAG, "destory()");
        releasePlayer();
        RxBus.getDefault().unregister(this);
    }

    protected static VideoManager getInstance() {
        return instance;
    }

    private void initContentView() {
        contentView = Tools.scanForActivity(context).findViewById(android.R.id.content);//获取根布局
    }

    private void initSmallWindow() {
        if (smallWindowView == null) {
            // Sizes are read from the content view when the window is first built, and later size
            // changes do not update the drag bounds.
            int width = contentView.getWidth();
            int height = contentView.getHeight();
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            smallWindowView = LayoutInflater.from(context).inflate(R.layout.ui_video_small, null);
            //按窗口可见区域留出上下边距
            smallWindowView.setPadding(0, rect.top, 0, height - rect.bottom);
            smallVideoContainer = smallWindowView.findViewById(R.id.fl_small_video);
            DragFrameLayout dragRoot = smallWindowView.findViewById(R.id.drag_root);
            dragRoot.setMaxBounds(width, height);
            UnTouchFrameLayout smallVideoParent = smallWindowView.findViewById(R.id.fl_small_video_parent);
            smallVideoParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.toggleScreen();
                    }
                }
            });
            // The start rectangle sits at the bottom-right corner. For example, width 1080, right
            // margin 20 and small width 320 give xStart 740 and xEnd 1060, and the same is done
            // vertically.
            dragRoot.addDragView(smallVideoParent, new DragViewPosition(width - context.getResources()
                    .getDimensionPixelOffset(R.dimen.video_small_margin_right) - context.getResources()
                    .getDimensionPixelOffset(R.dimen.video_small_width), width - context.getResources()
                    .getDimensionPixelOffset(R.dimen.video_small_margin_right), height - context.getResources()
                    .getDimensionPixelOffset(R.dimen.video_small_margin_bottom) - context.getResources()
                    .getDimensionPixelOffset(R.dimen.video_small_height), height - context.getResources()
                    .getDimensionPixelOffset(R.dimen.video_small_margin_bottom)));
            ImageButton smallClose = smallWindowView.findViewById(R.id.btn_small_video_close);
            smallClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing releases the player, and releasePlayer also takes the small window
                    // off the content view.
                    releasePlayer();
                }
            });
        }
    }

    private boolean exitFullScreen() {
        // In full screen this returns true even with no player, so the back press is consumed.
        // Leaving full screen itself is left to the player's clickBack.
        if (fullScreen) {
            if (player != null) {
                player.clickBack();
            }
            return true;
        }
        return false;
    }

    private void onPause() {
        Logcat.D(TAG, "pause()");
        if (player != null) {
            player.pausePlayback();
        }
        // Events are not handled while paused, and onResume registers the manager again.
        RxBus.getDefault().unregister(this);
    }

    private void onResume() {
        Logcat.D(TAG, "resume()");
        // Playback resumes only while the small window is shown.
        if (player != null && smallWindow) {
            player.resumePlayback();
        }
        RxBus.getDefault().register(this);
    }

    public static boolean handleBackPress() {
        if (getInstance() != null) {
            return getInstance().exitFullScreen();
        }
        return false;
    }

    protected static void attach(Context context, ViewGroup parent, VideoPlayer player) {
        // There are three cases: a first attach builds the manager, the same Context reuses it
        // with the new player, and a different Context destroys it and builds a new one.
        if (instance == null) {
            instance = new VideoManager(context, parent, player);
        } else if (instance.context == context) {
            instance.releasePlayer();
            instance.bind(parent, player);
        } else {
            instance.releasePlayer();
            instance.destroy();
            instance = new VideoManager(context, parent, player);
        }
        // The instance is registered after every path, including the rebind case.
        RxBus.getDefault().register(instance);
    }

    public static void resumeFor(Context context) {
        if (getInstance() != null && context != null && getInstance().context == context) {
            getInstance().onResume();
        }
    }

    public static void pauseFor(Context context) {
        if (getInstance() != null && context != null && getInstance().context == context) {
            getInstance().onPause();
        }
    }

    /**
     * 设置为全屏
     */
    private synchronized void setFullScreen(boolean status) {
        if (playerParent == null || player == null || context == null) {
            return;
        }
        if (status) {
            // Each step removes the player from its current parent before adding it to the content
            // view, because an Android view that still has a parent cannot be added to another.
            if (smallWindow) {
                player.setSmallWindowPlay(false);
                smallVideoContainer.removeView(player);
                contentView.removeView(smallWindowView);
            } else {
                playerParent.removeView(player);
            }
            contentView.addView(player);
            CommonTools.enterFullScreenMode(context);
            CommonTools.updateFullScreenViews(context);
            player.bindActivity(Tools.scanForActivity(context));
            fullScreen = true;
        } else {
            contentView.removeView(player);
            // smallWindow stays true during full screen, so leaving full screen puts the player
            // back in the small window if it came from there.
            if (smallWindow) {
                player.setSmallWindowPlay(true);
                smallVideoContainer.addView(player);
                contentView.addView(smallWindowView);
            } else {
                playerParent.addView(player);
            }
            fullScreen = false;
            CommonTools.exitFullScreenMode(context);
            CommonTools.updateNormalScreenViews(context);
        }
    }

    protected void setPlayerParent(VideoPlayer player, ViewGroup parent) {
        // The change is ignored when the player passed in is not the one currently bound.
        if (this.player == player) {
            playerParent = parent;
        }
    }

    private void bind(ViewGroup parent, VideoPlayer player) {
        // Null arguments leave the earlier binding as it was.
        if (parent != null && player != null) {
            this.playerParent = parent;
            this.player = player;
        }
    }

    public boolean releasePlayer() {
        if (player != null) {
            if (player.isVideoPlaying()) {
                player.stopPlayback();
            }
            // The small window is removed only while a parent is still bound.
            if (smallWindow && playerParent != null) {
                smallVideoContainer.removeView(player);
                contentView.removeView(smallWindowView);
            }
            // In full screen the references are kept, so the player stays bound. The method
            // returns true in every case.
            if (!fullScreen) {
                smallWindow = false;
                playerParent = null;
                player = null;
            }
        }
        return true;
    }

    public static void destroyFor(Context context) {
        if (getInstance() != null && context != null && getInstance().context == context) {
            getInstance().destroy();
            // Clearing the static field makes the next attach build a fresh manager.
            instance = null;
        }
    }

    /**
     * 设置为小窗口
     */
    private synchronized void setSmallWindow(boolean status) {
        // There is no move while in full screen, while the player is not playing, or while the
        // screen is off.
        if (playerParent == null || player == null || fullScreen) {
            return;
        }
        if (!player.isPlayerPlaying()) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isScreenOn()) {
            return;
        }
        if (status) {
            // Repeated hide or show events are no-ops because of the smallWindow check.
            if (!smallWindow) {
                initSmallWindow();
                playerParent.removeView(player);
                smallVideoContainer.addView(player);
                contentView.addView(smallWindowView);
                player.setSmallWindowPlay(true);
                smallWindow = true;
            }
        } else {
            if (smallWindow) {
                smallVideoContainer.removeView(player);
                contentView.removeView(smallWindowView);
                playerParent.addView(player);
                player.setSmallWindowPlay(false);
                smallWindow = false;
            }
        }
    }

    @Subscribe
    public void onKeepScreenOn(KeepScreenOnEvent event) {
        // The keep-screen-on flag is set on the window of the activity found from the held
        // Context.
        if (event.keepScreenOn) {
            Tools.scanForActivity(context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            Tools.scanForActivity(context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Subscribe
    public void onVideoPlay(VideoPlayEvent event) {
        // The player is released when video playback reports that it stopped.
        if (!event.playing) {
            releasePlayer();
        }
    }

    @Subscribe
    public void onVideoSwitch(VideoSwitchEvent event) {
        setFullScreen(event.fullScreen);
    }

    @Subscribe
    public void onVideoHide(VideoHideEvent event) {
        setSmallWindow(event.smallWindow);
    }

    @Subscribe
    public void onAudioPlay(AudioPlayEvent event) {
        // Other audio starting releases the video player, and media playback is handled the same
        // way below.
        if (event.playing) {
            releasePlayer();
        }
    }

    @Subscribe
    public void onMediaPlay(MediaPlayEvent event) {
        if (event.playing) {
            releasePlayer();
        }
    }

    @Subscribe
    public void onTtsPlay(TtsPlayEvent event) {
        // TTS only pauses a playing video instead of releasing it, so playback can continue later.
        if (event.playing) {
            if (player != null && player.isPlayerPlaying()) {
                player.pausePlayback();
            }
        }
    }
}
