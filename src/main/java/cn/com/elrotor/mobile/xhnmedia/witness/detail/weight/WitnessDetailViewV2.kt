/*
 * Draws the overlay on a witness work's video: thumbnail, author avatar, like count, loading
 * animation, and buttons for sharing, the author page, comments and full text. setDataToView binds
 * one Witness, wires the click and like listeners and starts the loading animation. The player
 * then drives the view through attach and onPlayStateChanged. Playing hides the thumbnail and play
 * button, stops the animation and may start a 10-second timer that grants points once per user and
 * work. The idle, paused and error states cancel that timer through the shared disposable field.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.PointsApiUtil
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.JumpWitnessPersonal
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.views.ZanAnimPopupView
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.WitnessDetailViewV2Binding
import cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog.WitnessCommentListDialog
import cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog.WitnessContentDialog
import cn.com.elrotor.mobile.xhnmedia.witness.detail.zan.WitnessZanUtil
import com.bumptech.glide.Glide
import com.like.LikeButton
import com.like.OnLikeListener
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

/// 作品详情的视频区域，展示所需的组件（名称、标题等）
class WitnessDetailViewV2 : BaseCustomView<WitnessDetailViewV2Binding, Witness>, IControlComponent {

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr
    )

    /**
     * Distance in pixels a touch may move and still count as a tap. It stays 0 until setDataToView
     * reads it from ViewConfiguration, and while it is 0 no ACTION_UP can pass the strict
     * less-than test in onTouchEvent.
     */
    private var touchSlop = 0
    /**
     * Coordinates of the last ACTION_DOWN, truncated to whole pixels, which onTouchEvent compares
     * with the ACTION_UP point.
     */
    private var downX = 0
    private var downY = 0

    // 引入控制器层，用于切换播放状态
    private var controlWrapper: ControlWrapper? = null
    // 积分倒计时的订阅，暂停或重置时取消
    var disposable: Disposable? = null

    override fun setViewLayoutId(): Int = R.layout.witness_detail_view_v2

    /**
     * Shows the loading view and starts its frames. The cast requires the loading view's drawable
     * to be an AnimationDrawable; any other drawable throws a ClassCastException here.
     */
    fun startAnimation() {
        if (dataBinding.loadingView != null) {
            dataBinding.loadingView.visibility = View.VISIBLE
            val drawable: Drawable = dataBinding.loadingView.drawable
            (drawable as AnimationDrawable).start()
        }
    }

    /**
     * Hides the loading view and stops its frames. Only the playing and error states call this, so
     * the indicator stays up through the idle and prepared states.
     */
    fun stopAnimation() {
        if (dataBinding.loadingView != null) {
            dataBinding.loadingView.visibility = View.GONE
            val drawable: Drawable = dataBinding.loadingView.drawable
            (drawable as AnimationDrawable).stop()
        }
    }

    /**
     * Binds one work to the view. Each call registers this view as the click handler of the four
     * containers, so onClick decides the action by the clicked view's id.
     */
    override fun setDataToView(data: Witness) {
        dataBinding.witness = data
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        dataBinding.headContainer.setOnClickListener(this)
        dataBinding.commentContainer.setOnClickListener(this)
        dataBinding.titleContainer.setOnClickListener(this)
        dataBinding.shareButtonContainer.setOnClickListener(this)
        dataBinding.likeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                // Disabled at once so this view cannot record a second like. On the next bind, the
                // state set from isZan below keeps it disabled for a liked work.
                dataBinding.likeButton.isEnabled = false
                // Shows the server count plus one at once; an empty or non-numeric upvote counts
                // as zero.
                dataBinding.zanCountText.text =
                    ((viewModel.upvote?.toIntOrNull() ?: 0) + 1).toString()
                WitnessZanUtil.recordZan(viewModel.id)
                // 点赞 动画
                ZanAnimPopupView.showZanAnimation()
            }

            override fun unLiked(likeButton: LikeButton?) {
            }
        })
        // The button is enabled only when the work is not yet liked, so a liked work shows the
        // filled state and cannot be pressed again.
        dataBinding.likeButton.isEnabled = !viewModel.isZan()
        dataBinding.likeButton.isLiked = viewModel.isZan()
        // A null or empty count shows the label 点赞 in place of a number. For example, an empty
        // count reads 点赞, while "12" is shown as it is.
        if (viewModel.getZanCount().isNullOrEmpty()) {
            dataBinding.zanCountText.text = "点赞"
        } else {
            dataBinding.zanCountText.text = viewModel.getZanCount()
        }
        // The placeholder shows until the picture loads. The thumbnail is hidden later, when
        // playback starts or pauses.
        Glide.with(context).load(viewModel.picture).placeholder(R.mipmap.witness_video_bg).into(dataBinding.thumbImage)
        // The avatar is drawn as a circle with a white border, with the default head icon passed
        // for both fallback images.
        CommonTools.loadCircleImageWithBorder(
            context,
            viewModel.avator,
            dataBinding.headImage, R.drawable.icon_witness_head,
            R.drawable.icon_witness_head,
            ContextCompat.getColor(context, R.color.white)
        )
        // The loading animation runs until the playing or error state calls stopAnimation.
        startAnimation()
    }


    /**
     * Stores the player's control wrapper. onRootClick does nothing until this has run.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): WitnessDetailViewV2 {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    /**
     * Sets what the overlay shows for each player state. States not listed here leave the view
     * unchanged.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // 初始化状态，刚创建播放器或者播放完成
            VideoView.STATE_IDLE -> {
                // Each state is logged with this view's hash code, which tells apart several
                // overlays writing to the same log.
                L.e("STATE_IDLE " + this.hashCode())
                // 只显示图片
                dataBinding.thumbImage.visibility = VISIBLE

                // Cancels a pending points timer, so returning to idle before the 10 seconds are
                // up grants nothing.
                disposable?.dispose()
            }
            // 播放准备工作做好
            VideoView.STATE_PREPARED -> {
                L.e("STATE_PREPARED " + this.hashCode())
            }
            // 播放中
            VideoView.STATE_PLAYING -> {
                L.e("STATE_PLAYING " + this.hashCode())
                // The first frame is playing, so the loading indicator and the still picture are
                // no longer needed.
                stopAnimation()
                dataBinding.playButton.visibility = GONE
                dataBinding.thumbImage.visibility = GONE
                //  清除页面播放的音频音频
                SPIInstance.audioPlayerService?.pause()
                // 满足以下条件时开始10秒倒计时，结束后加积分
                // 1.当前登录用户
                // 2.是否重复
                // 3.app开启积分功能
                schedulePointsReward()
            }
            // 暂停状态
            VideoView.STATE_PAUSED -> {
                L.e("STATE_PAUSED " + this.hashCode())
                dataBinding.thumbImage.visibility = GONE
                dataBinding.playButton.visibility = VISIBLE
                // Disposing the timer means that resuming play starts a fresh 10 seconds through
                // the playing state, rather than continuing the old count.
                disposable?.dispose()
            }
            // 播放错误
            VideoView.STATE_ERROR -> {
                L.e("STATE_ERROR " + this.hashCode())
                stopAnimation()
                // Shows the player's error text as a short toast. The thumbnail and the play
                // button are left as they were.
                Toast.makeText(context, R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show()
                disposable?.dispose()
            }
        }
    }


    // 获得积分逻辑，同时存入本地，防止用户重复获得积分
    fun schedulePointsReward() {
        // The reward flag key is this stored user info string followed by the work id, so each
        // user and work pair is rewarded once. For example, user info "u1" and id "42" give the
        // key "u142".
        val userInfoStr = SharedPreferencesTools.getUserInfo("mobile")

        // 登录状态&&后台开启积分、有这个积分规则ID&&没有给这个id加过积分，才进行加积分操作
        if (AppInfoManager.isPointsEnabled() && AppPointsInfo.hasRule(AppPointsInfo.secondaryRuleId)
            && SharedPreferencesTools.isLoggedIn() && !SharedPreferencesTools.getCommonBoolean(
                userInfoStr + viewModel.id,
                false
            )
        ) {

            // Waits 10 seconds on a background scheduler and delivers on the main thread; the
            // handle is kept so the idle, paused and error states can cancel it before points
            // are granted.
            Single.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                SingleObserver<Long> {
                // Keeps the handle as soon as the timer is subscribed, so a state change during
                // the 10 seconds can dispose it.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // The flag is set before the points request and does not depend on its result, so
                // this work is never timed again for this user once the timer completes.
                override fun onSuccess(t: Long) {
                    // 给这个ID标记为 已加积分
                    SharedPreferencesTools.setCommonBoolean(userInfoStr + viewModel.id, true)
                    PointsApiUtil.requestPointApi(
                        AppPointsInfo.secondaryRuleId,
                        null,
                        viewModel.classid,
                        viewModel.id
                    )
                }

                override fun onError(e: Throwable) {
                }

            });
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    /**
     * Toggles between play and pause. Before attach, the null check makes this a no-op.
     */
    override fun onRootClick(view: View) {
        controlWrapper?.togglePlay()
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Detects taps by remembering the down point, then treating an up close to it as a click.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                // Returning true keeps the rest of the gesture, including ACTION_UP, coming to
                // this view.
                return true
            }
            MotionEvent.ACTION_UP -> {
                val upX = event.x.toInt()
                val upY = event.y.toInt()
                // With a slop of 8 pixels, a down at (100, 200) and an up at (105, 203) move 5 and
                // 3, both under 8, so this counts as a click. An up at (110, 200) moves 10, so it
                // does not.
                if (abs(upX - downX) < touchSlop && abs(upY - downY) < touchSlop) {
                    // 位移小于触摸阈值时视为点击，调用View中的performClick()
                    performClick()
                }
            }
        }
        // Every other action, and ACTION_UP after the click check, returns false.
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_share -> {
                // Shares the work's url, or its video address when the url is null or empty,
                // together with the title and content.
                SPIInstance.shareService.showKotlin(
                    context,
                    if (!TextUtils.isEmpty(viewModel.url)) viewModel.url else viewModel.video,
                    viewModel.title,
                    viewModel.content,
                    null,
                    null,
                    null,
                    true,
                    !ComposeBaseApplication.isChannelNine,
                    null, null, 0,viewModel.id,viewModel.classid,null, { null }
                )
            }
            R.id.head_ll -> {
                // 不是从新闻列表进入时，跳转到个人页
                if (!viewModel.isFromNewsList)
                    RxBus.getInstance().post(JumpWitnessPersonal())
            }
            R.id.comment_ll -> {
                if (context != null)
                // 评论统一功能
                    WitnessCommentListDialog.show(
                        context,
                        viewModel.id
                    )
            }
            R.id.btn_title_content -> {
                // 视频详情页展示全篇跟帖内容
                context?.let {
                    // Opens the full title and body in a dialog, because the overlay shows them
                    // only in short form.
                    WitnessContentDialog.show(
                        it,
                        viewModel.title,
                        viewModel.content,
                    )
                }
            }
        }
    }


}
