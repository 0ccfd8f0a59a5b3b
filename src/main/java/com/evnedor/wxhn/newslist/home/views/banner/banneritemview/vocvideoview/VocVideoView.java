/*
 * Wraps the voc_video_view layout as a banner video slot. A load method stores the video URL,
 * autoplay flag, advance delay and callback, and shows the cover image. playVideo later starts
 * playback and may schedule the advance. adMode, fixed at construction, picks the ad player over
 * the shared banner player. With no URL, or when autoplay is not allowed, goNextRunnable is posted
 * after delay ms so the owner can move to the next item. cancelGoNext withdraws that post, and
 * releaseView drops the callback.
 */
package com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.Tools;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.VocVideoViewBinding;
import com.evnedor.wxhn.newslist.home.views.ad.AdVideoPlayer;
import com.evnedor.wxhn.newslist.home.views.video.compose_video.VideoComposableKt;

import java.lang.reflect.Field;

public class VocVideoView extends LinearLayout {

    public VocVideoViewBinding binding;

    public String videoUrl;
    public boolean autoPlay;
    /**
     * Set only by constructors; also passed to setPreviewImage with each cover.
     */
    public boolean adMode;

    //跳到下一项前的延迟时长 ms
    public int delay;
    public GoNextInterface goNextListener;

    /**
     * Reads the listener when it runs, so clearing goNextListener turns an already posted run into
     * a no-op.
     */
    public Runnable goNextRunnable = new Runnable() {
        @Override
        public void run() {
            if (goNextListener != null) {
                goNextListener.onGoNext();
            }
        }
    };

    /**
     * xml文件中使用定义的构造方法，需要显示定义
     *
     * @param context
     * @param attrs
     */
    public VocVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VocVideoView(Context context, AttributeSet attrs, boolean adMode) {
        super(context, attrs);
        this.adMode = adMode;
        initView();
    }


    public VocVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public VocVideoView(Context context, AttributeSet attrs, int defStyle, boolean adMode) {
        super(context, attrs, defStyle);
        this.adMode = adMode;
        initView();
    }

    public VocVideoView(Context context, boolean adMode) {
        super(context);
        this.adMode = adMode;
        initView();
    }

    public VocVideoView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and then added explicitly, making the layout root the
        // child of this LinearLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.voc_video_view, this, false);
        addView(binding.getRoot());
    }


    /**
     * Reflection failures are only printed, so the detach handling and the listener clearing below
     * still run.
     */
    public void releaseView() {
        // 通过反射清除 mParent 引用
        try {
            Field field = View.class.getDeclaredField("mParent");
            field.setAccessible(true);
            try {
                field.set(this, null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
        goNextListener = null;
    }

    public void cancelGoNext() {
        removeCallbacks(goNextRunnable);
    }

    /**
     * 加载视频详情信息
     *
     * @param previewImage     封面图
     * @param videoUrl         视频地址
     * @param delay            跳到下一项前的延迟时长 ms
     * @param autoPlay         自动播放开关，1开0关
     * @param goNextInterface  跳到下一项的回调
     */
    public void loadVideo(String previewImage, String videoUrl, int delay, int autoPlay, GoNextInterface goNextInterface) {
        this.delay = delay;
        this.goNextListener = goNextInterface;
        // Only the value 1 enables autoplay; 0, 2 or -1 all give false.
        this.autoPlay = autoPlay == 1;
        this.videoUrl = videoUrl;
        binding.prepareView.setPreviewImage(previewImage, adMode);

    }

    /**
     * 加载视频并自动播放
     *
     * @param previewImage
     * @param videoUrl
     * @param delay 跳到下一项前的延迟时长 ms
     * @param goNextInterface 跳到下一项的回调
     */
    public void loadVideoAutoPlay(String previewImage, String videoUrl, int delay, GoNextInterface goNextInterface) {
        this.delay = delay;
        this.goNextListener = goNextInterface;
        this.autoPlay = true;
        this.videoUrl = videoUrl;
        binding.prepareView.setPreviewImage(previewImage, adMode);
    }

    /**
     * 播放视频
     */
    public void playVideo() {
        // Playback is attempted only while the hosting activity is alive and a URL is set;
        // getContext() must be an Activity for this cast.
        if (!CommonTools.isActivityDestroyed((Activity) getContext()) && !TextUtils.isEmpty(videoUrl)) {
            if (adMode) {
                // Ad mode ignores isAutoPlayAllowed and checks only the blocking flag from Tools.
                if (!Tools.isVideoPlaybackBlocked()) {
                    AdVideoPlayer.getInstance().playWithBanner(binding.prepareView, binding.videoContainer, videoUrl, autoPlay);

                }
            } else if (VideoComposableKt.isAutoPlayAllowed()) {
                BannerVideoPlayerV2.getInstanceOrCreate()
                        .playVideoWithPrepare(binding.prepareView, binding.videoContainer, videoUrl, autoPlay);
            }
        }
        // Scheduled whenever there is nothing to play or autoplay is disallowed, in ad mode too.
        // Removing first keeps at most one advance pending. Example: an empty URL with delay 3000
        // fires the listener about 3 s later.
        if (TextUtils.isEmpty(videoUrl) || !VideoComposableKt.isAutoPlayAllowed()) {
            removeCallbacks(goNextRunnable);
            postDelayed(goNextRunnable, delay);
        }
    }

    /**
     * Static and always asks the shared banner player, so an instance's AdVideoPlayer in ad mode
     * is not consulted.
     */
    public static boolean isPlaying() {
        return BannerVideoPlayerV2.getInstanceOrCreate().isPlaying();
    }


    public interface GoNextInterface {
        void onGoNext();
    }

}
