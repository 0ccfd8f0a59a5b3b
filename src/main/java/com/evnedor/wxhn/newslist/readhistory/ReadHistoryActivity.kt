/*
 * Shows the read-history screen. onViewCreated binds the refresh layout and recycler view, sets up
 * the title bar, and makes both pull-to-refresh and the tips retry call viewModel.refresh().
 * Results come back through onNetworkResponded. That callback stops the refresh animation every
 * time, but replaces the adapter's items only when isDataUpdated is true.
 */
package com.evnedor.wxhn.newslist.readhistory

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListRecyclerViewAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * 阅读历史
 */
class ReadHistoryActivity : MvvmActivity<ViewDataBinding, HistoryViewModel, BaseViewModel>(), View.OnClickListener {
    /**
     * Both lateinit views are assigned in onViewCreated, so onNetworkResponded must not run before
     * it.
     */
    private lateinit var smartLayout: SmartRefreshLayout
    private lateinit var recyclerview: RecyclerView
    /**
     * Starts with an empty list so it can be attached in onViewCreated before any data arrives.
     */
    private var adapter: BaseNewsListRecyclerViewAdapter =
        BaseNewsListRecyclerViewAdapter(ArrayList())

    override fun createViewModel() = HistoryViewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_read_history
    }

    override fun getFragmentTag(): String {
        return "ReadHistoryActivity"
    }

    override fun onClick(view: View) {
        // This activity is passed to initCommonTitleBar as the click listener, and only the
        // common_left view is handled, which closes the screen.
        if (view.id == R.id.common_left) {
            finish()
        }
    }

    override fun onNetworkResponded(sender: List<BaseViewModel>?, isDataUpdated: Boolean) {
        // Runs before the isDataUpdated check, so the header stops even when nothing changed.
        smartLayout.finishRefresh()
        if (isDataUpdated) {
            showSuccess()
            // A null sender becomes an empty list, which clears the screen instead of keeping old
            // rows.
            adapter.setItems(sender?.map { it } ?: ArrayList())
        }
    }

    override fun onViewCreated() {
        smartLayout = findViewById<View>(R.id.smartLayout) as SmartRefreshLayout
        recyclerview = findViewById<View>(R.id.recyclerview) as RecyclerView

        initCommonTitleBar("阅读历史", this);
        recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        recyclerview.setAdapter(adapter)

        // 下拉刷新
        smartLayout.setEnableLoadMore(false)
        smartLayout.setOnRefreshListener {
            viewModel.refresh();
        }
        smartLayout.setRefreshHeader(ClassicsHeader(mContext))

        initTips(smartLayout, { viewModel.refresh() }, false)
    }
}
