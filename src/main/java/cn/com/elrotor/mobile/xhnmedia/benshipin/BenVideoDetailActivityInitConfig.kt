/*
 * Extension functions on BenVideoDetailActivity that turn a single-video network response into a
 * pager entry and move the pager to the index held in videoDetailParams. On success the item is
 * converted into a view model and, if it is a VideoViewModel, added to videoList. Any other
 * response shows a toast instead. Both paths end with createNewsListModel.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.live.bean.benshipin.BenNormalNewsBean
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

/**
 * 根据参数中的 index 进行滚动
 */
internal fun BenVideoDetailActivity.scrollToIndex() {
    scrollToParamIndex()
}

internal fun BenVideoDetailActivity.scrollToParamIndex() {
    playVideoAt(videoDetailParams.index.toInt())
}

internal fun BenVideoDetailActivity.handleVideoResponse(networkResponse: NetworkResponse<BenNormalNewsBean>) {
    if (networkResponse is NetworkResponse.Success) {
        val classId = videoDetailParams.classId
        val newsItem = networkResponse.body.data
        // A view model is built only when both the classId and the response data are present;
        // otherwise nothing is added.
        val videoViewModel: BaseViewModel? = if (classId != null && newsItem != null) {
            XhnRmtNewsListConverterUtil.createViewModel(newsItem, classId)
        } else {
            null
        }

        if (videoViewModel != null) {
            videoViewModel.router = networkResponse.body.data?.let {
                XhnRmtNewsListConverterUtil.createRouter(it)
            }
        }

        (videoViewModel as? VideoViewModel)?.let { videoList.add(it) }
        mTiktok2Adapter.notifyDataSetChanged()
        viewBinding.viewPager.setCurrentItem(videoDetailParams.index.toInt())
        // The pager is moved at once, and the posted call then runs playVideoAt for the same index
        // after the pending layout, using the same toInt() conversion.
        viewBinding.viewPager.post { scrollToIndex() }
        createNewsListModel()
    } else {
        MyToast.show("啊哦！找不到该视频了！！")
        createNewsListModel()
    }
}
