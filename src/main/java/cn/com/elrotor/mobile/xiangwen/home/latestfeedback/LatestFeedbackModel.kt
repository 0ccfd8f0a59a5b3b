/*
 * Loads the latest-feedback list of complaints page by page, cached under its own preference key,
 * and turns each complaint into a list item view model. loadData asks the question-feedback
 * endpoint for the current page with the cursor and the stored OAuth token, and the observer
 * routes the response to onData or the failure to onError. onData hands both the raw bean and the
 * converted list to the listeners, and isFromCache tells whether the data came from the cache.
 */
package cn.com.elrotor.mobile.xiangwen.home.latestfeedback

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

class LatestFeedbackModel(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<XiangWenHomeBean, List<BaseViewModel>>(
        isPaging = true,
        cachePreferenceKey = "xiangwen_home_latest_feedback_pref",
        null,
        iBaseModelListener = iBaseModelListener
    ) {
    /**
     * 翻页时用的游标
     */
    var cursor: String? = null

    override fun onData(t: XiangWenHomeBean, isFromCache: Boolean) {
        val list = mutableListOf<BaseViewModel>()
        // A missing data block or complaint list leaves the list empty, and the listeners are
        // still notified with it.
        t.data?.complaint?.forEach {
            list.add(CommonViewModelConvertUtils.convertComplaint(it, true))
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
        TsApi.createService2(XiangWenApiInterface::class.java).getQuestionFeedback(
            currentPage.toString(),
            cursor,
            SharedPreferencesTools.getUserInfo("oauth_token")
        ).subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }

}
