/*
 * Shows a vertical pager of short videos, plays the selected page through the shared
 * BenVideoPlayer singleton, and loads more videos when the user reaches the last page. initModels
 * parses the launch parameters from an intent JSON extra and chooses a data source. With
 * isChannelNine set, it uses a recommended-video model plus a VideoPlayerViewModel. Otherwise, for
 * BenShiPin builds, it either fetches by video id or uses the passed list together with a
 * personal, home or news-list model. Model results return through this activity's
 * onLoadFinish/onLoadFail or through positionListener, which append to videoList, refresh the
 * adapter and update the shared currentIndex, loading and endReached state. RxBus events pause or
 * resume playback and build share posters, and onCreate must inflate the binding and bind the bus
 * before initViews runs.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.rxbusevent.AudioPlayStateEvent
import cn.com.elrotor.mobile.common.rxbusevent.BenKeTmpEvent
import cn.com.elrotor.mobile.common.rxbusevent.SharePosterEvent
import cn.com.elrotor.mobile.common.rxbusevent.WitnessPlayStatusEvent
import cn.com.elrotor.mobile.common.x5webview.utils.LongPicUtil
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.videoplayer.util.cache.PreloadManager
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeHomeModel
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.list.BenKePersonalListModel
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityBenVideoDetailBinding
import cn.com.elrotor.mobile.xhnmedia.live.api.BenRmtApiInterface
import cn.com.elrotor.mobile.xhnmedia.videoplay.BenVideoPlayer
import cn.com.elrotor.mobile.xhnmedia.videoplay.VideoPlayerViewModel
import com.bumptech.glide.Glide
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.recommendedVideos.RecommendedVideoData
import com.evnedor.wxhn.newslist.recommendedVideos.RecommendedVideoModelForXhnRmt
import com.evnedor.wxhn.newslist.willremove.newslistwithbanner.NewsListWithBannerModel
import com.evnedor.wxhn.newslist.willremove.wenzheng.BenTiktok2Adapter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Models constructed with `this` as their listener deliver their pages to this class's
 * onLoadFinish and onLoadFail.
 */
class BenVideoDetailActivity() : BaseSlideBackActivity(), IBaseModelListener<List<BaseViewModel>> {
    private var page: Int = 0 //从视频列表中接收到的参数
    /**
     * Only playVideoAt changes this after startup, and it does so only when a matching page view
     * is attached. onPageSelected reads it to ignore reselects, and the preload calls read it too.
     */
    internal var currentIndex: Int = 0 //当前播放视频位置索引
    /**
     * Set just before a loadNextPage call in the non-channel-nine path, and cleared by every
     * finish or fail callback, so only one page request is in flight at a time.
     */
    private var loading: Boolean = false //避免多次触发网络请求
    /**
     * Set once a page returns fewer than 10 items or none at all. Nothing here resets it, so
     * paging stops for the rest of this activity.
     */
    private var endReached: Boolean = false //视频列表已经到底，以后不再触发网络请求
    internal lateinit var videoDetailParams: BenVideoDetailParams
    internal lateinit var mTiktok2Adapter: BenTiktok2Adapter //视频列表适配器
    private lateinit var mPreloadManager: PreloadManager //处理视频预缓存
    private lateinit var newsListModel: NewsListWithBannerModel //触发网络请求解析本页列表的数据模型
    private lateinit var benKePersonalListModel: BenKePersonalListModel // 触发网络请求解析本页列表的数据模型(个人页面进入)
    private lateinit var benKeHomeModel: BenKeHomeModel // 触发网络请求解析本页列表的数据模型(潮播首页进入)
    /**
     * Nullable because it is only created for channel nine; the ?. calls elsewhere do nothing in
     * every other mode.
     */
    private var videoPlayerViewModel: VideoPlayerViewModel? = null //第9频道触发网络请求解析VideoPlayer所需的数据模型
    private lateinit var recommendedModel: RecommendedVideoModelForXhnRmt //第9频道触发网络请求解析本页列表的数据模型
    internal lateinit var viewBinding: ActivityBenVideoDetailBinding
    /**
     * The adapter is built from this list, and each append is followed by notifyDataSetChanged so
     * the pager sees the new items.
     */
    internal val videoList = ArrayList<VideoViewModel>()
    /**
     * Used in onLoadFinish to drop the opening video from loaded pages so it is not added twice.
     */
    private var videoId = ""


    /**
     * The channel-nine branch skips the isSingle, loading and endReached guards: it searches with
     * the given ids and requests the next page every time it is called.
     */
    private fun loadMoreVideos(tids: String) {
        if (ComposeBaseApplication.isChannelNine) {
            videoPlayerViewModel?.let {
                it.search(tids)
                it.loadNextPage()
            }
        } else {
            if (videoDetailParams.isSingle || loading || endReached) {
                return
            }
            // Cleared again in onLoadFinish/onLoadFail, so a second swipe to the end while a
            // request is pending returns early at the check above.
            loading = true
            if (videoDetailParams.isFromPersonal) {
                benKePersonalListModel.loadNextPage() // 个人页面进入的数据获取
            } else if (videoDetailParams.isFromeBenKeHome) {
                benKeHomeModel.loadNextPage() // 潮播首页进入的数据获取
            } else {
                newsListModel.loadNextPage() // 频道进入的数据获取
            }
        }
    }

    /**
     * Replaces newsListModel with a four-argument construction; initModels builds it with an extra
     * false argument instead.
     */
    internal fun createNewsListModel() {
        newsListModel = NewsListWithBannerModel(
            this,
            "",
            videoDetailParams.classId,
            "0"
        )
    }



    @Subscribe
    fun onAudioPlayStateEvent(event: AudioPlayStateEvent) {
        if (event.state == 1) {
            //开始播放音频,暂停视频播放
            BenVideoPlayer.getInstance().pause();
        }
    }

    /**
     * A null event is ignored. In landscape the poster is refused with a toast; otherwise a wait
     * dialog is shown while the poster view is built on an io thread.
     */
    @Subscribe
    fun onSharePosterEvent(event: SharePosterEvent?) {
        if (event != null) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                MyToast.show("生成海报请先退出全屏")
                return
            }
            showCustomDialog(cn.com.elrotor.mobile.xhnmedia.R.string.please_wait)
            Observable.create(ObservableOnSubscribe<View?> { emitter ->
                emitter.onNext(
                    LongPicUtil.createPosterView(
                        this
                    )
                )
            }).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(Consumer<View?> { view ->
                if (view != null) {
                    // Loads the cover of the video at currentIndex as a bitmap into a target that
                    // receives both the poster view and this activity.
                    Glide.with(mContext).asBitmap()
                        .load(videoList[currentIndex].pic).into(
                            BenVideoDetailActivityRxbusTarget(view, this@BenVideoDetailActivity)
                        )
                } else {
                    MyToast.show("海报生产失败")
                }
                // Dismissed as soon as the Glide request starts, not when the bitmap arrives; the
                // target handles the rest.
                dismissCustomDialog()
            }, Consumer<Throwable> {
                MyToast.show("海报生产失败")
                dismissCustomDialog()
            })
        }
    }

    @Subscribe
    fun onWitnessPlayStatusEvent(event: WitnessPlayStatusEvent) {
        //视频播放和暂停事件
        if (event.status) {
            // Rebinds the current page to the player instead of only resuming, so it also works if
            // the player was bound elsewhere meanwhile.
            playVideoAt(currentIndex)
        } else {
            BenVideoPlayer.getInstance().pause()
        }
    }

    /**
     * Everything below depends on videoDetailParams, so the parse must come first. Which model
     * gets created decides which one loadMoreVideos and initViews can safely touch later.
     */
    private fun initModels() {
        mPreloadManager = PreloadManager.getInstance(mContext)
        videoDetailParams = GsonUtils.fromJsonWithExclude<BenVideoDetailParams>(intent.getStringExtra("benVideoParams"), BenVideoDetailParams::class.java)
        page = videoDetailParams.page.toInt()
        currentIndex = videoDetailParams.index.toInt()
        videoId = videoDetailParams.videoId
        if (ComposeBaseApplication.isChannelNine) {
            recommendedModel = RecommendedVideoModelForXhnRmt(
                this,
                videoId,
                videoDetailParams.classId
            )
            // Its pages go to positionListener, not to onLoadFinish.
            videoPlayerViewModel = VideoPlayerViewModel(positionListener)
            recommendedModel.refresh()
        } else if (resources.getBoolean(cn.com.elrotor.mobile.xhnmedia.R.bool.isBenShiPin)) {
            if (videoDetailParams.videoList.isEmpty()) {
                // 没有具体videoList的时候，通过videoId 获取videoList
                GlobalScope.launch {
                    try {
                    with(XhnRmtApi.instance.createService4(BenRmtApiInterface::class.java)){
                        val response = getNewsContent(videoDetailParams.videoId,ComposeBaseApplication.instance!!.channelName,videoDetailParams.classId)
                        GlobalScope.launch(Dispatchers.Main) {
                            // 耗时操作，是否需要绑定生命周期
                            if (!isFinishing && !isDestroyed) handleVideoResponse(response)
                        }
                    }
                    } catch (e: Exception) {
                    }
                }
            }else{
                // Each passed item carries its video as a JSON string. Items that fail to parse
                // are dropped; for example, three entries with one unparsable give a list of two.
                val analyzedVideoList = ArrayList<VideoViewModel>()
                videoDetailParams.videoList.forEach {
                    // 列表项以 JSON 字符串携带视频数据，解析为 VideoViewModel
                    val video = GsonUtils.fromJsonWithExclude(it.newsListString, VideoViewModel::class.java)
                    video?.let { analyzedVideoList.add(it) }
                }
                // Swaps the raw entries for the parsed VideoViewModels so the cast on the first
                // item below holds.
                videoDetailParams.videoList.clear()
                videoDetailParams.videoList.addAll(analyzedVideoList)
                videoList.addAll(analyzedVideoList)
                if (videoDetailParams.isFromPersonal) {
                    // 取第一个视频的accountId，加载更多数据时使用
                    val item = videoDetailParams.videoList.firstOrNull() ?: return
                    val vModel = item as VideoViewModel
                    val accountId =  vModel.media.account_id
                    benKePersonalListModel = BenKePersonalListModel(this,accountId,3)
                } else if (videoDetailParams.isFromeBenKeHome) {
                    benKeHomeModel = BenKeHomeModel(this)
                } else {
                    newsListModel = NewsListWithBannerModel(this, "", videoDetailParams.classId, "0", false)
                }
            }
        }
    }

    /**
     * initModels runs first because setupViewPager reads videoDetailParams and videoList.
     */
    private fun initViews() {
        initModels();
        viewBinding.backButton.setOnClickListener { onBackPressed() }
        setupViewPager()
        if (videoList.isNotEmpty()){
            // 优先加载已有videoList 后面有用户进行视频切换的时候，加载更多
            viewBinding.viewPager.currentItem =  videoDetailParams.index.toInt()
            // Posted so the pager has laid out its children first; playVideoAt only searches
            // attached child views and would find no holder if called immediately.
            viewBinding.viewPager.post {
                playVideoAt(videoDetailParams.index.toInt());
            }
        }
        // Refresh loads the first page of more videos behind the already-shown list. A model
        // created while isFromNewsList is false is not refreshed here.
        if (!ComposeBaseApplication.isChannelNine && videoList.isNotEmpty()) {
            if (videoDetailParams.isFromPersonal) {
                benKePersonalListModel.refresh()
            } else if (videoDetailParams.isFromeBenKeHome) {
                benKeHomeModel.refresh()
            } else if (videoDetailParams.isFromNewsList) {
                newsListModel.refresh()
            }
        }
    }

    private fun setupViewPager() {
        val isFromNewList = videoDetailParams.isFromNewsList
        mTiktok2Adapter = BenTiktok2Adapter(videoList, isFromNewList)
        viewBinding.viewPager.apply {
            // Keeps up to four pages on each side attached, so more holders stay available to
            // playVideoAt.
            offscreenPageLimit = 4
            adapter = mTiktok2Adapter
            overScrollMode = View.OVER_SCROLL_NEVER
            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                private var previousPosition = 0
                private var movingBackward = false

                override fun onPageSelected(position: Int) {

                    // Skips the page already playing; for example, when onLoadFinish sets
                    // currentItem back to currentIndex, nothing is restarted.
                    if (position == currentIndex)
                        return
                    playVideoAt(position)
                    val lastPosition = videoList.size - 1
                    //加载更多
                    if (position == lastPosition) {
                        // At position 5 this gives "id4,id5" from the two news_ids; at positions 0
                        // and 1 it gives only the current page's id.
                        val tids = (if (position > 1) videoList[position - 1].news_id + "," else "") + videoList[position].news_id
                        loadMoreVideos(tids)
                    }
                }

                override fun onPageScrolled(position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    if (position == previousPosition)
                        return
                    // Compares against the page held when the drag began: a drag from page 3 that
                    // reports position 2 marks the move as backward.
                    movingBackward = position < previousPosition
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        // Captures the starting page once per drag, before any onPageScrolled
                        // calls for that gesture.
                        previousPosition = viewBinding.viewPager.currentItem
                    }

                    // Preloading is paused for every non-idle state and resumed around
                    // currentIndex in the last direction once the pager settles.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        //页面切换完毕，处理预加载
                        mPreloadManager.resumePreload(currentIndex, movingBackward)
                    } else {
                        mPreloadManager.pausePreload(currentIndex, movingBackward)
                    }
                }
            })
        }
    }


    /**
     * For channel nine, only the first recommended video is inserted, and only when the list is
     * still empty. Other modes append every VideoViewModel except the opening one, then move the
     * pager to currentIndex and replay it.
     */
    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseViewModel>?,
        vararg pageResult: PagingResult?
    ) {
        data?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    if (ComposeBaseApplication.isChannelNine) {
                        (it as? RecommendedVideoData)?.let {
                            if (it.baseModel is VideoViewModel){
                                if (videoList.isEmpty()){
                                    // 列表为空时才插入首个视频
                                    videoList.add(0,it.baseModel as VideoViewModel)
                                }
                            }
                        }
                    } else if (it is VideoViewModel) {
                        // 跳过当前播放的视频本身
                        if (!TextUtils.equals(it.news_id, videoId)) {
                            videoList.add(it)
                        }
                    }
                }
                val titles = ArrayList<String>()
                videoList.forEach {
                    titles.add(it.title.toString())
                }
                GsonUtils.toJson(titles)
                mTiktok2Adapter.notifyDataSetChanged()

                // Keeps the user on the same page after the adapter refresh. onPageSelected
                // ignores this because the position equals currentIndex.
                viewBinding.viewPager.currentItem = currentIndex
                viewBinding.viewPager.post {
                    playVideoAt(currentIndex);
                }

                // Counts the raw page size, including any skipped opening video, so a page of 7
                // marks the end.
                if (it.size < 10) {
                    endReached = true
                }
            } else {
                endReached = true
            }
        }
        // Cleared even when data is null, so a null result does not block later loads.
        loading = false
        // For channel nine, the first video is in place at this point; the player model's own
        // pages then arrive through positionListener.
        videoPlayerViewModel?.refresh()
    }

    //播放指定位置
    internal fun playVideoAt(position: Int) {
        // Matches by the holder's stored position and not by child order, because the pager's
        // children are not kept in page order. If no attached child matches, nothing is played and
        // currentIndex is unchanged.
        for (i in 0 until viewBinding.viewPager.childCount) {
            val child: View = viewBinding.viewPager.getChildAt(i)
            val holder: BenTiktok2Adapter.ViewHolder = child.tag as BenTiktok2Adapter.ViewHolder
            if (holder.position == position) {
                val videoPlayer = BenVideoPlayer.getInstance()
                // The singleton moves to this holder, so whatever it was playing on another page
                // is replaced.
                videoPlayer.bindVideo(holder,videoList[position])
                currentIndex = position;
                break;
            }
        }
    }

    /**
     * Still refreshes the player model for channel nine, so a failed recommended load does not
     * stop that chain.
     */
    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult?
    ) {
        loading = false
        MyToast.show(errorBean?.message)
        videoPlayerViewModel?.refresh()
    }

    /**
     * Appends every VideoViewModel without the videoId filter, and without moving the pager or
     * restarting playback.
     */
    var loadListener: IBaseModelListener<List<BaseViewModel>> = object : IBaseModelListener<List<BaseViewModel>> {
        override fun onLoadFinish(
            model: MvvmBaseModel<*, *>?,
            data: List<BaseViewModel>?,
            vararg pageResult: PagingResult?
        ) {
            data?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        if (it is VideoViewModel) {
                            videoList.add(it)
                        }
                    }
                    mTiktok2Adapter.notifyDataSetChanged()
                    if (it.size < 10) {
                        endReached = true
                    }
                } else {
                    endReached = true
                }
            }
            loading = false
        }

        override fun onLoadFail(
            model: MvvmBaseModel<*, *>?,
            errorBean: VocBaseResponse?,
            vararg pageResult: PagingResult?
        ) {
            loading = false
        }
    }

    /**
     * Appends player-model results and re-selects currentIndex. It does not call playVideoAt, so
     * playback continues from the existing binding.
     */
    private val positionListener = object : IBaseModelListener<List<BaseViewModel>> {
        override fun onLoadFinish(
            model: MvvmBaseModel<*, *>?,
            data: List<BaseViewModel>?,
            vararg pageResult: PagingResult?
        ) {
            data?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        if (it is VideoViewModel) {
                            videoList.add(it)
                        }
                    }
                    mTiktok2Adapter.notifyDataSetChanged()
                    // Needed because notifyDataSetChanged alone can leave the pager on a different
                    // item after the data grows.
                    viewBinding.viewPager.setCurrentItem(currentIndex)
                    if (it.size < 10) {
                        endReached = true
                    }
                } else {
                    endReached = true
                }
            }
            loading = false
        }

        override fun onLoadFail(
            model: MvvmBaseModel<*, *>?,
            errorBean: VocBaseResponse?,
            vararg pageResult: PagingResult?
        ) {
            loading = false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted after the back navigation has been handled, on every back press.
        RxBus.getInstance().post(BenKeTmpEvent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, because setupViewPager and the back button both
        // use viewBinding.
        viewBinding = ActivityBenVideoDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ImmersedStatusbarUtils.initAfterSetContentView(this, false)
        window.navigationBarColor = Color.BLACK
        // Bound before initViews so poster or play events that arrive during setup reach this
        // activity.
        bindRxBus()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is a process-wide singleton, so it is released here rather than left bound to
        // this activity's views.
        BenVideoPlayer.getInstance().release()
        unBindRxBus()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here also stops playback when the activity is covered, because playback is
        // resumed only by a later playVideoAt.
        BenVideoPlayer.getInstance().pause()
    }
}
