/*
 * Loads the curated list of complaints page by page, cached under its own preference key, and
 * turns each complaint into a list item view model. loadData asks the special-list endpoint for
 * the current page with the paging cursor and the stored OAuth token, and the observer hands the
 * parsed bean to onData or the failure to onError. onData converts the items, keeps the first
 * page's lasttime as the cursor and passes both the raw bean and the list to the listeners.
 */
package cn.com.elrotor.mobile.xiangwen.home.jingxuan

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenHomeBean
import cn.com.elrotor.mobile.xiangwen.utils.CommonViewModelConvertUtils

class XiangWenHomeJingXuanModel(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<XiangWenHomeBean, List<BaseViewModel>>(
        isPaging = true,
        cachePreferenceKey = "xiangwen_home_model_jingxuan",
        null,
        iBaseModelListener = iBaseModelListener
    ) {
    /**
     * 翻页时用的游标
     */
    var cursor: String? = null

    override fun onData(t: XiangWenHomeBean, isFromCache: Boolean) {
        val list = mutableListOf<BaseViewModel>()
        t.data?.complaint?.forEach {
            list.add(CommonViewModelConvertUtils.convertComplaint(it, true))
        }
        // Only a first-page response sets the cursor, so every later page reuses the first page's
        // lasttime until a new first-page load clears it.
        if (isFirstPage) {
            //保存翻页游标
            t.data?.also {
                cursor = it.lasttime
            }
        }
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        if (isFirstPage) {
            cursor = null
        }
        TsApi.createService2(XiangWenApiInterface::class.java).getSpecialList(
            currentPage.toString(),
            cursor,
            SharedPreferencesTools.getUserInfo("oauth_token")
        ).subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
