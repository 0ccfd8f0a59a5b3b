/*
 * Loads one page of "my" theme list and reports it through the MvvmBaseModel listener. It works
 * like the public list model, except that the request also sends the application's channelName as
 * appid. A success goes to onData, which hands the bean and its inner data list to
 * notifyResultToListeners, and every error case goes to loadFail.
 */
package com.evnedor.wxhn.newslist.home.views.theme.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.loginutil.bean.ContentThemeBean
import cn.com.elrotor.loginutil.bean.ContentThemeData
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.views.theme.api.XhnContentModelApiInterface

/**
 * 我的主题列表模型
 */
class PersonalContenthemeModel(
    private val iBaseModelListener: IBaseModelListener<ArrayList<ContentThemeData?>>
) :
    MvvmBaseModel<ContentThemeBean, ArrayList<ContentThemeData?>>(true, null, null, iBaseModelListener = iBaseModelListener) {

    override fun onData(t: ContentThemeBean, isFromCache: Boolean) {
        notifyResultToListeners(t, t.data?.data as ArrayList<ContentThemeData?>?, false)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // If isChannelNine is false, no request is made and this method reports neither data nor
        // failure.
        if (!cn.com.elrotor.composebase.ComposeBaseApplication.isChannelNine) {
            return
        }
        val xcmai: XhnContentModelApiInterface =
            XhnRmtApi.instance.createService(XhnContentModelApiInterface::class.java)
        // ComposeBaseApplication.instance must already be set, or the !! throws before the
        // request. currentPage is sent as its string form, so page 1 goes out as "1".
        when (val response = xcmai.fetchMyThemeList(
            currentPage.toString(),
            ComposeBaseApplication.instance!!.channelName
        )) {
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error?.message)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }
}
