/*
 * Builds the read-history list from a JSON string in shared preferences instead of from a request.
 * Gson parses it into News_list rows, and NewsListConverterUtil.convertHistoryList turns those
 * into view models. Every path through loadData, onData and deliverResult ends in
 * notifyResultToListeners, so the listener given to the constructor receives all results.
 */
package com.evnedor.wxhn.newslist.readhistory

import android.text.TextUtils
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.google.gson.reflect.TypeToken

class ReadHistoryModelV2(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<Any?, List<BaseViewModel>>(
        true,
        null,
        null,
        iBaseModelListener = iBaseModelListener
    ) {

    override fun onError(e: ResponseThrowable) {
    }

    override suspend fun loadData() {
        // History is only read on the first page (page 1); later pages and an empty stored string both
        // report a null result.
        if (isFirstPage && !TextUtils.isEmpty(SharedPreferencesTools.getNewsReadList())) {
            // The preference is read a second time here rather than reusing the value checked
            // above.
            val list: List<News_list> = GsonUtils.fromJsonType(
                SharedPreferencesTools.getNewsReadList(),
                object : TypeToken<List<News_list?>?>() {}.type
            )

            // An empty parsed list is reported as null, the same as having no stored history.
            if (list.size == 0) {
                notifyResultToListeners(null, null, false)
            } else {
                notifyResultToListeners(null, NewsListConverterUtil.convertHistoryList(list), false)
            }
        } else {
            notifyResultToListeners(null, null, false)
        }
    }

    override fun onData(data: Any?, isDataUpdated: Boolean) {
        // Passes isDataUpdated straight through as the third argument.
        notifyResultToListeners(null, data as List<BaseViewModel>?, isDataUpdated)
    }

    /**
     * isFromCache fills the same third argument that onData fills with isDataUpdated.
     */
    fun deliverResult(t: List<BaseViewModel>?, isFromCache: Boolean) {
        notifyResultToListeners(null, t, isFromCache)
    }
}
