/*
 * Shows a collection's videos in a paged ViewPager and plays one at a time through the shared
 * BenVideoPlayer. onCreate parses BenVideoDetailParams from the "benVideoParams" JSON extra, puts
 * the adapter over mList, and starts BenCompilationModel with this activity as its listener.
 * onLoadFinish fills mList and moves to the requested video. Page swipes go through playVideoAt,
 * which sets mCurrPage and the counter, and the share-poster handler reads mCurrPage to pick the
 * cover. The player is paused in onPause and released in onDestroy, along with the bus binding.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.rxbusevent.SharePosterEvent
import cn.com.elrotor.mobile.common.x5webview.utils.LongPicUtil
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityBenCompilationVideoBinding
import cn.com.elrotor.mobile.xhnmedia.videoplay.BenVideoPlayer
import com.bumptech.glide.Glide
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.BenCompilationModel
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.willremove.wenzheng.BenTiktok2Adapter

/**
 * 合集视频：合集（collectionId）的全部视频上下滑动播放，顶部是合集名和“第几个/共几个”；
 * 打开时停在传入的视频（videoId）上。分享海报时用当前视频的标题、时间和地址（BenCompilationVideoActivityRxbusTarget）。
 */
class BenCompilationVideoActivity : BaseSlideBackActivity(), IBaseModelListener<MutableList<BaseViewModel>> {
    /** 合集里的视频，按服务端顺序 */
    val mList = ArrayList<VideoViewModel>()
    /** 当前播放的视频位置 */
    var mCurrPage = 0
    private lateinit var params: BenVideoDetailParams
    private lateinit var binding: ActivityBenCompilationVideoBinding
    private lateinit var adapter: BenTiktok2Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ben_compilation_video)
        ImmersedStatusbarUtils.initAfterSetContentView(this, false)
        window.navigationBarColor = Color.BLACK
        params = GsonUtils.fromJsonWithExclude(intent.getStringExtra("benVideoParams"), BenVideoDetailParams::class.java)
        binding.tvCompilationTitle.text = params.collectionTitle
        binding.btnBack.setOnClickListener { onBackPressed() }
        adapter = BenTiktok2Adapter(mList, false)
        binding.mViewPager.adapter = adapter
        // Selecting the page already at mCurrPage is ignored, so the playing video is not bound
        // again.
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position != mCurrPage) playVideoAt(position)
            }
        })
        // Bus registration comes before loading and is undone in onDestroy.
        bindRxBus()
        BenCompilationModel(this, params.collectionId).refresh()
    }

    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: MutableList<BaseViewModel>?, vararg pageResult: PagingResult?) {
        // mList is replaced, not appended to. Only VideoViewModel entries are kept, so other item
        // kinds are dropped and the total counts videos only.
        mList.clear()
        data?.forEach { if (it is VideoViewModel) mList.add(it) }
        adapter.notifyDataSetChanged()
        binding.tvTotalNum.text = mList.size.toString()
        // 从传入的视频开始播放，合集里没有它就从第一个
        val start = mList.indexOfFirst { it.news_id == params.videoId }.coerceAtLeast(0)
        binding.mViewPager.currentItem = start
        // Posted so playVideoAt runs after the pager has had a chance to lay out pages for the new
        // data, since it searches the pager's current children.
        binding.mViewPager.post { playVideoAt(start) }
    }

    override fun onLoadFail(model: MvvmBaseModel<*, *>?, errorBean: VocBaseResponse?, vararg pageResult: PagingResult?) {
        // errorBean may be null, and then a null message is passed on as is.
        MyToast.show(errorBean?.message)
    }

    /** 播放 position 处的视频（它的页面已在 ViewPager 里时） */
    private fun playVideoAt(position: Int) {
        // Only pages the ViewPager holds as children can be matched, through the ViewHolder each
        // page keeps as its tag. If none has this position, nothing plays and mCurrPage keeps its
        // old value.
        for (i in 0 until binding.mViewPager.childCount) {
            val holder = binding.mViewPager.getChildAt(i).tag as BenTiktok2Adapter.ViewHolder
            if (holder.position == position) {
                BenVideoPlayer.getInstance().bindVideo(holder, mList[position])
                mCurrPage = position
                // The counter is 1-based: position 0 shows 1, and position 4 of 10 shows 5.
                binding.tvCurNum.text = (position + 1).toString()
                break
            }
        }
    }

    @Subscribe
    fun onSharePosterEvent(event: SharePosterEvent?) {
        // Returns early when there is no event or no videos have been loaded.
        if (event == null || mList.isEmpty()) return
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            MyToast.show("生成海报请先退出全屏")
            return
        }
        val view: View = LongPicUtil.createPosterView(this)
        // The current video's cover is loaded as a bitmap and handed to
        // BenCompilationVideoActivityRxbusTarget together with the poster view.
        Glide.with(mContext).asBitmap().load(mList[mCurrPage].pic).into(BenCompilationVideoActivityRxbusTarget(view, this))
    }

    override fun onPause() {
        super.onPause()
        BenVideoPlayer.getInstance().pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        BenVideoPlayer.getInstance().release()
        unBindRxBus()
    }
}
