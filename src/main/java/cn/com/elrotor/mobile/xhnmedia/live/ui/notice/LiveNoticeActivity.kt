/*
 * Shows a pull-to-refresh, paged list of live previews for the module named by the "module_id"
 * intent extra. The extra is read into moduleId, which createViewModel passes to
 * VideoNoticeViewModel. Pulling down calls refresh and pulling up calls loadNextPage. Results come
 * back through onNetworkResponded, which stops both indicators and swaps in the adapter's items.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.notice

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityLiveNoticeBinding
import cn.com.elrotor.mobile.xhnmedia.live.ui.living.LiveRvAdapter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class LiveNoticeActivity : MvvmActivity<ActivityLiveNoticeBinding, VideoNoticeViewModel, BaseViewModel>(), View.OnClickListener {

    var moduleId: String = ""

    override fun createViewModel(): VideoNoticeViewModel {
        return VideoNoticeViewModel(moduleId)
    }

    override fun getLayoutId() = R.layout.activity_live_notice

    override fun getImmersedTopView(): View = viewDataBinding.rootLl

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_left -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // createViewModel reads moduleId, so the extra is stored before super.onCreate runs; a
        // missing extra becomes an empty string.
        moduleId = intent.getStringExtra("module_id") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentTag(): String {
        return "VideoLivingActivity"
    }

    override fun onViewCreated() {
        initCommonTitleBar("直播预告", this)
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.smartRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        viewDataBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        // The tips view reloads by calling the same refresh as a pull-down.
        initTips(viewDataBinding.smartRefreshLayout, { viewModel.refresh() }, false)
    }

    var adapter: LiveRvAdapter = LiveRvAdapter(arrayListOf())

    override fun onNetworkResponded(sender: List<BaseViewModel>?, isDataUpdated: Boolean) {
        // Both indicators are finished on every response, whichever one started the request.
        viewDataBinding.smartRefreshLayout.finishRefresh()
        viewDataBinding.smartRefreshLayout.finishLoadMore()
        // When nothing changed, the adapter keeps its current items.
        if (isDataUpdated) {
            showSuccess()
            // A null sender becomes an empty list, so the adapter is cleared.
            val mutableList = sender?.toMutableList() ?: mutableListOf()
            adapter.setItems(mutableList)
        }
    }
}
