/*
 * Card that shows live items in a horizontal, auto-scrolling UltraViewPager, with the current
 * item's title shown below it. Tapping the card opens VideoLivingActivity with the model's
 * module_id. Tapping the title opens the current item's playerPageUrl through umengService.
 * setDataToView binds a LiveViewModel, turns looping and auto-scroll on only when there are two or
 * more items, then refills and reattaches the pager adapter.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.live

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemLiveViewBinding
import cn.com.elrotor.mobile.xhnmedia.live.ui.living.VideoLivingActivity
import com.tmall.ultraviewpager.UltraViewPager
import org.jetbrains.anko.startActivity

@SuppressLint("ViewConstructor")
class LiveView(context: Context) : BaseCustomView<ItemLiveViewBinding, LiveViewModel>(context) {
    private val pagerAdapter: LivePagerAdapter

    init {
        pagerAdapter = LivePagerAdapter(context, arrayListOf())
        /* 初始化UltraViewPager */
        dataBinding.apply {

            viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
            // Auto-scroll moves to the next page every 3000 ms.
            viewPager.setAutoScroll(3000)
            viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The size check keeps currentItem inside dataList before the title is read.
                    if (this@LiveView.viewModel.dataList != null && this@LiveView.viewModel.dataList.size > viewPager.currentItem) {
                        titleView.text = this@LiveView.viewModel.dataList[viewPager.currentItem].title
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            liveLayout.setOnClickListener {
                // viewModel is read at click time, so the module_id sent is the one from the
                // latest bound data.
                context.startActivity<VideoLivingActivity>("module_id" to this@LiveView.viewModel.module_id)
            }

            titleView.setOnClickListener {
                SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, this@LiveView.viewModel.dataList[viewPager.currentItem].playerPageUrl)
            }
            stateView.setLiveState("2")
            animationView.playAnimation()

        }
    }

    override fun setViewLayoutId(): Int {
        return R.layout.item_live_view
    }

    override fun onClick(v: View) {
    }

    override fun setDataToView(data: LiveViewModel) {
        dataBinding.viewModel = data
        // Zero or one item stops looping and auto-scroll; for example, 1 item leaves a single
        // still page.
        if (data.dataList.size <= 1) {
            dataBinding.viewPager.setAutoScrollState(false)
            dataBinding.viewPager.setInfiniteLoop(false)
        } else {
            dataBinding.viewPager.setInfiniteLoop(true)
            dataBinding.viewPager.setAutoScrollState(true)
        }
        pagerAdapter.setData(data.dataList)
        // The adapter is set again after setData and then refresh is called, so the pager rebuilds
        // its pages from the new list.
        dataBinding.viewPager.adapter = pagerAdapter
        dataBinding.viewPager.refresh()
        // Reads item 0 when present; an empty dataList leaves the title blank.
        dataBinding.titleView.text = data.dataList.getOrNull(0)?.title


    }

    override fun onRootClick(view: View) {

    }
}
