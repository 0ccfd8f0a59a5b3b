/*
 * Plays an animated GIF from a raw resource by decoding it into an android.graphics.Movie and
 * drawing the frame for the elapsed time on each onDraw. onMeasure sizes the view from the movie
 * size and the available space, and onLayout works out offsets that centre the scaled frame. While
 * playing, each draw advances the time and schedules another draw, which forms the frame loop.
 * pause keeps drawing the last frame, and play back-dates the start time so playback resumes from
 * that same frame. By default playback stops after one pass.
 */
package cn.com.elrotor.mobile.base.widget.floatingview.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View {
    /**
     * 动画时长为0时使用的默认时长(单位毫秒)
     */
    private final static int DEFAULT_MOVIE_VIEW_DURATION = 1000;
    /**
     * 图片定中心
     */
    public static int FIT_CENTER = 1;

    /**
     * movie资源
     */
    private Movie movie;
    /**
     * 当前电影（帧）动画的时间进度(由于会循环播放，所以当前时间进度为总时长取模)
     */
    private int mCurrentAnimationTime;
    /**
     * 画布移至位置
     */
    private float mLeft;
    /**
     * 画布移至位置
     */
    private float mTop;
    /**
     * 缩放比例
     */
    private float mScale;
    /**
     * 测量后图片宽度
     */
    private int mMeasuredMovieWidth;
    /**
     * 测量后图片高度
     */
    private int mMeasuredMovieHeight;
    /**
     * 暂停/播放
     */
    private volatile boolean mPaused;
    /**
     * 可视状态
     */
    private boolean mVisible = true;
    /**
     * 开始播放时间
     */
    private long mMovieStart;

    /**
     * Per-axis scale factors applied to the canvas in drawMovieFrame; both equal mScale when
     * FIT_CENTER is selected.
     */
    private float scaleH = 1f;
    private float scaleW = 1f;
    private int scaleType = 0;

    private int screenWidth;
    private int screenHeight;

    private  int mMovieResourceId;
    //播放一次后暂停
    private boolean   mOneShot = true;

    public int getGifResource() {
        return mMovieResourceId;
    }

    public int getScreenHeight(Context context) {
        WindowManager wmManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dsMetrics = new DisplayMetrics();
        wmManager.getDefaultDisplay().getMetrics(dsMetrics);

        return dsMetrics.heightPixels;
    }

    public int getScreenWidth(Context context) {
        WindowManager wmManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dsMetrics = new DisplayMetrics();
        wmManager.getDefaultDisplay().getMetrics(dsMetrics);

        return dsMetrics.widthPixels;
    }

    public boolean isPaused() {
        return this.mPaused;
    }

    public boolean isPlaying() {
        return !this.mPaused;
    }

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        screenHeight = getScreenHeight(getContext());
        screenWidth = getScreenWidth(getContext());
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setViewAttributes(context, attrs, defStyle);
    }

    /**
     * Switches this view to a software layer on Honeycomb and later.
     */
    @SuppressLint("NewApi")
    private void setViewAttributes(Context context, AttributeSet attrs, int defStyle) {
        // 软解
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Back-dates mMovieStart by the paused position. For example, paused at 300 ms and resumed at
     * uptime 10000, the start becomes 9700, so the next frame is again 300 ms in.
     */
    public void play() {
        if (mPaused) {
            mPaused = false;
            // Calculate new movie start time, so that it resumes from the same
            // frame.
            mMovieStart = SystemClock.uptimeMillis() - mCurrentAnimationTime;
            invalidate();
        }
    }

    public void pause() {
        if (!mPaused) {
            mPaused = true;
            invalidate();
        }
    }

    /**
     * 设置gif资源，并请求重新布局及测量
     */
    public void setGifResource(int resId) {
        // The stream is closed in finally even if decoding throws. requestLayout is needed because
        // the measured size depends on the new movie's dimensions.
        this.mMovieResourceId = resId;
        // 根据资源文件流计算 生成 Movie 对象 便于后面 根据 时间参数 在 Canvas 上绘制该图片帧 (动画)
        InputStream is = getResources().openRawResource(mMovieResourceId);
        try {
            movie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        //告诉View的父控件重新布局及测量,然后控件会重新调用onMeasure测量自身
        requestLayout();
    }

    /**
     * 设置只播放一次还是循环播放
     * true : 播放一次
     */
    public void setOnShot(boolean oneShot) {
        this.mOneShot = oneShot;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * 测量控件大小，按可用空间计算图片的缩放比例
     *
     * @param widthMeasureSpec  the horizontal space
     * @param heightMeasureSpec the vertical space
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            final int movieWidth = movie.width();
            final int movieHeight = movie.height();

            // For example, a 100x50 movie given an exact 300x300 space yields scaleW 3, scaleH 6
            // and mScale 3. Under an UNSPECIFIED mode the movie's own size is used, giving a scale
            // of 1 on that axis.
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            float maxImageWidth = widthMode == MeasureSpec.UNSPECIFIED ? movieWidth : MeasureSpec.getSize(widthMeasureSpec);
            // With an UNSPECIFIED mode the movie's own size is used, so the scale is 1 in that
            // direction.
            scaleW = maxImageWidth / movieWidth;
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            float maxImageHeight = heightMode == MeasureSpec.UNSPECIFIED ? movieHeight : MeasureSpec.getSize(heightMeasureSpec);
            scaleH = maxImageHeight / movieHeight;
            mScale = Math.min(scaleH, scaleW);

            // Only FIT_CENTER (1) gives a uniform scale. With the default scaleType 0 each axis
            // fills its space on its own: the 100x50 example measures 300x150 with FIT_CENTER, and
            // 300x300, stretched, otherwise.
            if (FIT_CENTER == scaleType) {
                scaleW = mScale;
                scaleH = mScale;
            }

            int scaledWidth = (int) (movieWidth * scaleW);
            int scaledHeight = (int) (movieHeight * scaleH);

            mMeasuredMovieWidth = scaledWidth;
            mMeasuredMovieHeight = scaledHeight;

            setMeasuredDimension(mMeasuredMovieWidth, mMeasuredMovieHeight);
        } else {
            // Without a movie, the view takes only its suggested minimum size.
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    /**
     * onDraw即一般画布Canvas绘制，这里主要是绘制每一帧的图片，这样就完成了动画效果
     */

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            // A paused draw still renders the frame at mCurrentAnimationTime but schedules nothing
            // further, so the loop waits until play invalidates again.
            if (!mPaused) {
                //更新 movie播放的时间进度
                updateAnimationTime();
                //画 movie 当前帧
                drawMovieFrame(canvas);
                //安排重绘
                invalidateView();
            } else {
                drawMovieFrame(canvas);
            }
        }
    }

    /**
     * 布局后计算图片居中绘制的位置，并记录可视状态
     */

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centres the scaled frame when the view is laid out larger than it measured; for example,
        // a 300x150 frame in a 300x300 view gets mTop 75.
        mLeft = (getWidth() - mMeasuredMovieWidth) / 2f;
        mTop = (getHeight() - mMeasuredMovieHeight) / 2f;
        // Visibility is sampled only here, and invalidateView pauses the view when it is not
        // VISIBLE.
        mVisible = getVisibility() == View.VISIBLE;
    }

    //////////////////////////////////////////////////////////////////////////////////
    ////////////////////// GIF播放核心方法 ///////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * 更新动画播放的时间进度
     */
    private void updateAnimationTime() {
        // A start time of 0 means not yet started, so the first drawn frame sets the clock.
        long now = SystemClock.uptimeMillis();
        // 如果第一帧，记录起始时间
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        // 取出动画的时长
        int dur = movie.duration();
        // A movie that reports no duration falls back to one second.
        if (dur == 0) {
            dur = DEFAULT_MOVIE_VIEW_DURATION;
        }
        // In one-shot mode, once a full duration has passed the view pauses and keeps the last
        // computed time instead of wrapping to frame 0. When looping, the position wraps by
        // modulo: with a duration of 800 ms and 1900 ms elapsed, it is 300 ms.
        if ((now - mMovieStart) >= dur && mOneShot) {
            mPaused = true;
            return;
        }
        // 算出需要显示第几帧
        mCurrentAnimationTime = (int) ((now - mMovieStart) % dur);
    }

    /**
     * draw movie current frame
     */
    @SuppressLint("WrongConstant")
    private void drawMovieFrame(Canvas canvas) {
        // 设置要显示的帧(关键帧)，绘制该帧
        movie.setTime(mCurrentAnimationTime);

        canvas.save();
        // 按X Y方向的缩放比例缩放画布; 原数据是100x100；如果X Y坐标按2.0f缩放就会变成200x200;X Y坐标按0.5缩放就会变成50x50
        canvas.scale(scaleW, scaleH);
        // The offsets are divided by the scale because the canvas is already scaled. For example,
        // mTop 75 with scaleH 3 becomes 25 movie units, which lands 75 screen pixels down.
        movie.draw(canvas, mLeft / scaleW, mTop / scaleH);
        canvas.restore();
    }

    /**
     * 更新 Movie 播放时间进度后，可见且未暂停时安排重绘，否则暂停
     */
    @SuppressLint("NewApi")
    private void invalidateView() {
        // Schedules the next frame while visible and playing. play() does nothing here because the
        // view is not paused in this branch. An invisible view is paused instead, which ends the
        // loop.
        if (mVisible && !mPaused) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
            play();
            return;
        }
        pause();
    }


} // End of Class
