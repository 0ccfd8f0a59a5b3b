package cn.com.elrotor.mobile.xhnmedia.witness.utils

import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessVideoListBean
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel

/**
 * 目击者视频列表：接口返回的视频转为列表项
 */
object WitnessUtil {
    @JvmStatic
    fun toViewModels(bean: WitnessVideoListBean?): List<BaseViewModel> =
        bean?.data?.videos.orEmpty().map { toViewModel(it) }

    @JvmStatic
    fun toViewModelList(bean: WitnessVideoListBean?): List<BaseViewModel> = toViewModels(bean)

    @JvmStatic
    fun toViewModel(witness: Witness): WitnessVideoViewModel = WitnessVideoViewModel().apply {
        videoId = witness.id
        userId = witness.userid
        nickname = witness.username
        avatarUrl = witness.avator
        coverUrl = witness.picture
        videoUrl = witness.video
        title = witness.title
        content = witness.content
        url = witness.url
        shareUrl = witness.url
        isTop = "1" == witness.is_top
        baseLikeCount = witness.upvote?.toIntOrNull() ?: 0
        likeCount.set(baseLikeCount)
        loadLikeState()
    }
}
