/*
 * Loads one page of the user's reports. loadData sends the app id, the current page number, a show
 * type and the stored login token. onData turns the response's nested list into BaseViewModel rows
 * for the listener passed in, and failures go to loadFail with the error message.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean.BenBaoLiaoListBean
import cn.com.elrotor.mobile.xhnmedia.live.api.LiveApiInterface

class BenBaoLiaoListModel(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<BenBaoLiaoListBean, List<BaseViewModel>>(true, "", null, iBaseModelListener = iBaseModelListener) {

    /**
     * The rows sit at data.data.list.data. If that list is null or empty, listeners are still
     * notified, with an empty list.
     */
    override fun onData(data: BenBaoLiaoListBean, isFromCache: Boolean) {
        val list: MutableList<BaseViewModel> = ArrayList()
        data.data.list.data.let {
            if (it != null && it.isNotEmpty()) {
                list.addAll(it)
            }
        }
        notifyResultToListeners(data, list, isFromCache)
    }

    override fun onError(throwable: ResponseThrowable) {
        // The message may be null and is passed on as is.
        loadFail(throwable.message)
    }


    override suspend fun loadData() {
        val params = mutableMapOf<String, String>()
        params["appid"] = ComposeBaseApplication.instance!!.resources.getString(R.string.appid)
        // currentPage comes from the base model, so the page requested depends on its value when
        // loadData runs.
        params["page"] = currentPage.toString()
        params["show_type"] = "2"
        // "my" reports: the server knows the user by the token, as the report submit sends it
        params["oauth_token"] = SharedPreferencesTools.getUserInfo("oauth_token")

        ApixhncloudApi.createService6(LiveApiInterface::class.java).getMyBspList(params)
            .subscribe(BaseObserver(this, this))
    }
}
