/*
 * Callback that opens the video detail page for one video inside its collection. At call time it
 * reads the collection id and title from Compose state. It packs them with the view model's class
 * and news ids into a parameter object, serializes that to JSON and hands it to the video service.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.services.SPIInstance
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

internal class VideoDetailFullScreenActivityComposeVideoComposableClosure1x1x2(
    private val collectionId: MutableState<String>,
    private val videoViewModel: VideoViewModel,
    private val collectionTitle: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        openVideoDetail()
    }

    // Opens the video detail page for the current video within its collection
    private fun openVideoDetail() {
        // Does nothing when the collection id is empty or the view model has no router.
        if (collectionId.value.isNullOrEmpty() || videoViewModel.router == null) return
        val benVideoDetailParams = BenVideoDetailParams().apply {
            page = "1"
            index = "0"
            order = "0"
            rTime = "0"
            classId = videoViewModel.ClassID
            videoId = videoViewModel.news_id
            // The list holds just this one video, even though isSingle is set to false below.
            videoList = ArrayList<VideoViewModel>().apply {
                add(videoViewModel)
            }
            isSingle = false
            isFromNewsList = true
            // The this@ qualifier reads the outer state holders rather than the same-named
            // properties of the params object being built.
            collectionId = this@VideoDetailFullScreenActivityComposeVideoComposableClosure1x1x2.collectionId.value
            collectionTitle = this@VideoDetailFullScreenActivityComposeVideoComposableClosure1x1x2.collectionTitle.value
        }
        SPIInstance.videoService.openVideoDetail(GsonUtils.toJson(benVideoDetailParams))
    }
}
