/*
 * Shows a swipeable pager of Witness video items and plays the selected one through the shared
 * WitnessPlayer, fetching more items as the user nears the end. onViewCreated runs initViews,
 * which reads the arguments, sets up the title bar and pager, selects the start index and posts
 * playback once the pager has laid out its pages. Page changes call playVideoAt and, near the
 * list's end, loadNextPage, whose callback appends results to witnessList. witnessList and
 * currentPosition are shared by playback, paging, deletion and the RxBus handlers; any change to
 * the list is followed by notifyDataSetChanged. Deletion and dislike events remove items and close
 * the activity once none remain.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.fragment.BaseFragment
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.rxbusevent.AudioPlayStateEvent
import cn.com.elrotor.mobile.common.rxbusevent.DislikeEvent
import cn.com.elrotor.mobile.common.rxbusevent.WitnessAddCommentEvent
import cn.com.elrotor.mobile.common.rxbusevent.WitnessDeleteEvent
import cn.com.elrotor.mobile.common.rxbusevent.WitnessPersonalEvent
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.videoplayer.util.cache.PreloadManager
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentWitnessDetailV2Binding
import cn.com.elrotor.mobile.xhnmedia.witness.WitnessPlayer
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApi
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessVideoListBean
import cn.com.elrotor.mobile.xhnmedia.witness.detail.adapter.Tiktok2Adapter
import cn.com.elrotor.mobile.xhnmedia.witness.views.WitnessDeleteDialog

class WitnessDetailFragmentV2 : BaseFragment(), View.OnClickListener {
    private lateinit var witnessParams: WitnessDetailParams
    private lateinit var viewBinding: FragmentWitnessDetailV2Binding

    /**
     * isLoading blocks overlapping page requests, and isEnd stops paging for good once a short or
     * empty page arrives.
     */
    private var isLoading = false
    private var isEnd = false

    /**
     * Last page number requested; it starts from the arguments and is rolled back when a request
     * fails.
     */
    private var pageNum = 0

    /**
     * Handed to Tiktok2Adapter in initViewPager and later changed in place, so each change is
     * followed by notifyDataSetChanged.
     */
    private var witnessList: ArrayList<Witness> = arrayListOf()

    /**
     * Index of the item the player is attached to; it is the target of deleteCurrentWitness and of
     * the position 0 branch of onPageIdle.
     */
    private var currentPosition: Int = 0

    private lateinit var mTiktok2Adapter: Tiktok2Adapter
    private lateinit var deleteDialog: Dialog
    private lateinit var mPreloadManager: PreloadManager

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels outstanding video preloads once the pager's views are gone.
        mPreloadManager.removeAllPreloadTask()
    }

    private fun initTitleBar() {
        viewBinding.imageView.setOnClickListener(this)
        // The delete button stays in its layout visibility unless the list was opened from the
        // manage screen.
        if (witnessParams.isFromManage) {  // 我的视频可删除
            viewBinding.imageView.visibility = View.VISIBLE
        }
    }

    // 监听到点击删除后，隐藏控件
    @Subscribe
    fun onDislikeEvent(event: DislikeEvent) {
        // When an id matches, the matching item is removed from the list.
        if (event.reason != null) {
            for (witness in witnessList) {
                if (witness.id == event.reason) {
                    // The loop must stop right after the removal, because continuing to iterate a
                    // list changed mid-loop would fail.
                    witnessList.remove(witness)
                    if (witnessList.size == 0) activity?.finish()
                    mTiktok2Adapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    // 添加评论成功，更新对应视频的评论数
    @Subscribe
    fun onAddCommentEvent(event: WitnessAddCommentEvent) {
        for (witness in witnessList) {
            if (witness.id == event.witnessId) {
                // The count is stored as a string, so it is parsed, incremented and stored back,
                // for example "5" becomes "6".
                witness.comment = (witness.comment.toInt() + 1).toString()
            }
        }
    }

    private fun initParams() {
        mPreloadManager = PreloadManager.getInstance(mContext)
        // requireArguments throws if the fragment was created without arguments.
        witnessParams = requireArguments().getSerializable("witnessParams") as WitnessDetailParams
        // page is the page already loaded, and index the starting index into witnessList.
        pageNum = witnessParams.page.toInt()
        currentPosition = witnessParams.index.toInt()
        // An empty list closes the host activity, because there is nothing to show.
        if (witnessParams.witnessList.isEmpty()) {
            Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show()
            (mContext as Activity).finish()
        } else {
            witnessList = witnessParams.witnessList
        }
    }

    override fun onClick(view: View?) {
        // Only clicks on R.id.btnMenu open the confirmation, and a new dialog is built each time.
        // deleteCurrentWitness later dismisses it through the deleteDialog field.
        if (view?.id == R.id.btnMenu) {
            deleteDialog = WitnessDeleteDialog(mContext) {
                deleteCurrentWitness()
            }
            deleteDialog.show()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentWitnessDetailV2Binding.inflate(inflater, container, false)
        contentView = viewBinding.root
        ImmersedStatusbarUtils.initAfterSetContentViewForFragment(requireActivity(), contentView)
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        activity?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return contentView
    }


    override fun onPause() {
        super.onPause()
        // The player is shared, so it is paused whenever this fragment leaves the foreground.
        WitnessPlayer.getInstance().pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindRxBus()
    }

    private fun initViews() {
        initParams()
        initTitleBar()
        initViewPager()

        // Playback is posted because the pager's child views and their holders exist only after
        // layout, and playVideoAt looks the holder up among those children.
        viewBinding.viewPager.currentItem = witnessParams.index.toInt()
        viewBinding.viewPager.post {
            playVideoAt(witnessParams.index.toInt())
        }
        // Only the news list source loads a page straight away, and that page is appended after
        // the items that were passed in.
        if (witnessParams.isFromNewsList) {
            loadNextPage()
        }

    }


    private fun initViewPager() {
        mTiktok2Adapter = Tiktok2Adapter(witnessList, witnessParams.isFromNewsList)
        viewBinding.viewPager.apply {
            // Keeps up to four pages on each side attached, which lets playVideoAt find the holder
            // of a selected page among the pager's children.
            offscreenPageLimit = 4

            adapter = this@WitnessDetailFragmentV2.mTiktok2Adapter

            overScrollMode = View.OVER_SCROLL_NEVER

            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                var scrollStartPosition = 0
                var backward = false
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        // Remembers the page where a drag began, so the direction can be told
                        // apart.
                        scrollStartPosition = viewBinding.viewPager.currentItem
                    }

                    // Preloading runs only while the pager is at rest and is paused during drags
                    // and settling, in the direction last detected.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // 当前页面处于停止滚动（空闲）状态
                        mPreloadManager.resumePreload(currentPosition, backward)
                    } else {
                        // 当前页面处于拖动或惯性滚动后稳定阶段
                        mPreloadManager.pausePreload(currentPosition, backward)
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // While dragging forward from page 5 the reported position stays 5, so
                    // backward keeps its old value. Dragging back reports 4, and 4 < 5 sets
                    // backward to true.
                    if (position != scrollStartPosition) {
                        backward = position < scrollStartPosition
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Skips re-attaching when the selection matches the page already playing, such
                    // as the first selection after start.
                    if (position == currentPosition) return
                    playVideoAt(position)
                    // Loads the next page when the selection is within two of the end. With 10
                    // items, positions 8 and 9 trigger it.
                    if (position >= witnessList.size - 2) {
                        loadNextPage()
                    }
                }
            })
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            ImmersedStatusbarUtils.init(activity, false, false, false)
        }
    }


    fun onPageIdle(position: Int) {
        // Position 0 resumes the video at currentPosition; any other value pauses the shared
        // player.
        if (position == 0) {
            playVideoAt(currentPosition)
        } else {
            WitnessPlayer.getInstance().pause()
        }
    }

    private fun postPersonalEvent(position: Int) {
        // 向个人界面发送事件
        if (witnessList.size > position) {
            val witness = witnessList[position]
            RxBus.getInstance().post(
                WitnessPersonalEvent(
                    witness.userid,
                    witness.username,
                    witness.avator,
                    false
                )
            )
        }
    }


    fun playVideoAt(position: Int) {
        // Scans the attached pages for the holder whose position matches. If none matches, the
        // player is not attached and currentPosition stays the same, but the personal event is
        // still posted.
        for (i in 0 until viewBinding.viewPager.childCount) {
            val holder = viewBinding.viewPager.getChildAt(i).tag as Tiktok2Adapter.ViewHolder
            if (holder.position == position) {
                WitnessPlayer.getInstance().apply {
                    attachToHolder(holder, witnessList[position])
                }
                currentPosition = position
                break
            }
        }

        postPersonalEvent(position)
    }

    private fun loadNextPage() {
        // witnessParams.isSingle, isLoading and isEnd each block a request. pageNum is only
        // incremented once the guard passes, so a blocked call leaves the page unchanged.
        if (witnessParams.isSingle || isLoading || isEnd) return
        // The page is incremented before the request. Starting from page 1, the request asks for
        // page 2.
        pageNum++
        isLoading = true

        // The source is chosen by the first matching flag in this order: isFromSearch,
        // isFromPersonal, isFromManage, isFromNewsList, then the class listing.
        when {
            witnessParams.isFromSearch -> {
                    WitnessApi.searchVideos(
                        "1",
                        witnessParams.keyword,
                        pageNum,
                        BaseObserver(null, videoDataCallBack)
                    )
            }
            witnessParams.isFromPersonal -> {
                WitnessApi.getUserVideos(
                    witnessParams.uid,
                    pageNum,
                    witnessParams.rTime,
                    BaseObserver(null, videoDataCallBack)
                )
            }
            witnessParams.isFromManage -> {  //我的视频
                WitnessApi.getMyVideoList(
                    pageNum,
                    witnessParams.status.toInt(),
                    BaseObserver(null, videoDataCallBack)
                )
            }
            witnessParams.isFromNewsList -> {
                    WitnessApi.getVideoList(
                        pageNum,
                        witnessParams.witnessId,
                        BaseObserver(null, videoDataCallBack)
                    )
            }
            else -> {
                    WitnessApi.getVideosByClass(
                        witnessParams.classId,
                        witnessParams.order,
                        pageNum,
                        witnessParams.rTime,
                        BaseObserver(null, videoDataCallBack)
                    )
            }
        }
    }

    private val videoDataCallBack = object : MvvmNetworkObserver<WitnessVideoListBean> {
        override fun onData(value: WitnessVideoListBean, isFromCache: Boolean) {
            // Results are appended after the items already in the list, keeping the existing
            // indices and currentPosition valid.
            val list = value.data.videos!!
            if (list.isNotEmpty()) {
                witnessList.addAll(list)
                mTiktok2Adapter.notifyDataSetChanged()
                // A page with fewer than 10 items marks the end. For example, 7 items sets isEnd
                // so that no later request is made.
                if (list.size < 10) {
                    isEnd = true
                }
            } else {
                isEnd = true
            }

            // Cleared only after the list and flags are updated, so the next loadNextPage sees the
            // final state.
            isLoading = false
        }

        override fun onError(e: ResponseThrowable) {
            MyToast.show(ComposeBaseApplication.instance, e.message)
            // Rolls back the increment from loadNextPage so the next call asks for the same page
            // again. pageNum 3 fails, becomes 2, and the retry requests 3.
            if (pageNum > 0) {
                pageNum--
            }
            isLoading = false
        }
    }


    private fun deleteCurrentWitness() {
        try {
            showCustomDialog(R.string.waiting)
            // An index outside the list throws here, which the catch below turns into the failure
            // toast.
            val witness = witnessList[currentPosition]
            WitnessApi.deleteVideo(
                witness.id,
                BaseObserver(null, object : MvvmNetworkObserver<VocBaseResponse> {
                    override fun onData(value: VocBaseResponse, isFromCache: Boolean) {
                        showToast(value.message)
                        // Removes by currentPosition as it stands when the response arrives, then
                        // closes the activity if the list is now empty.
                        witnessList.removeAt(currentPosition)
                        if (witnessList.size == 0) activity?.finish()
                        mTiktok2Adapter.notifyDataSetChanged()
                        // Lets other subscribers know that a video was deleted.
                        RxBus.getInstance().post(WitnessDeleteEvent())
                        dismissCustomDialog()
                    }

                    override fun onError(e: ResponseThrowable?) {
                        dismissCustomDialog()
                        showToast("删除失败,请重试")
                    }

                })
            )

        } catch (e: Exception) {
            showToast("删除失败,请重试")
            dismissCustomDialog()
        }
        // The confirmation dialog closes as soon as the request is issued or fails to start,
        // whatever the outcome.
        deleteDialog.dismiss()
    }

    @Subscribe
    fun onAudioPlayStateEvent(event: AudioPlayStateEvent) {
        // An audio event with state 1 pauses the video player; any other state leaves it as it is.
        if (event.state == 1) {
            WitnessPlayer.getInstance().pause()
        }
    }


}
