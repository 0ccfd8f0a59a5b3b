/*
 * Shows a titled, horizontally auto-scrolling strip of featured news, plus a more button that
 * opens NewsRecommendActivity. The constructor inflates the layout and wires the list's spacing,
 * layout manager and click handlers. setData then fills the list from a JingXuanViewModel and
 * passes the item count to the auto-scrolling list, which starts its timer. While the view is
 * attached, the adapter's text-size callback listens to an application-level observable.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.customview.IActionListener
import cn.com.elrotor.mobile.base.customview.IView
import cn.com.elrotor.mobile.base.widget.SpaceItemDecoration
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.router.IntentUtil
import cn.com.elrotor.mobile.common.utils.CommonTools
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.newsrecommend.NewsRecommendActivity
import kotlinx.android.synthetic.main.list_item_jingxuan.*
import org.jetbrains.anko.startActivity

/**
 * 精选的View
 */
class JingXuanView(context: Context?) : LinearLayout(context), IView<BaseViewModel> {
    private var viewModel: BaseViewModel? = null
    private var actionListener: IActionListener? = null
    private lateinit var mAdapter: JingXuanRvAdapter

    /**
     * inflateLayout must come first, since btnMore and jingxuan_recyclerview belong to the
     * inflated layout.
     */
    init {
        inflateLayout(context)
        initView()
    }

    private fun initView(){
        btnMore.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // id and title are read from viewModel at tap time, so setData must already have
                // run with a JingXuanViewModel, or the cast throws.
                context.startActivity<NewsRecommendActivity>("id" to (viewModel as JingXuanViewModel).id, "title" to (viewModel as JingXuanViewModel).title)
            }
        })
        mAdapter = JingXuanRvAdapter(R.layout.item_jingxuan_layout, ArrayList())
        jingxuan_recyclerview.setHasFixedSize(true)
        // Both spacing values come from dimension resources converted to whole pixels.
        jingxuan_recyclerview.addItemDecoration(SpaceItemDecoration(context.resources.getDimensionPixelOffset(R.dimen.x13), context.resources.getDimensionPixelOffset(R.dimen.x2)))
        jingxuan_recyclerview.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Tapping the item body navigates by its router; taps on child views go through
                // the child listener below.
                val news_list= adapter!!.data.get(position) as News_list
                IntentUtil.navigate(context, news_list.router)
                CommonTools.handleItemViewClick(view)
            }
        })
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
            ) {
                when (view!!.id) {
                    // Only channel_ll is handled, and the route it builds takes the tapped item's
                    // ClassCn and ClassID.
                    R.id.channel_ll -> {
                        val news_list= adapter!!.data.get(position) as News_list
                        ARouter.getInstance()
                                .build("/xhnnews/cloumn/first")
                                .a("ParentName", news_list.ClassCn)
                                .a("ParentID", news_list.ClassID)
                                .w()
                    }
                }
            }
        })
        jingxuan_recyclerview.adapter = mAdapter
    }
    private fun inflateLayout(context: Context?) {
        val inflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate = inflater.inflate(R.layout.list_item_jingxuan, this, false)
        addView(inflate)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback is added on attach and removed on detach, so the application-level
        // text-size observable calls into this adapter only while the view is attached.
        BaseApplication.sTextSizeProgress.addOnPropertyChangedCallback(mAdapter.propertyChangedCallback)
    }

    override fun onDetachedFromWindow() {
        BaseApplication.sTextSizeProgress.removeOnPropertyChangedCallback(mAdapter.propertyChangedCallback)
        super.onDetachedFromWindow()
    }

    override fun setStyle(resId: Int) {

    }

    override fun setActionListener(actionListener: IActionListener?) {
        this.actionListener = actionListener
    }

    override fun setData(data: BaseViewModel?) {
        viewModel = data
        jingxuan_title_tv.text = (viewModel as JingXuanViewModel).title
        // Channel labels are shown only when the model's page is 1.
        mAdapter.setShowChannel((viewModel as JingXuanViewModel).page == 1)
        mAdapter.b((viewModel as JingXuanViewModel).newsList)
        // Hands the adapter's item count to the auto-scrolling list, which stores it for its
        // end-of-list check and restarts its timer.
        jingxuan_recyclerview.setItemCount(mAdapter.data.size)
    }


}
