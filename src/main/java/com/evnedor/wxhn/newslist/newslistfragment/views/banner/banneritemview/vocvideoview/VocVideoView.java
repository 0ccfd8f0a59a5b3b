/*
 * A banner slide view that shows a cover image and, when a video URL is set and auto play is
 * enabled, plays the video in the shared BannerVideoPlayer. Otherwise it advances the banner after
 * slideDuration milliseconds. Callers set data with setCoverAndVideo, call playVideo when the
 * slide becomes active and pauseVideo when it leaves. playVideo claims the shared player for this
 * view and starts playback only once the cover has loaded as a bitmap. pauseVideo hides the video,
 * shows the cover, releases the player if this view still holds it and cancels the timer.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.ViewPagerUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.VocVideoViewBinding;

public class VocVideoView extends LinearLayout {
    private static final String logTag = "VocVideoView";
    private VocVideoViewBinding binding;
    private String videoUrl;
    private int slideDuration;
    private GoNextInterface goNextListener;
    /**
     * Package-private title, used in log lines and passed to the player.
     */
    String title;
    private String coverUrl;

    /**
     * Constructors without a useFullCover argument leave it false, so the cover loads with the
     * default_pic drawables.
     */
    public VocVideoView(Context context) {
        super(context);
        initView();
    }

    public VocVideoView(Context context, boolean useFullCover) {
        super(context);
        this.useFullCover = useFullCover;
        initView();
    }

    public VocVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VocVideoView(Context context, @Nullable AttributeSet attrs, boolean useFullCover) {
        super(context, attrs);
        this.useFullCover = useFullCover;
        initView();
    }

    public VocVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VocVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean useFullCover) {
        super(context, attrs, defStyleAttr);
        this.useFullCover = useFullCover;
        initView();
    }

    public VocVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public VocVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean useFullCover) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.useFullCover = useFullCover;
        initView();
    }

    /**
     * Reports the shared player's state, so it is true whichever slide is playing.
     */
    public static boolean isVideoPlaying() {
        return BannerVideoPlayer.getInstance().getVodPlayer().isPlaying();
    }

    private void initView() {
        Log.d(logTag,"0. init." + this);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and then added explicitly as this layout's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.voc_video_view, this, false);
        addView(binding.getRoot());
    }

    /**
     * Only stores the values and loads the cover; nothing plays until playVideo is called.
     */
    public void setCoverAndVideo(String coverUrl,
                                 String videoUrl,
                                 int slideDuration,
                                 GoNextInterface goNextListener,
                                 String title) {
        Log.d(logTag,"2. setCoverAndVideo." + title + " :: " + this + " :: " + videoUrl);
        this.slideDuration = slideDuration;
        this.goNextListener = goNextListener;
        this.videoUrl = videoUrl;
        this.title = title;
        this.coverUrl = coverUrl;
        if(useFullCover){
            CommonTools.loadImage(getContext(), coverUrl, binding.coverImage, -1, -1);
        }else {
            CommonTools.loadImage(getContext(), coverUrl, binding.coverImage, R.drawable.default_pic, R.drawable.default_pic);
        }
    }

    /**
     * The false initializer runs right after the super call and before the constructor body, so a
     * constructor's useFullCover argument assigned afterwards is the value that is kept.
     */
    private boolean useFullCover = false;

    public void playVideo() {
        Log.d(logTag,"3. start to play." + title + " :: " + this);
        // The player is claimed before the cover loads, so a later stop call for any other view
        // leaves this slide as current.
        BannerVideoPlayer.getInstance().setPlayParameters(binding.coverImage, binding.videoView, videoUrl, goNextListener, title);
        // getContext is cast to Activity, so the view has to be created with an Activity context;
        // for a destroyed activity the cover request is skipped and no playback starts from it.
        if (!CommonTools.isActivityDestroyed((Activity) getContext())) {
            try {
                Glide.with(getContext()).asBitmap().load(coverUrl).into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Log.d(logTag,"4. This slide cover loaded. Set it as background now " + title + " :: " + VocVideoView.this);
                        binding.coverImage.setBackground(new BitmapDrawable(resource));
                        // Playback starts only from this cover callback, and play() uses whichever
                        // view last called setPlayParameters.
                        if (!TextUtils.isEmpty(videoUrl) && SharedPreferencesTools.getAutoPlayVideo()) {
                            BannerVideoPlayer.getInstance().play();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }catch (Exception e){

            }
        }
        // For a picture slide, or when auto play is off, a timer replaces video-driven advancing.
        // Removing the task first keeps only one pending, so calling playVideo twice still
        // schedules a single run.
        if (TextUtils.isEmpty(videoUrl) || !SharedPreferencesTools.getAutoPlayVideo()) {
            removeCallbacks(nextSlideTask);
            Log.d(logTag,"5. This start slide is a picture and now let's to start a timer to switch to next slide. " + title + " :: " + this);
            postDelayed(nextSlideTask, slideDuration);
        }
    }

    /**
     * Runs on the view's handler after slideDuration. It advances only if a listener exists and
     * ViewPagerUtil reports this view in the current page, so a timer that fires after the user
     * swipes away does nothing.
     */
    Runnable nextSlideTask = new Runnable() {
        @Override
        public void run() {
            Log.d(logTag,"6. This stop slide is a picture and now let's to stop this slide. " + title + " :: " + VocVideoView.this);
            if (null != goNextListener && ViewPagerUtil.isInCurrentPage(VocVideoView.this)) {
                goNextListener.goNext();
            }
        }
    };


    public void pauseVideo() {
        Log.d(logTag,"8. Pause " + title + " :: " + this);
        // The cover is brought back so the slide shows it until the next first frame replaces it.
        binding.videoView.setVisibility(GONE);
        binding.coverImage.setVisibility(VISIBLE);
        // stop only acts if this view is still the player's current view, so pausing an old slide
        // after a new one has claimed the player leaves the new playback running.
        BannerVideoPlayer.getInstance().stop(binding.videoView);
        removeCallbacks(nextSlideTask);
    }

    public interface GoNextInterface {
        void goNext();
    }
}
