/*
 * Screen that shows the user's message categories in a pull-to-refresh list. Every load goes
 * through viewModel.refresh(): from the pull gesture, from the first initTips callback, or from
 * onResume. Results come back in onNetworkResponded, which stops the refresh header and, when data
 * changed, fills the adapter. needLogin, read from the intent in onViewCreated, decides in
 * onResume whether the list loads at once or only for a logged-in user.
 */
package cn.com.elrotor.mobile.xiangwen.message

import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenMyMessageBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class XiangWenMyMessageActivity :
    MvvmActivity<ActivityXiangWenMyMessageBinding, XiangWenMyMessageViewModel, BaseViewModel>() {
    /**
     * One adapter for the screen's lifetime: attached in onViewCreated and refilled by
     * onNetworkResponded.
     */
    var adapter = XiangWenMessageListAdapter()

    //是否需要登录
    @JvmField
    var needLogin: String = "1"

    /**
     * Goes through ViewModelProvider with this activity as owner, so the same ViewModel is
     * returned again across configuration changes; the !! throws if the application instance is
     * not set.
     */
    override fun createViewModel(): XiangWenMyMessageViewModel {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(
            ComposeBaseApplication.instance!!
        )
        return ViewModelProvider(this, factory)[XiangWenMyMessageViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.activity_xiang_wen_my_message

    override fun getFragmentTag(): String = "XiangWenMyMessageActivity"

    override fun getImmersedTopView(): LinearLayout {
        return viewDataBinding.rootLayout
    }

    /**
     * The empty-state image depends on the channel flag.
     */
    override fun getNoDataResID() = if (ComposeBaseApplication.isChannelNine) {
        R.mipmap.tips_no_message_xhn
    } else {
        R.mipmap.tips_no_message_xhn_cloud
    }

    override fun onViewCreated() {
        // A missing extra falls back to "1", so the login check stays on unless the caller turns
        // it off.
        needLogin = intent.getStringExtra("needLogin") ?: "1"
        // The first callback reloads the list and the last opens the login screen through
        // ILoginService.
        initTips(viewDataBinding.smartRefreshLayout, {
            viewModel.refresh()
        }, null, {
            VocServiceLoader.load(ILoginService::class.java).toLogin(this)
        })
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.smartRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewDataBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        // Load-more is off because loadData takes no page argument and fetches the whole list at
        // once.
        viewDataBinding.smartRefreshLayout.setEnableLoadMore(false)
        viewDataBinding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onNetworkResponded(sender: List<BaseViewModel>?, isDataUpdated: Boolean) {
        // Called on every response, even when nothing changed, so the refresh header does not keep
        // spinning.
        viewDataBinding.smartRefreshLayout.finishRefresh()
        // The list and success state change only when isDataUpdated is true; otherwise the current
        // items stay on screen.
        if (isDataUpdated) {
            showSuccess()
            adapter.setItems(sender)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs each time the screen comes back to the foreground, so returning from the login
        // screen triggers a reload.
        when (needLogin) {
            //1 表需要登录
            "1" -> {
                if (SharedPreferencesTools.isLoggedIn()) {
                    hideNoLogin()
                    viewModel.refresh()
                } else {
                    showNoLogin()
                }
            }
            else -> {
                viewModel.refresh()
            }
        }
    }
}
