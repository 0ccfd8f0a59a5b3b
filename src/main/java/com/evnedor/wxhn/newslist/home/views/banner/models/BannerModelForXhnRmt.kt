/*
 * Loads one page of news for classId from XhnRmtApi and turns it into at most one banner view
 * model for the listener. The result of loadData's network call decides the path: success goes to
 * onData, which converts the bean and passes both the bean and the list to
 * notifyResultToListeners, and every error kind goes to loadFail with a message.
 */
package com.evnedor.wxhn.newslist.home.views.banner.models

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

/**
 * The base class gets prefKeyPrefix + classId as its key; with a null classId, Kotlin string
 * concatenation yields the prefix followed by "null".
 */
class BannerModelForXhnRmt(val listener: IBaseModelListener<List<BaseViewModel>>,
                           val classId: String?,
                           val isFirstTab: Boolean) :
    MvvmBaseModel<XhnRmtNewsListBean, List<BaseViewModel>>(
        false,
        prefKeyPrefix + classId,
        null,
        iBaseModelListener = listener
    ) {
    companion object {
        const val prefKeyPrefix = "xhn_rmt_banner_pref_key_"
    }

    override fun onData(bean: XhnRmtNewsListBean?, isFromCache: Boolean) {
        // pos is 11 only when the appid resource equals "122", ignoring case, and this is the
        // first tab; every other case passes -1.
        val pos =
            if ("122".equals(ComposeBaseApplication.instance!!.resources.getString(R.string.appid), true) && isFirstTab) 11 else -1
        val viewModels = XhnRmtNewsListConverterUtil.createBannerModel(
            bean?.data?.data,
            classId,
            pos,
            bean?.data?.is_more,
            bean?.data?.more_url
        )?.run {
            // A non-null banner becomes a one-element list; a null result, including one from a
            // null bean, becomes an empty list.
            listOf(this)
        } ?: arrayListOf()
        notifyResultToListeners(bean, viewModels, isFromCache)
    }

    override fun onError(error: ResponseThrowable) {
        loadFail(error.message)
    }

    override suspend fun loadData() {
        // A null or empty classId returns without a request and without calling loadFail, so
        // listeners are not notified.
        if (TextUtils.isEmpty(classId)) {
            return
        }
        val response =
            XhnRmtApi.createService(NewsListModuleXhnRmtApiInterface::class.java)
                .getNewsList("", classId, ComposeBaseApplication.instance!!.channelName, currentPage.toString())
        when (response) {
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
        }
    }
}
