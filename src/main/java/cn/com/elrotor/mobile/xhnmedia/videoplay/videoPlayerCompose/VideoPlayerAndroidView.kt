/*
 * Provides a FrameLayout, constructed with a view model and a slider state, that inflates a layout
 * with a player container and hands that container to the shared VideoHomePlayer. Play and replay
 * first save browsing history when the view model carries a news list string. Both do nothing
 * unless the view model and its video package are present.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.IHistoryService
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@SuppressLint("ViewConstructor")
class VideoPlayerAndroidView(context: Context, var viewModel: VideoViewModel?, private var sliderPosition: MutableState<Float>) : FrameLayout(context) {

    private var playerContainer: FrameLayout
    /**
     * The service may be null, and in that case history saving is skipped.
     */
    private val historyService: IHistoryService? = VocServiceLoader.load(IHistoryService::class.java)

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without attaching and then added explicitly as the only child.
        val inflate = layoutInflater.inflate(R.layout.video_android_view, this, false)

        playerContainer = inflate.findViewById(R.id.player_container)
        this.addView(inflate)
    }

    /**
     * Replay acts on whatever video the shared player currently holds; it does not rebind the
     * container.
     */
    fun replayVideo(){
        viewModel?.let {
            it.videoPackage?.let {
                if (!TextUtils.isEmpty(viewModel?.newsListString)) {
                    historyService?.saveHistory(viewModel!!.router.newsId, viewModel!!.newsListString);
                }
                VideoHomePlayer.getInstance().replay()
            }
        }
    }

    /**
     * Always passes isDetailVideo as true, so a newly built player gets a CompleteView and the
     * vertical-feed control layout.
     */
    fun playVideo() {
        viewModel?.let {
            it.videoPackage?.let {
                if (!TextUtils.isEmpty(viewModel?.newsListString)) {
                    historyService?.saveHistory(viewModel!!.router.newsId, viewModel!!.newsListString);
                }

                VideoHomePlayer.getInstance().apply {
                    playVideo(
                        this@VideoPlayerAndroidView.context,
                        viewModel!!.videoPackage!!,
                        playerContainer,
                        isLive = viewModel?.isLiveVideo() ?: false,
                        isDetailVideo = true,
                        sliderPosition = this@VideoPlayerAndroidView.sliderPosition
                    )
                }
            }
        }
    }
}
