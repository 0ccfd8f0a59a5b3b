/*
 * Fetches, one page at a time, the questions returned by getMyFavQuestions and maps each complaint
 * in the reply to a BaseViewModel for the listener. The paging state comes from MvvmBaseModel.
 * loadData passes this model to BaseObserver, and the overridden onData and onError handle the
 * outcome. The conversion and error handling match the own-complaint model line for line, so a
 * change to one usually needs the same change in the other.
 */
package cn.com.elrotor.mobile.xiangwen.myfollowedcomplaint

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

class MyFollowedComplaintModel(private val modelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<XiangWenHomeBean, List<BaseViewModel>>(
        isPaging = true,
        null,
        null,
        iBaseModelListener = modelListener
    ) {

    override fun onData(t: XiangWenHomeBean, isFromCache: Boolean) {
        mutableListOf<BaseViewModel>().apply {
            // A null data or complaint list yields an empty list, and the listener is still
            // notified.
            t.data?.complaint?.forEach {
                add(CommonViewModelConvertUtils.convertComplaint(it, true))
            }
            notifyResultToListeners(t, this, isFromCache)
        }
    }

    override fun onError(e: ResponseThrowable) {
        // Only the error message reaches loadFail.
        loadFail(e.message)
    }

    override suspend fun loadData() {
        TsApi.createService2(XiangWenApiInterface::class.java)
            .getMyFavQuestions(
                currentPage.toString(),
                System.currentTimeMillis().toString(),
                SharedPreferencesTools.getUserInfo("oauth_token")
            )
            .subscribe(
                BaseObserver(this, this as MvvmNetworkObserver<Any?>)
            )
    }
}
