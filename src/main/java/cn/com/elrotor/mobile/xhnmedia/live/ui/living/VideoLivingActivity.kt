/*
 * Shows a titled, pull-to-refresh list of live entries driven by VideoLivingViewModel, which is
 * built with the module_id extra. Refresh, the tips retry and load-more all call into the view
 * model. onNetworkResponded ends both loading states and replaces the adapter's items when the
 * data was updated. The VideoPlayer instance from getInstance is paused with the activity and
 * destroyed with it.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.living

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityVideoLivingBinding

import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@StabilityInferred(parameters = 0)
class VideoLivingActivity : MvvmActivity<ActivityVideoLivingBinding, VideoLivingViewModel, BaseViewModel>(), View.OnClickListener {
    var moduleId =""
    var layoutManager:LinearLayoutManager?=null
    var adapter= LiveRvAdapter(ArrayList())
    override fun getFragmentTag() = "VideoLivingActivity"
    override fun getLayoutId() = R.layout.activity_video_living
    override fun createViewModel(): VideoLivingViewModel {
        // Reads moduleId, so it depends on onCreate having set it first.
        return VideoLivingViewModel(moduleId)
    }

    override fun getImmersedTopView() = viewDataBinding.rootLl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the id is already in place for any createViewModel call the
        // base class makes during creation; a missing extra becomes an empty string.
        moduleId = intent.getStringExtra("module_id") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated() {
        initCommonTitleBar("正在直播", this)
        layoutManager=LinearLayoutManager(this)
        viewDataBinding.recyclerView.layoutManager=layoutManager
        viewDataBinding.recyclerView.adapter=adapter
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.refresh()
        })
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.loadNextPage()
        })
        viewDataBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        initTips(viewDataBinding.smartRefreshLayout,{
            viewModel.refresh()
        }, false)
    }

    override fun onNetworkResponded(sender: List<BaseViewModel>?, isDataUpdated: Boolean) {
        viewDataBinding.smartRefreshLayout.finishRefresh()
        viewDataBinding.smartRefreshLayout.finishLoadMore()
        if(isDataUpdated){
            showSuccess()
            // Items are copied into a new list, and a null sender gives an empty one.
            adapter.setItems(ArrayList<BaseViewModel>().apply {
                sender?.forEach {
                    add(it)
                }
            })
        }
    }

    override fun onClick(v: View?) {
        // Only the title bar's left button acts; every other id is ignored.
        when (v?.id) {
            R.id.common_left -> finish()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base cleanup, tearing down the player instance obtained through
        // getInstance.
        VideoPlayer.getInstance().destroy()
    }

    override fun onPause() {
        super.onPause()
        VideoPlayer.getInstance().pausePlayback()
    }

}
