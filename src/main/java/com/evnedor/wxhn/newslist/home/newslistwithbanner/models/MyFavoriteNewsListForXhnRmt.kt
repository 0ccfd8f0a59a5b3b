/*
 * Supplies the user's favorite news as pages of view models, from one of two sources chosen by the
 * channel flag. On channel nine, loadData fetches the favorites from the remote API with the
 * stored oauth token and sends a success through onData, as the other list models do. Otherwise it
 * reads the whole favorites table, slices out the current page and hands it straight to the
 * listeners, skipping onData unless the table is empty. Results from either source carry
 * isFromCache false.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import android.text.TextUtils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.Shoucang
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.j256.ormlite.dao.RuntimeExceptionDao

import java.sql.SQLException

class MyFavoriteNewsListForXhnRmt(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
) : MvvmBaseModel<XhnRmtNewsListBean, List<BaseViewModel>>(
    true,
    null,
    null,
    iBaseModelListener = iBaseModelListener
) {

    var classId: String = ""

    /**
     * Accepts a null response, which yields an empty list. View models that come back null from
     * createViewModel are skipped, and each one kept gets its router before it is added.
     */
    override fun onData(t: XhnRmtNewsListBean?, isFromCache: Boolean) {
        val list = ArrayList<BaseViewModel>()
        t?.data?.data?.forEach {
            XhnRmtNewsListConverterUtil.createViewModel(classId = "", item = it)?.apply {
                router = XhnRmtNewsListConverterUtil.createRouter(it)
            }?.let {
                list.add(it)
            }
        }
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        if (ComposeBaseApplication.isChannelNine) {
            val response = XhnRmtApi.instance.createService(NewsListModuleXhnRmtApiInterface::class.java).getStoreList(
                ComposeBaseApplication.instance!!.channelName,
                SharedPreferencesTools.getUserInfo("oauth_token"),
                currentPage.toString()
            )
            when (response) {
                is NetworkResponse.ApiError -> loadFail(response.body.toString())
                is NetworkResponse.NetworkError -> loadFail(response.error.message)
                is NetworkResponse.Success -> onData(response.body, false)
                is NetworkResponse.UnknownError -> loadFail(response.error.message)
            }
        } else {
            // Favorites are read from the local database, ten per page
            val dao: RuntimeExceptionDao<Shoucang, *> =
                NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(Shoucang::class.java) as RuntimeExceptionDao<Shoucang, *>

            try {
                // Rows come highest id first, because the order on id is descending. All of them
                // are loaded before the page is cut out in memory.
                val list = dao.queryBuilder().orderBy("id", false).query()
                // An empty table goes through onData with null, which reports an empty
                // list.
                if (list == null || list.size == 0) {
                    onData(null, false)
                    return
                }
                // Pages count from 1. With 23 rows, page 1 takes indices 0 to 9, and page 3 takes
                // 20 to 22 once j is clipped to the size. Page 4 gives i 30 and j 23.
                val i = (currentPage - 1) * 10
                var j = currentPage * 10
                if (j > list.size) {
                    j = list.size
                }
                // A page past the end, where i is not below j, reports an empty list instead of
                // calling subList.
                if (i < j) {
                    val subList = list.subList(i, j)
                    for (newsList in subList) {

                        // Rows with video text get a parsed VideoPackage carrying the row's title,
                        // news id and class id, so the converted item has them at hand.
                        if (!TextUtils.isEmpty(newsList.video)) {
                            newsList.videoPackage =
                                VideoPackage.parser(newsList.video)
                            newsList.videoPackage.title = newsList.title
                            newsList.videoPackage.newsId = newsList.newsID
                            newsList.videoPackage.classId = newsList.ClassID
                        }
                    }
                    notifyResultToListeners(null, NewsListConverterUtil.convertFavoriteList(subList), false)
                } else {
                    notifyResultToListeners(null, ArrayList<BaseViewModel>(), false)
                }
            } catch (e: SQLException) {
                // A SQLException is reported through onError as a failure with code 0, and its
                // trace is printed afterwards.
                onError(ResponseThrowable(e.message, e, 0))
                e.printStackTrace()
            }
        }
    }

}
