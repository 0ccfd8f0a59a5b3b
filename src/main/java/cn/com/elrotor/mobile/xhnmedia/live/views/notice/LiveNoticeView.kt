/*
 * Drives the live-notice carousel. setDataToView binds a LiveNoticeViewModel and hands its
 * dataList to a LiveNoticeMF factory wired into the binding's MarqueeView. Flipping starts only
 * when there is more than one item. Tapping an item opens its playerPageUrl, and tapping the
 * notice layout starts LiveNoticeActivity with the bound module_id. marqueeFactory is declared
 * before the init block, so it is already set when init uses it.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.notice

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemLiveNoticeBinding
import cn.com.elrotor.mobile.xhnmedia.live.ui.notice.LiveNoticeActivity
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel
import com.gongwen.marqueen.MarqueeFactory
import com.gongwen.marqueen.MarqueeView
import org.jetbrains.anko.startActivity

/**
 * 直播预告轮播自定义控件
 */
@SuppressLint("ViewConstructor")
class LiveNoticeView @JvmOverloads constructor(
    context: Context,
) : BaseCustomView<ItemLiveNoticeBinding, LiveNoticeViewModel>(context) {
    override fun setViewLayoutId() = R.layout.item_live_notice
    var marqueeFactory: MarqueeFactory<LinearLayout, LiveListViewModel> =
        LiveNoticeMF(context)

    /**
     * Left empty so the root itself reacts to nothing; taps go through the listeners set in init.
     */
    override fun onRootClick(view: View) {

    }

    override fun onClick(v: View) {
    }

    init {
        // The unchecked cast gives the marquee the factory's item types, so a type mismatch would
        // not be caught here.
        @Suppress("UNCHECKED_CAST")
        (dataBinding.marquee as MarqueeView<LinearLayout, LiveListViewModel>).apply {
            setAnimInAndOut(R.anim.in_bottom, R.anim.out_top)
            setMarqueeFactory(marqueeFactory)
            setOnItemClickListener { view, o, i ->
                onItemClick(view, o, i)
            }
        }
        dataBinding.noticeLayout.setOnClickListener {
            openNoticeList(context, this, it)
        }
    }

    override fun setDataToView(data: LiveNoticeViewModel) {
        dataBinding!!.setViewModel(data)
        // The root is shown on every bind, even when dataList is empty.
        rootView.visibility = VISIBLE
        marqueeFactory.setData(data.dataList)
        // A single item has nothing to rotate. For example, size 1 gives a static row, while size
        // 3 cycles using the in_bottom/out_top animations.
        if (data.dataList.size > 1) {
            dataBinding.marquee.startFlipping()
        }
    }

    companion object {
        /**
         * module_id is read at tap time, so it reflects the most recently bound model.
         */
        fun openNoticeList(context: Context, noticeView: LiveNoticeView, v: View) {
            context.startActivity<LiveNoticeActivity>(
                    Pair("module_id", noticeView.viewModel.module_id)
            )
        }

        fun onItemClick(view: View?, it: Any?, i: Int) {
            // A null item is ignored; a non-null item of another type throws ClassCastException at
            // the cast.
            it?.run {
                it as LiveListViewModel
                SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, it.playerPageUrl)
            }
        }
    }
}
