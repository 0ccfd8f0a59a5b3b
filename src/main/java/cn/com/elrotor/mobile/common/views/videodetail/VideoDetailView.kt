/*
 * A base layout for a video detail item that also works as a control component of the video
 * player. Play-state callbacks toggle the thumbnail, the play button and the loading animation.
 * The player hands in a ControlWrapper through attach, which is later used to start progress
 * updates and to toggle play. onTouchEvent turns a short touch into a click by comparing the down
 * and up positions against the system touch slop. Taps on the share, head, comment and title views
 * go to open hooks for subclasses to override.
 */
package cn.com.elrotor.mobile.common.views.videodetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L
import kotlin.math.abs

/**
 * 详情视频模块布局
 */
open class VideoDetailView<T : ViewDataBinding, D : BaseViewModel> :
    BaseCustomView<T, D>, IControlComponent {

    //手指按下的坐标
    private var downX = 0
    /**
     * Together with downX, this holds the ACTION_DOWN position in whole pixels for the click test
     * in onTouchEvent.
     */
    private var downY = 0

    /**
     * The system touch slop: a touch that moves less than this both ways becomes a click.
     */
    var mScaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Null until attach runs; every use goes through ?., so those calls do nothing before then.
     */
    var mControlWrapper: ControlWrapper? = null

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr,
    ) {
    }

    override fun setDataToView(data: D) {

    }

    /**
     * This layout must contain loading_view, iv_thumb and play_btn as ImageViews, because the
     * methods below cast findViewById results to ImageView and would throw otherwise.
     */
    override fun setViewLayoutId(): Int {
        return R.layout.base_video_detail_view
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.mControlWrapper = controlWrapper
    }

    override fun getView(): VideoDetailView<T, D> {
        return this
    }

    open fun onShareClick(){}
    open fun onCommentClick() {}
    open fun onHeadClick() {}
    open fun onTitleClick() {}

    /**
     * The loading_view drawable must be an AnimationDrawable, or the cast throws
     * ClassCastException.
     */
    open fun startLoading() {
        (findViewById<View>(R.id.loading_view) as ImageView).visibility = View.VISIBLE
        ((findViewById<View>(R.id.loading_view) as ImageView).drawable as AnimationDrawable).start()
    }

    open fun stopLoading() {
        (findViewById<View>(R.id.loading_view) as ImageView).visibility = View.GONE
        ((findViewById<View>(R.id.loading_view) as ImageView).drawable as AnimationDrawable).stop()
    }


    /**
     * Clicks on ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_share -> {
                onShareClick()
            }
            R.id.head_ll -> {
                onHeadClick()
            }
            R.id.comment_ll -> {
                onCommentClick()
            }
            R.id.btn_title_content -> {
                onTitleClick()
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                //默认状态
                L.e("STATE_IDLE " + hashCode())
                (findViewById<View>(R.id.iv_thumb) as ImageView).visibility = VISIBLE
            }
            VideoView.STATE_PLAYING -> {
                //播放中
                L.e("STATE_PLAYING " + hashCode())
                // Once playback starts, the loading animation stops, progress updates begin, and
                // both the play button and the thumbnail are hidden.
                stopLoading()
                mControlWrapper?.startProgress()
                (findViewById<View>(R.id.play_btn) as ImageView).visibility = GONE
                (findViewById<View>(R.id.iv_thumb) as ImageView).visibility = GONE
                //开始播放的时候，关闭音频播放
                val audioPlayerService = SPIInstance.audioPlayerService
                // Pauses the app's audio player so that audio and video do not play together;
                // nothing happens when no service is available.
                audioPlayerService?.pause()
            }
            VideoView.STATE_PAUSED -> {
                L.e("STATE_PAUSED " + hashCode())
                (findViewById<View>(R.id.iv_thumb) as ImageView).visibility = GONE
                (findViewById<View>(R.id.play_btn) as ImageView).visibility = View.VISIBLE
            }
            // An error only shows a toast, and the loading animation and thumbnail are left as
            // they were.
            VideoView.STATE_ERROR -> {
                L.e("STATE_ERROR " + hashCode())
                Toast.makeText(context, R.string.dkplayer_error_message, Toast.LENGTH_SHORT)
                    .show()
            }
            VideoView.STATE_PREPARED -> {
                L.e(
                    "STATE_PREPARED " + hashCode())
            }

        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
    

    /**
     * A root tap switches between play and pause through the wrapper, and it has no effect before
     * attach.
     */
    override fun onRootClick(view: View) {
        mControlWrapper?.togglePlay()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // Returning true on ACTION_DOWN is what makes the view receive the later ACTION_UP;
            // returning false here would mean the click test never runs.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                true
            }
            MotionEvent.ACTION_UP -> {
                val upX = event.x.toInt()
                val upY = event.y.toInt()
                // Both axes must move less than the slop. If the slop were 8, a down at (100,200)
                // and an up at (105,203) give 5 and 3, which counts as a click, while an up at
                // (110,200) gives dx 10 and does not.
                if (abs(upX - downX) < mScaledTouchSlop && abs(upY - downY) < mScaledTouchSlop) {
                    //滑动距离小于mScaledTouchSlop时，则认为是点击事件
                    performClick()
                }
                // ACTION_UP returns false even when a click was performed.
                false
            }
            else -> false

        }
    }
}
