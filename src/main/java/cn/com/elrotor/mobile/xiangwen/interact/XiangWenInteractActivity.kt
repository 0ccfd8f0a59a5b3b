/*
 * Shows a paged interaction list whose kind comes from the intent's integer "type". That value is
 * passed into the view model and also picks the empty-state image. Pull-to-refresh, load-more and
 * the tips retry all call the view model. When a response arrives, onNetworkResponded stops both
 * refresh animations and, only if the data changed, shows the content and gives the item view
 * models to the adapter. On view creation the title is filled in and the read status is updated by
 * messageTagId.
 */
package cn.com.elrotor.mobile.xiangwen.interact

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenInteractBinding
import cn.com.elrotor.mobile.xiangwen.utils.MessageTypeUtil

import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 互动列表
 * 通过 intent 传递 type（决定列表类型和无数据提示图）、title 和 messageTagId
 */
class XiangWenInteractActivity :
    MvvmActivity<ActivityXiangWenInteractBinding, XiangWenInteractViewModel, BaseViewModel>() {
    // 列表类型，来自 intent 的 "type"
    private var type = 0;
    private val adapter: InteractListAdapter = InteractListAdapter();

    override fun getLayoutId(): Int {
        return R.layout.activity_xiang_wen_interact
    }

    override fun getFragmentTag(): String {
        return "XiangWenInteractActivity"
    }

    override fun createViewModel(): XiangWenInteractViewModel {
        return XiangWenInteractViewModel(type)
    }

    override fun getImmersedTopView(): LinearLayout {
        return viewDataBinding.rootLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Type is read before super.onCreate because createViewModel passes it to
        // XiangWenInteractViewModel. If the base class builds the view model during onCreate,
        // reading it afterwards would pass the default 0.
        type = intent.getIntExtra("type", 0)
        super.onCreate(savedInstanceState)
    }

    override fun onNetworkResponded(
        mvvmBaseViewModels: List<BaseViewModel>?, isDataUpdated: Boolean
    ) {
        // Both indicators are stopped on every response, even when nothing changed, so neither
        // spinner is left running.
        viewDataBinding.smartRefreshLayout.finishRefresh()
        viewDataBinding.smartRefreshLayout.finishLoadMore(0);
        if (isDataUpdated) {
            showSuccess()
            // The list is replaced only when isDataUpdated is true, so an unchanged response keeps
            // the current items on screen.
            adapter.setItems(mvvmBaseViewModels)
        }
    }


    /**
     * Type 0 always gets one image. Any other type picks between two images by the channel flag;
     * for example, type 1 with isChannelNine true gives tips_no_message_xhn.
     */
    override fun getNoDataResID(): Int {
        return if (type == 0) {
            R.mipmap.tips_xiangwen_no_gf_reply
        } else if (ComposeBaseApplication.isChannelNine) {
            R.mipmap.tips_no_message_xhn
        } else {
            R.mipmap.tips_no_message_xhn_cloud
        }
    }

    override fun onViewCreated() {
        viewDataBinding.titleView.text = intent.getStringExtra("title") ?: ""

        // refreshData is the retry action for the tips view, so retrying reloads through the same
        // refresh path as a pull gesture.
        initTips(viewDataBinding.smartRefreshLayout, { refreshData() }, false)
        viewDataBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerview.adapter = adapter
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener { loadMoreData(it) }
        viewDataBinding.smartRefreshLayout.setOnRefreshListener { refreshList(it) }
        viewDataBinding.btnBack.setOnClickListener { onBackClicked(it) }

        // 按 messageTagId 更新消息已读状态
        val messageTagId = intent.getStringExtra("messageTagId") ?: ""
        // When the intent has no "messageTagId", an empty string is still passed to
        // updateReadStatus.
        MessageTypeUtil.updateReadStatus(messageTagId)
    }

    private fun refreshData() {
        viewModel.refresh()
    }

    private fun loadMoreData(refreshLayout: RefreshLayout) {
        viewModel.loadNextPage();
    }

    /**
     * This does the same as refreshData but matches the refresh listener's signature.
     */
    private fun refreshList(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}
