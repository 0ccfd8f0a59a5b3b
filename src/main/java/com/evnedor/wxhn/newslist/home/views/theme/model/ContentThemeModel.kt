/*
 * Loads one page of the theme list and reports it through the MvvmBaseModel listener. loadData
 * builds the Retrofit service on every call and requests the page held in currentPage. A success
 * goes to onData, which passes both the bean and its inner data list to notifyResultToListeners;
 * every failure case goes to loadFail with a message.
 */
package com.evnedor.wxhn.newslist.home.views.theme.model

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.loginutil.bean.ContentThemeBean
import cn.com.elrotor.loginutil.bean.ContentThemeData
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.views.theme.api.XhnContentModelApiInterface

/**
 * 主题列表模型
 */
class ContentThemeModel(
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
        // When isChannelNine is false, the method returns before any request, so nothing is
        // reported from here.
        if (!cn.com.elrotor.composebase.ComposeBaseApplication.isChannelNine) {
            return
        }
        val xcmai: XhnContentModelApiInterface =
            XhnRmtApi.instance.createService(XhnContentModelApiInterface::class.java)
        // ApiError reports its body's toString as the message, while NetworkError may carry no
        // error, so its message can be null.
        when (val response = xcmai.fetchThemeList(currentPage.toString())) {
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error?.message)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }
}
