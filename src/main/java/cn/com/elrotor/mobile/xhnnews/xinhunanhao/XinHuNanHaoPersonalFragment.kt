/*
 * Personal page of one 新湖南号 account, built on MvvmFragment with XHNHPersonalViewModel. onAttach
 * reads accountId, which both the view model and the news pager use. The model's results come back
 * through onLoadFinish and onLoadFail, which hop to the UI thread. The loaded data is stored in
 * the binding and sets both follow switches. Either switch calls changeFocus, which toggles the
 * follow state on the server and, only on success, updates the stored data and both switches and
 * posts XinHuNanHaoFocusChangeEvent.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao

import android.content.Context
import androidx.lifecycle.lifecycleScope
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.api.zimeitihao.XinHuNanHaoPersonalPageData
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.services.loginutil.BackEvent
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.FragmentXhnhPersonalBinding
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.event.XinHuNanHaoFocusChangeEvent
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.personalpage.XHNHPersonalPageAdapter
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.personalpage.XHNHPersonalViewModel
import kotlinx.coroutines.launch

/**
 * 新湖南号 personal page: the account (arguments accountId, accountName, avatar) with its name, avatar, the
 * follow button (vf_focus / vf_focus_little: child 0 关注, child 1 已关注) and its news (mViewPager).
 */
class XinHuNanHaoPersonalFragment :
    MvvmFragment<FragmentXhnhPersonalBinding, XHNHPersonalViewModel, XinHuNanHaoPersonalPageData>(),
    IBaseModelListener<XinHuNanHaoPersonalPageData> {

    /**
     * createViewModel and the pager adapter both read this value. onAttach fills it from
     * arguments, and it is empty when the argument is missing.
     */
    private var accountId = ""

    override fun getFragmentTag() = "XinHuNanHaoPersonalFragment"

    override fun getLayoutId() = R.layout.fragment_xhnh_personal

    override fun createViewModel() = XHNHPersonalViewModel(accountId, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        accountId = arguments?.getString("accountId") ?: ""
    }

    override fun onViewCreated() {
        viewDataBinding.btnBack.setOnClickListener { RxBus.getInstance().post(BackEvent()) }
        viewDataBinding.vfFocus.setOnClickListener { changeFocus() }
        viewDataBinding.vfFocusLittle.setOnClickListener { changeFocus() }
        // the account's news (one page: its news list)
        viewDataBinding.mViewPager.adapter = XHNHPersonalPageAdapter(accountId, fm = childFragmentManager)
    }

    /**
     * Intentionally empty: this page takes its data from onLoadFinish instead.
     */
    override fun onNetworkResponded(dataList: java.util.ArrayList<XinHuNanHaoPersonalPageData>?, isDataUpdated: Boolean) {
    }

    /** The account's page data (the model reports it from its own thread). */
    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: XinHuNanHaoPersonalPageData?, vararg pageResult: PagingResult?) {
        // If the fragment has no activity, the update is dropped.
        activity?.runOnUiThread {
            viewDataBinding.pageData = data
            // Only "1" counts as followed, so a null data or any other value shows 关注.
            showFocus(data?.is_focus == "1")
        }
    }

    override fun onLoadFail(model: MvvmBaseModel<*, *>?, errorBean: VocBaseResponse?, vararg pageResult: PagingResult?) {
        // The toast may receive a null message when errorBean or its message is null.
        activity?.runOnUiThread { MyToast.show(errorBean?.message) }
    }

    private fun showFocus(focused: Boolean) {
        // Both switches always move together: index 1 is 已关注, index 0 is 关注.
        viewDataBinding.vfFocus.displayedChild = if (focused) 1 else 0
        viewDataBinding.vfFocusLittle.displayedChild = if (focused) 1 else 0
    }

    /** Follows the account, or unfollows it when followed; a user not logged in is sent to log in first. */
    private fun changeFocus() {
        // Clicks before the page data has loaded do nothing.
        val data = viewDataBinding.pageData ?: return
        if (!SharedPreferencesTools.isLoggedIn()) {
            VocServiceLoader.load(ILoginService::class.java).toLogin(context)
            return
        }
        // The current state is taken from the stored data, which is updated only after a confirmed
        // change.
        val focused = data.is_focus == "1"
        lifecycleScope.launch {
            // The flag sent is the opposite of the current state: is_focus "1" sends 0 to
            // unfollow, anything else sends 1 to follow.
            val response = ZimeitiHaoInterfaceInstance.createInterface()
                .focusAccount(ComposeBaseApplication.instance!!.channelName, accountId, if (focused) 0 else 1)
            // Success needs both a Success response and stateCode 1. Then the stored data, both
            // switches and other listeners, through the posted event, all change together.
            if (response is NetworkResponse.Success && response.body.stateCode == 1) {
                data.is_focus = if (focused) "0" else "1"
                showFocus(!focused)
                RxBus.getInstance().post(XinHuNanHaoFocusChangeEvent())
            } else {
                // A Success response whose stateCode is not 1 shows the server's message. Other
                // responses, or a null message, show the fallback text.
                MyToast.show((response as? NetworkResponse.Success)?.body?.message ?: "网络加载异常")
            }
        }
    }
}
