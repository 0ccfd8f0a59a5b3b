/*
 * Shows a swipeable pager of videos inside a Compose host and plays the selected page's video
 * through the shared MainFragmentVideoPlayer instance. onCreateView registers the foreground
 * listener and runs init, which fills `videos` from the arguments JSON and starts the first load.
 * It then builds a ComposeView that inflates the data-binding layout once and wires the pager.
 * Selecting a page calls playVideoAt, and reaching the last page requests more items, which
 * onLoadFinish appends. pendingPosition carries a page chosen while the fragment was invisible, so
 * the visibility and foreground callbacks can play it later or else resume or pause the player.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.videoplayer.util.cache.PreloadManager
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentVideoPlayerBinding
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.willremove.wenzheng.BenTiktok2Adapter

class VideoPlayFragmentV2 : Fragment(), IBaseModelListener<List<out BaseViewModel?>>,
    ForegroundManager.Listener {
    private var composeView: View? = null
    /**
     * Assigned only when the arguments hold a non-empty "benVideoParams" string, and read only
     * inside init right after that assignment.
     */
    private lateinit var videoDetailParams: BenVideoDetailParams
    private var viewModel: VideoPlayerViewModel? = null
    private lateinit var mTiktok2Adapter: BenTiktok2Adapter
    private lateinit var mPreloadManager: PreloadManager
    var binding: FragmentVideoPlayerBinding? = null
    /**
     * Index of the page whose video is bound to the player; it changes only when playVideoAt finds
     * an attached child for the requested position.
     */
    private var currentPosition = 0
    /**
     * Backing list shared with the adapter; items are only appended, first from the arguments and
     * then from load results.
     */
    private var videos = ArrayList<VideoViewModel>()

    /**
     * Plays a page deferred while invisible, otherwise resumes; does nothing unless the fragment
     * is user-visible.
     */
    override fun onBecameForeground() {
        if (userVisibleHint) {
            if (-1 == pendingPosition) {
                MainFragmentVideoPlayer.getInstance().resume()
            } else {
                playVideoAt(pendingPosition)
            }
        }
    }

    override fun onBecameBackground() {
        MainFragmentVideoPlayer.getInstance().pause()
    }

    private fun setupViewPager() {
        mTiktok2Adapter = BenTiktok2Adapter(videos, false);
        binding!!.viewPager?.apply {
            // Keeps up to four pages on each side attached, which widens the set of children that
            // playVideoAt can scan.
            offscreenPageLimit = 4
            adapter = mTiktok2Adapter
            overScrollMode = ViewPager.OVER_SCROLL_NEVER
            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Per-listener state: the page at drag start and the last detected scroll
                // direction, both passed to the preloader.
                var lastPosition = 0
                var movingBackward = false

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        lastPosition = binding!!.viewPager.currentItem
                    }
                    // Preloading resumes only once scrolling settles to idle; dragging and
                    // settling pause it.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        mPreloadManager.resumePreload(currentPosition, movingBackward)
                    } else {
                        mPreloadManager.pausePreload(currentPosition, movingBackward)
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Dragging backward from page 3 reports position 2, so movingBackward becomes
                    // true; when position equals lastPosition the previous direction is kept.
                    if (position == lastPosition) {
                        return
                    }
                    movingBackward = position < lastPosition
                }

                override fun onPageSelected(position: Int) {
                    // Skips rebinding the already playing page, e.g. when onLoadFinish sets
                    // currentItem back to currentPosition.
                    if (position == currentPosition) {
                        return
                    }
                    playVideoAt(position)
                    // At the last page, with 5 videos and index 4 selected, newsIds becomes "<id
                    // of 3>,<id of 4>"; at index 1 the position > 1 check leaves only that page's
                    // id.
                    if (position == videos.size - 1) {
                        var newsIds = ""
                        if (position > 1) {
                            newsIds += videos[position - 1].news_id + ","
                        }
                        newsIds += videos[position].news_id
                        //视频加载到最后, 则需要加载更多视频
                        viewModel!!.search(newsIds)
                        viewModel!!.loadNextPage()
                    }
                }
            })
        }
    }

    /**
     * Cleared when any load finishes or fails.
     */
    var loading = false
    /**
     * Set when a load returns no items or fewer than 10.
     */
    var reachedEnd = false


    override fun onLoadFinish(
        dataModel: MvvmBaseModel<*, *>?,
        data: List<out BaseViewModel?>?,
        vararg pageResult: PagingResult?
    ) {
        // A null list changes nothing except clearing loading.
        data?.run {
            if (isNotEmpty()) {
                forEach {
                    // Only VideoViewModel items are kept; other item types are dropped but still
                    // count toward size.
                    if (it is VideoViewModel) {
                        videos.add(it)
                    }
                }
                mTiktok2Adapter.notifyDataSetChanged()
                binding!!.viewPager.currentItem = currentPosition
                // Posting defers playback until the pager has laid out the new children, so the
                // scan in playVideoAt can find the matching holder.
                binding!!.viewPager.post {
                    playVideoAt(currentPosition)
                }
                if (size < 10) {
                    reachedEnd = true
                }
            } else {
                reachedEnd = true
            }
        }
        loading = false
    }

    /**
     * Clears any deferred page first. When visible, it scans attached children, whose tags are
     * cast to the adapter's ViewHolder, binds the first holder with a matching position and
     * records it. If no child matches, nothing plays and nothing is deferred. When invisible, the
     * position is stored for later.
     */
    private fun playVideoAt(position: Int) {
        pendingPosition = -1
        if (userVisibleHint) {
            //历遍当前 viewpager
            for (i in 0 until binding!!.viewPager.childCount) {
                val holder =
                    binding!!.viewPager.getChildAt(i).tag as BenTiktok2Adapter.ViewHolder
                if (holder.position == position) {
                    MainFragmentVideoPlayer.getInstance()
                        .bindVideo(holder, videos[position])
                    currentPosition = position
                    break
                }
            }
        } else {
            pendingPosition = position
        }
    }

    override fun onLoadFail(
        dataModel: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult?
    ) {
        loading = false
        // Shows the response message; errorBean may be null.
        MyToast.show(errorBean?.message)
    }

    //刚初始化的时候是拿不到""userVisibleHint"状态的，加上一个变量来操作播放
    private var pendingPosition = -1

    /**
     * Becoming visible plays the deferred page or resumes; becoming invisible pauses the shared
     * player.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            if (-1 == pendingPosition) {
                MainFragmentVideoPlayer.getInstance().resume()
            } else {
                playVideoAt(pendingPosition)
            }
        } else {
            MainFragmentVideoPlayer.getInstance().pause()
        }
    }


    /**
     * Parses each entry's newsListString into a VideoViewModel, skipping null results. It then
     * creates the view model with this fragment as its listener and starts a refresh. It must run
     * before the pager is wired, because setupViewPager and the page listener use videos and
     * mPreloadManager.
     */
    private fun init() {
        arguments?.let {
            val paramsJson = it.getString("benVideoParams")
            if (!paramsJson.isNullOrEmpty()) {
                videoDetailParams =
                    GsonUtils.fromJsonWithExclude(paramsJson, BenVideoDetailParams::class.java)
                videoDetailParams.videoList?.let {
                    if (it.isNotEmpty()) {
                        for (entry in videoDetailParams.videoList) {
                            val video = GsonUtils.fromJsonWithExclude(
                                entry.newsListString,
                                VideoViewModel::class.java
                            )
                            video?.let {
                                videos.add(video)
                            }
                        }
                    }
                }
            }
        }
        viewModel = VideoPlayerViewModel(this)
        viewModel!!.refresh()

        mPreloadManager = PreloadManager.getInstance(requireContext())
    }

    @Composable
    fun videoPlayerCompose() {
        val context = LocalContext.current
        // remember runs this block once for this composition, so the binding is inflated and the
        // pager is set up only once; the binding is kept in the fragment field that the other
        // methods read.
        val view = remember {
            binding = DataBindingUtil.inflate<FragmentVideoPlayerBinding>(
                LayoutInflater.from(context),
                R.layout.fragment_video_player,
                null,
                false
            )
            setupViewPager()
            binding!!.root
        }
        // The factory hands back the remembered view; update is empty because the pager is driven
        // directly through binding.
        VocAndroidView(
            factory = { view },
            modifier = Modifier.fillMaxSize(), update = {})
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with removeListener in onDestroyView.
        ForegroundManager.getInstance().addListener(this)
        init()
        return ComposeView(requireContext()).also {
            composeView = it
            it.setContent {
                XhnTheme {
                    // Disposes the composition when the hosting view tree's lifecycle is
                    // destroyed.
                    it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    videoPlayerCompose()
                }
            }
        }
    }

    override fun onDestroyView() {
        ForegroundManager.getInstance().removeListener(this)
        super.onDestroyView()
    }

    /**
     * Hiding pauses playback; showing again does not resume here, since resuming happens through
     * setUserVisibleHint or onBecameForeground.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            MainFragmentVideoPlayer.getInstance().pause()
        }
    }
}
