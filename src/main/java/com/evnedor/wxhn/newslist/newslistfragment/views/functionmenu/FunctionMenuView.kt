/*
 * Shows a horizontal strip of menu entries inside a LinearLayout. The constructor inflates the
 * layout and wires a RecyclerView to a NewsMenuAdapter that starts empty. setData later fills the
 * adapter from a FunctionMenuViewModel. Tapping an entry logs an analytics event for three column
 * IDs and then navigates by the entry's router.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.functionmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.customview.IActionListener
import cn.com.elrotor.mobile.base.customview.IView
import cn.com.elrotor.mobile.common.db.tables.NewsMenu
import cn.com.elrotor.mobile.common.router.IntentUtil
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnedor.wxhn.newslist.R
import kotlinx.android.synthetic.main.news_list_item_func_menu.*

/**
 * 显示功能菜单的View
 */
class FunctionMenuView(context: Context?) : LinearLayout(context), IView<BaseViewModel> {

    private lateinit var newsMenuAdapter: NewsMenuAdapter
    private var viewModel: BaseViewModel? = null
    private var actionListener: IActionListener? = null

    // inflateLayout must run before initView, because mRecyclerView belongs to the inflated
    // layout.
    init {
        inflateLayout(context)
        initView()
    }

    private fun inflateLayout(context: Context?) {
        // If context is null, casting null to LayoutInflater throws, so the view needs a real
        // context.
        val inflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with this as parent but not attached. Its root therefore gets
        // LinearLayout layout params before addView adds it.
        val inflate = inflater.inflate(R.layout.news_list_item_func_menu, this, false)
        addView(inflate)
    }

    private fun initView(){
        newsMenuAdapter = NewsMenuAdapter(Glide.e(context), R.layout.news_list_item_func_menu_item, ArrayList())
        // Tells RecyclerView that content changes never change its own size, so it can skip a full
        // relayout when the entries change.
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView.adapter = newsMenuAdapter

        newsMenuAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // position comes from the adapter's click callback, so the entry is read from the
                // adapter's current data.
                val newsMenu = adapter!!.data.get(position) as NewsMenu
                //埋点
                val map = HashMap<String, String>()
                map["title"] = newsMenu.Title
                when(newsMenu.ColumnID){
                    "3015"->{
                        Monitor.getInstance().onEvent("xiangfan_function", map)
                    }
                    "3527"->{
                        Monitor.getInstance().onEvent("xiangshiting_function", map)
                    }
                    "3634"->{
                        Monitor.getInstance().onEvent("hezhangzhi_function", map)
                    }
                }
                IntentUtil.navigate(context, newsMenu.router)
            }
        })
    }

    override fun setStyle(resId: Int) {

    }

    override fun setActionListener(actionListener: IActionListener?) {
        this.actionListener = actionListener
    }

    override fun setData(data: BaseViewModel?) {
        viewModel = data
        // viewModel must be a FunctionMenuViewModel; null or any other BaseViewModel makes this
        // cast throw.
        newsMenuAdapter.b((viewModel as FunctionMenuViewModel).newsMenus)
    }
}
