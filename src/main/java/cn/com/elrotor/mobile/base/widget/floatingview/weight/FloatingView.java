/*
 * Shows an audio player as a floating window added through WindowManager, with the current title,
 * a rotating cover, play and close buttons, and a panel that expands and collapses. Dragging moves
 * the window only vertically. On release, welt animates it to the top, bottom or nearest side edge
 * and restarts a 5 second timer that collapses the panel. Position and panel state are kept in
 * static fields, so a new instance shown by showFloat reuses where the last one was. Play state
 * comes from IAudioFloatService through a callback registered while attached, and button clicks
 * call back into that service.
 */
package cn.com.elrotor.mobile.base.widget.floatingview.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;

import cn.com.elrotor.mobile.base.R;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.autoservice.audiofloat.AudioFloatBean;
import cn.com.elrotor.mobile.base.autoservice.audiofloat.IAudioFloatService;
import cn.com.elrotor.mobile.base.widget.GlideCircleWithBorder;
import cn.com.elrotor.mobile.base.widget.floatingview.utils.ScreenUtils;
import cn.com.elrotor.mobile.base.widget.floatingview.utils.ViewHideAnimation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class FloatingView extends RelativeLayout implements View.OnClickListener{
    private int mDp167;
    private int mDp48;
    /**
     * Static so the last window position carries over between instances; updateWindowManager keeps
     * these in step with mFloatBallParams and showFloat copies them back.
     */
    private static int mFloatBallParamsX;
    private static int mFloatBallParamsY;
    /**
     * Movement threshold in raw pixels, set to 3 in initView. welt also uses it as a margin, so a
     * window resting against a side edge is not snapped to the top or bottom.
     */
    private int slop;
    /**
     * 悬浮球控件
     */
    private ImageView btnPlay;
    private AudioTitleView tvTitle;
    /**
     * 控件坐标的更新,使用
     */
    private WindowManager mWindowManager;
    /**
     * 系统mWindowManager参数
     */
    private WindowManager.LayoutParams mFloatBallParams;
    private final int mScreenWidth;
    private final int mScreenHeight;

    private boolean isDrag;
    /**
     * Set by welt: true means the snap animation moves x toward a side edge, and false means it
     * moves y to the top or bottom.
     */
    private boolean moveVertical;
    /**
     * The snap animation from welt. It is cancelled on a new touch down and on detach, so it stops
     * pushing layout updates.
     */
    private ValueAnimator mValueAnimator;

    private int inputStartY = 0;
    private ImageView ivCover;
    private AudioFloatBean currentData;
    private boolean mIsShow;
    private ObjectAnimator mCircleAnimator;
    private View rootView;
    private View audioContent;
    /**
     * Static: only the first instance created in the process seeds the saved position, at x 0 and
     * y at 75% of the screen height.
     */
    private static boolean isFirst =true;//第一次显示浮窗
    /**
     * Static, so the expanded or collapsed state carries over to the next showFloat; the close
     * button resets it.
     */
    private static boolean isShowContent = false;//是否显示内容

    /**
     * Idle delay in milliseconds before an expanded panel collapses itself.
     */
    private final long  HIDE_AUDIO_CONTENT_TIME = 5*1000 ;
    private CountDownTimer timer;
    /**
     * Arms the collapse countdown only while the window is shown and the panel is expanded. The
     * one-second tick does nothing, and only onFinish acts.
     */
    private void startTimer(){

        if(mIsShow && isShowContent) {
            timer = new CountDownTimer(HIDE_AUDIO_CONTENT_TIME, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    hideAudioContent();
                }
            };
            timer.start();
        }
    }

    /**
     * Does nothing when no countdown exists. Clearing the field lets startTimer create a fresh
     * one.
     */
    private void stopTimer(){
       if(timer!=null){
           timer.cancel();
           timer =null;
       }
    }
    private final IAudioFloatService audioService;
    private final Context mContext;
    /**
     * Kept in a field so that the same instance can be removed again in onDetachedFromWindow.
     */
    private final Observable.OnPropertyChangedCallback playStateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            //播放状态更新界面
            updatePlayState();
        }
    };

    public ImageView CircleImageView() {
        return ivCover;
    }

    public FloatingView(Context context) {
        this(context,null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters. The layout is inflated before initView looks up its children, and the
     * screen size is read before initView uses it for the first saved position. initAnimation must
     * also run before updatePlayState, which starts or ends mCircleAnimator.
     */
    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        audioService = VocServiceLoader.load(IAudioFloatService.class);
        mContext = context;
        inflate(context, R.layout.floating_view, this);

        mScreenWidth = ScreenUtils.getScreenWidth(context);
        mScreenHeight = ScreenUtils.getScreenHeight(context);

        initView();

        initAnimation();

        updatePlayState();

        initFloatBallParams(mContext);
    }

    private void initAnimation() {
        // The cover makes one full turn every 30 s at constant speed and restarts up to 999 times,
        // so a playing cover keeps spinning.
        mCircleAnimator = ObjectAnimator.ofFloat(ivCover, "rotation", 0f, 360.0f);
        mCircleAnimator.setDuration(30000L);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(999);
        mCircleAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    private void initFloatBallParams(Context context) {
        mFloatBallParams = new WindowManager.LayoutParams();
        // The window is not focusable and not touch-modal, so key input and touches outside its
        // bounds go to the windows behind it, while outside touches are still reported.
        mFloatBallParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mFloatBallParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mFloatBallParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mFloatBallParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        mFloatBallParams.dimAmount = .2f;
        mFloatBallParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mFloatBallParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // TOP|LEFT gravity makes x and y plain pixel offsets from the top-left corner, which the
        // drag and snap math relies on.
        mFloatBallParams.gravity = Gravity.TOP | Gravity.LEFT;
        mFloatBallParams.format = PixelFormat.RGBA_8888;
        mFloatBallParams.alpha = 1.0f;
        mFloatBallParams.x = 0;
        mFloatBallParams.y = 0;

        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    private void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        ImageView ivPlay = findViewById(R.id.ivPlay);
        ImageView ivClose = findViewById(R.id.ivClose);
        ivCover = findViewById(R.id.sdv_cover);
        rootView = findViewById(R.id.rootView);
        audioContent = findViewById(R.id.audio_content);

        ivClose.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        btnPlay = ivPlay;

        // Seeds the static position once; later instances keep whatever updateWindowManager last
        // stored.
        if(isFirst){
            mFloatBallParamsX =0;
            mFloatBallParamsY =(int)(mScreenHeight*.75);
            isFirst=false;
        }

        mDp167 = (int) ScreenUtils.dp2px(mContext, 167f);
        mDp48 = (int) ScreenUtils.dp2px(mContext, 48f);
        slop = 3;

    }

    private boolean isLeftSide() {
        return getX() == 0;
    }

    private boolean isRightSide() {
        return getX() == mScreenWidth - getWidth();
    }

    /**
     * Listens for play-state changes only while attached and refreshes at once, since the state
     * may have changed while the view was detached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (audioService != null) {
            //增加监听,主要监听TTS转换
            audioService.getPlayState().addOnPropertyChangedCallback(playStateCallback);
            updatePlayState();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the snap animation before the view leaves the window; otherwise its frames would
        // keep calling updateViewLayout for a removed view.
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
        if (audioService != null) {
            audioService.getPlayState().removeOnPropertyChangedCallback(playStateCallback);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Dragging only changes y: the new y is the window y at touch down plus the finger's raw
     * vertical travel. For example, touching down at rawY 1000 with y 600 and moving to rawY 1050
     * gives y 650. Travel of 3 px or less does not count as a drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        boolean consumed = true;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (mValueAnimator != null && mValueAnimator.isRunning()) {
                    mValueAnimator.cancel();
                }
                setPressed(true);
                isDrag = false;
                inputStartY = (int) event.getRawY();
                viewStartY = mFloatBallParams.y;
                // Touching pauses the auto-collapse, and ACTION_UP arms it again.
                stopTimer();
                break;
            case MotionEvent.ACTION_MOVE:
                int inputMoveY = (int) event.getRawY();

                int finalY = viewStartY + inputMoveY - inputStartY;
                // Moving is skipped when the screen size was not read as a positive value.
                if (mScreenHeight > 0 && mScreenWidth > 0) {
                    // 拖拉判定
                    if (Math.abs(inputMoveY - inputStartY) > slop) {
                        isDrag = true;
                        mFloatBallParams.y = finalY;
                        updateWindowManager();
                    } else {
                        isDrag = false;
                    }
                    stopTimer();
                } else {
                    isDrag = false;
                }

                break;
            case MotionEvent.ACTION_UP:
                if (isDrag) {
                    setPressed(false);
                }
                // welt runs on every release, including a plain tap, so the window always ends up
                // against an edge.
                welt();
                startTimer();
                break;
        }
        // A drag always reports the event as consumed. Otherwise the result falls back to
        // RelativeLayout's own handling, and false is returned when that does not consume it.
        if (!isDrag && !super.onTouchEvent(event)) {
            consumed = false;
        }

        return consumed;
    }


    /**
     * 跟新界面状态
     */
    public void updatePlayState() {
        // The title and cover are reloaded only when the service's audio data differs by equals
        // from the last one shown, so play and pause changes do not fetch the image again.
        if (audioService != null) {
            if (audioService.getAudioData() != null && !audioService.getAudioData().equals(currentData)) {
                tvTitle.setText(audioService.getAudioData().getTitle());
                // Passing -1 for both holders means no placeholder and no error image, and the
                // border color is a light grey.
                loadImgHasBorder(BaseApplication.INSTANCE, audioService.getAudioData().getPic(), ivCover, -1, -1, Color.parseColor("#D8D8D8"));
                currentData = audioService.getAudioData();
            }
            // 0:停止 1:播放中 2:暂停
            if (audioService.getPlayState().a() == 0) {
                btnPlay.setImageResource(R.drawable.ic_audio_float_play);
                // end() jumps the rotation to its final 360°, which looks the same as 0°.
                mCircleAnimator.end();
            } else if (audioService.getPlayState().a() == 1) {
                btnPlay.setImageResource(R.drawable.ic_audio_float_pause);
                mCircleAnimator.start();
            } else if (audioService.getPlayState().a() == 2) {
                btnPlay.setImageResource(R.drawable.ic_audio_float_play);
                mCircleAnimator.end();
            }
        }
    }



    /**
     * Ignored when already expanded. The root is widened to the x250 dimension first so there is
     * room, then the content grows from 0 to x190, and then the collapse timer is armed.
     */
    public void showAudioContent() {
        if(!isShowContent) {
            isShowContent = true;
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.x250);
            rootView.setLayoutParams(layoutParams);
            ViewHideAnimation.visible(audioContent, getResources().getDimensionPixelSize(R.dimen.x190));
            startTimer();
        }
    }

    /**
     * Runs the 500 ms width collapse and, after the same 500 ms, narrows the root to x70.
     * isShowContent stays true until then, so showAudioContent does nothing during the collapse.
     */
    public void hideAudioContent() {
        if(mIsShow) {
            ViewHideAnimation.gone(audioContent);
            new Handler().postDelayed(() -> {
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.x70);
                rootView.setLayoutParams(layoutParams);
                isShowContent = false;
            }, 500);
        }
    }

    public boolean isShow() {
        return mIsShow;
    }

    /**
     * Window y captured at touch down; the drag offset is added to it.
     */
    private int viewStartY = 0;
    /**
     * Chooses a snap target. If y is less than one view height, the window goes to y 0. If y is
     * within two view heights of the screen bottom, it goes to the bottom. Both apply only when x
     * is at least slop away from both side edges; otherwise x snaps to the nearer side.
     */
    private void welt() {
        int endX = mFloatBallParams.x;
        int endY = mFloatBallParams.y;

        // 取贴边动画
        moveVertical = false;

        // 上贴边
        if (mFloatBallParams.y < getHeight() && mFloatBallParams.x >= slop && mFloatBallParams.x <= mScreenWidth - getWidth() - slop) {
            endY = 0;
        } else if (mFloatBallParams.y > mScreenHeight - getHeight() * 2 && mFloatBallParams.x >= slop && mFloatBallParams.x <= mScreenWidth - getWidth() - slop) {
            endY = mScreenHeight - getHeight();
        } else {
            // The side is picked by comparing x with half the screen minus half the view. For
            // example, with a 1080 px screen and a 200 px view the threshold is 540 - 100 = 440,
            // so x 300 snaps to 0 and x 500 snaps to 880.
            moveVertical = true;
            // 靠近左边
            if (mFloatBallParams.x < mScreenWidth / 2 - getWidth() / 2) {
                endX = 0;
                // 靠近右边
            } else {
                endX = mScreenWidth - getWidth();
            }

        }

        if (moveVertical) {
            mValueAnimator = ValueAnimator.ofInt(mFloatBallParams.x, endX);
            // The duration equals the distance in pixels, read as milliseconds: a 300 px snap
            // takes 300 ms, and a zero distance finishes at once.
            mValueAnimator.setDuration(Math.abs(endX - mFloatBallParams.x));
        } else {
            mValueAnimator = ValueAnimator.ofInt(mFloatBallParams.y, endY);
            mValueAnimator.setDuration(Math.abs(endY - mFloatBallParams.y));
        }

        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                if (moveVertical) {
                    // 1.水平位置
                    mFloatBallParams.x = animatedValue;
                } else {
                    // 2.垂直位置
                    mFloatBallParams.y = animatedValue;
                }
                // Each frame writes the value into the params and pushes them, which also updates
                // the saved static position.
                updateWindowManager();
            }
        });
        mValueAnimator.setInterpolator(new AccelerateInterpolator());
        mValueAnimator.start();
    }

    /**
     * 更新控件
     */
    public void updateWindowManager() {
        // The view must already be added to mWindowManager. Copying into the statics lets the next
        // showFloat restore this spot.
        mWindowManager.updateViewLayout(this, mFloatBallParams);
        mFloatBallParamsX = mFloatBallParams.x;
        mFloatBallParamsY = mFloatBallParams.y;
    }

    public void showFloat() {
        mIsShow = true;
        // The -1 branch places the window near the bottom right: x is the screen width minus 48dp,
        // and y is the screen height minus 167dp plus 48dp.
        if (mFloatBallParamsX != -1 && mFloatBallParamsY != -1) {
            mFloatBallParams.x = mFloatBallParamsX;
            mFloatBallParams.y = mFloatBallParamsY;
        } else {
            mFloatBallParams.x = mScreenWidth - mDp48;
            mFloatBallParams.y = mScreenHeight - mDp167 - mDp48;
            mFloatBallParamsX = mScreenWidth - mDp48;
            mFloatBallParamsY = mScreenHeight - mDp167 - mDp48;
        }

        // The panel is set directly, without animation, to match the static isShowContent before
        // the window appears.
        if(isShowContent){
            audioContent.setVisibility(VISIBLE);
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.x250);
            rootView.setLayoutParams(layoutParams);
        }else{
            audioContent.setVisibility(GONE);
        }
        // The view is added before welt because each snap frame calls updateViewLayout on this
        // window.
        mWindowManager.addView(this, mFloatBallParams);
        welt();

        startTimer();
    }

    /**
     * Glide加载进图片，本例图片剪成圆形，加边框
     */
    @SuppressLint("CheckResult")
    public void loadImgHasBorder(Context context, String url, ImageView imageView, int placeHolder, int errorHolder, int boardColor) {
        // Holders passed as -1 are left unset. The border transform is applied on every call, with
        // width 1 and the given color.
        RequestOptions options = new RequestOptions();
        if (placeHolder != -1) {
            options.e(placeHolder);
        }
        if (errorHolder != -1) {
            options.b(errorHolder);
        }
        options.b(new GlideCircleWithBorder(1, boardColor));
        Glide.e(context).a(url).a(options).a(imageView);
    }

    /**
     * 得到状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name, and returns 0 when the
        // resource is not found.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 移动除浮窗
     */
    public void dismissFloatView() {
        // The mIsShow guard stops a second call from removing the view again. Stopping the timer
        // keeps onFinish from collapsing a removed window.
        if(mIsShow) {
            mIsShow = false;
            mWindowManager.removeViewImmediate(this);
            stopTimer();
        }
    }

    @Override
    public void onClick(View v) {
        // Closing resets the static panel flag and the application-wide float flag, then stops the
        // audio. A BaseSlideBackActivity host removes the float itself; with any other context it
        // is removed here.
        if (v.getId() == R.id.ivClose) { //关闭
            //音频播放时，关闭浮窗 销毁Activity，先暂停，再移除浮窗
            isShowContent = false;
            BaseApplication.isShowAudioFloatView = false;
            if (audioService != null) {
                audioService.closeAudio();
            }
            if (mContext instanceof BaseSlideBackActivity) {
                ((BaseSlideBackActivity) mContext).removeAudioFloatView();
            } else { //其他情况下，直接移除浮窗
                dismissFloatView();
            }
        } else if (v.getId() == R.id.ivPlay) {//播放
            //播放中，点击暂停，暂停中也可以播放
            if (audioService != null) {
                // Maps the state value to the next action: 0 starts TTS, 1 pauses and 2 resumes.
                if (audioService.getPlayState().a() == 0) {
                    audioService.startTts();
                } else if (audioService.getPlayState().a() == 1) {
                    audioService.pause();
                } else if (audioService.getPlayState().a() == 2) {
                    audioService.resume();
                }
            }
        }
    }

    /**
     * Takes effect at the next showFloat, which reads this static flag to decide whether to start
     * expanded.
     */
    public void setShowContent(boolean showContent) {
        isShowContent = showContent;
    }
}
