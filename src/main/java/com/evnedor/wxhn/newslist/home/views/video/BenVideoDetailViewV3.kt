/*
 * Fills a page's overlay from a VideoViewModel and also acts as a player control component.
 * setDataToView writes the text, hides the like and comment rows when their flags are "0", wires
 * the like button to a network request and resets the overlay to its cover state. Taps on comment
 * and share are routed through onClick. The player is expected to call attach before it sends
 * play-state callbacks; those callbacks switch the cover, the loading animation and the play
 * button, and onRootClick toggles playback through the wrapper saved in attach.
 */
package com.evnedor.wxhn.newslist.home.views.video

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.comment.ICommentService
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.bumptech.glide.Glide
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.databinding.BenVideoDetailViewV3Binding
import com.evnedor.wxhn.newslist.home.api.QxrmtApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.like.LikeButton
import com.like.OnLikeListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/** 视频详情页（上下滑动）一页的信息层：标题、来源、封面、点赞、评论、分享；作为播放器的控制组件随播放状态显示封面和播放按钮 */
class BenVideoDetailViewV3 : BaseCustomView<BenVideoDetailViewV3Binding, VideoViewModel>, IControlComponent {

    /**
     * Only the constructor that takes an AttributeSet exists, so the view has to be created by
     * layout inflation or with explicit attributes.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /**
     * Stays null until attach is called; until then onRootClick does nothing.
     */
    private var controlWrapper: ControlWrapper? = null

    override fun setViewLayoutId(): Int = R.layout.ben_video_detail_view_v3

    override fun setDataToView(data: VideoViewModel) {
        dataBinding.viewModel = data
        dataBinding.tvTitle.text = data.title
        // Falls back to ClassCn when either media or its account_name is null.
        dataBinding.tvSources.text = data.media?.account_name ?: data.ClassCn
        // An empty count shows the label instead, e.g. "" gives "评论" while "12" stays "12".
        dataBinding.tvComment.text = data.commentCount.ifEmpty { "评论" }
        dataBinding.tvZan.text = data.zanCount.ifEmpty { "点赞" }
        // Only the exact string "0" hides the row; null or any other value leaves it visible.
        dataBinding.zanLl.visibility = if ("0" == data.can_support) GONE else VISIBLE
        dataBinding.commentLl.visibility = if ("0" == data.can_comment) GONE else VISIBLE
        // 点过赞的视频不能再点（点赞不能取消）
        val liked = SharedPreferencesTools.isNewsLiked(data.news_id)
        dataBinding.likeButton.isLiked = liked
        dataBinding.likeButton.isEnabled = !liked
        dataBinding.likeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                // Disabled at once so further taps cannot send more requests while this one is
                // pending.
                dataBinding.likeButton.isEnabled = false
                val id = viewModel.news_id
                ApixhncloudApi.createService6(QxrmtApiInterface::class.java)
                    .updateNewsComment(ApixhncloudApi.getAppIdParams().apply { this["id"] = id })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Recorded even if the page now shows another video, so that rebinding
                        // this video later shows it as liked and disabled.
                        SharedPreferencesTools.markNews(id)
                        // Shows support plus one, e.g. support "41" gives "42"; a null or
                        // non-numeric support gives "1".
                        if (viewModel.news_id == id) dataBinding.tvZan.text = ((viewModel.support?.toIntOrNull() ?: 0) + 1).toString()
                    }, {
                        // A failure re-enables liking only on the same video; the toast is shown
                        // in every case.
                        if (viewModel.news_id == id) {
                            dataBinding.likeButton.isLiked = false
                            dataBinding.likeButton.isEnabled = true
                        }
                        Toast.makeText(context, "点赞失败", Toast.LENGTH_SHORT).show()
                    })
            }

            override fun unLiked(likeButton: LikeButton?) {}
        })
        // Both listeners point at this view, so their clicks arrive in onClick and are told apart
        // by view id.
        dataBinding.commentLl.setOnClickListener(this)
        dataBinding.btnShare.setOnClickListener(this)
        // Each bind resets the page to its cover with the play button hidden; later play-state
        // callbacks change this.
        Glide.with(context).load(data.pic).into(dataBinding.ivThumb)
        dataBinding.ivThumb.visibility = VISIBLE
        dataBinding.playBtn.visibility = GONE
    }

    /**
     * The animation is started or stopped together with the visibility; if the drawable is not an
     * AnimationDrawable, only the visibility changes.
     */
    private fun loading(show: Boolean) {
        dataBinding.loadingView.visibility = if (show) VISIBLE else GONE
        (dataBinding.loadingView.drawable as? AnimationDrawable)?.let { if (show) it.start() else it.stop() }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.comment_ll -> VocServiceLoader.load(ICommentService::class.java)
                .showCommentDialog(context, viewModel.news_id, viewModel.ClassID, BenVideoDetailViewV3CommentClickClosure())
            // The title is passed as a plain string, so any spans on it are dropped for sharing.
            R.id.btn_share -> SPIInstance.shareService.showKotlin(
                context, viewModel.url, viewModel.title.toString(), viewModel.absContent, viewModel.pic,
                newsId = viewModel.news_id, classId = viewModel.ClassID,
                getShoucangStatus = BenVideoDetailViewV3BtnShareClickClosure()
            )
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /**
     * States without a branch here, such as 2, leave the overlay unchanged. On error the loading
     * view is hidden but the cover's visibility is left as it was.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // 空闲（刚创建或播放完）：只显示封面
            0 -> { dataBinding.ivThumb.visibility = VISIBLE; loading(false) }
            // 准备中
            1 -> loading(true)
            // 播放中
            3 -> {
                loading(false)
                dataBinding.ivThumb.visibility = GONE
                dataBinding.playBtn.visibility = GONE
            }
            // 暂停
            4 -> dataBinding.playBtn.visibility = VISIBLE
            // 出错
            -1 -> {
                loading(false)
                Toast.makeText(context, R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    /** 点一下画面：播放/暂停 */
    override fun onRootClick(view: View) {
        controlWrapper?.togglePlay()
    }
}
