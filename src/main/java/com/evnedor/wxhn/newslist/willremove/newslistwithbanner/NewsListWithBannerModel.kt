/*
 * Deprecated paged news-list model that fetches one page for a class id or a class-id list,
 * flattens it into rows and hands them to its listeners. loadData chooses the source label and
 * endpoint and passes the model itself to BaseObserver as the network observer. The response
 * arrives in onData, which parses the NewsListBean, adds top items and a banner row when the
 * isBenShiPin resource is true, saves the menus and calls notifyResultToListeners. lastTime, read
 * from the first page, is the cursor sent with later pages. When isChannelNine is set, loadData
 * sends nothing and onData reads both the list and the top items from data.value.
 */
package com.evnedor.wxhn.newslist.willremove.newslistwithbanner

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list
import cn.com.elrotor.mobile.common.db.tables.NewsMenu
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.api.QxrmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

/**
 * 用于展示带BannerView的新闻列表
 * */
@Deprecated("")
open class NewsListWithBannerModel(
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    classIds: String?,
    mClassId: String?,
    mFrom: String?,
    isAutoLoadCacheAndLoad: Boolean = true
) : MvvmBaseModel<NewsListBean, List<out BaseViewModel>>(
    true,
    PREF_KEY_PREFIX + mClassId + "_" + "classIds:" + classIds + "_" + "from:" + mFrom,
    null,
    false,
    iBaseModelListener,
    isAutoLoadCacheAndLoad
) {
    /**
     * The superclass key is this prefix plus class id, class-id list and source, and Kotlin writes
     * nulls as "null". Class id 12, no list and source a give
     * "news90_pref_key_12_classIds:null_from:a".
     */
    companion object {
        const val PREF_KEY_PREFIX = "news90_pref_key_"
    }

    val listener40 = iBaseModelListener
    val classIds: String? = classIds
    val classId: String? = mClassId
    val fromSource: String? = mFrom
    val autoLoad: Boolean = isAutoLoadCacheAndLoad
    /**
     * Paging cursor: it stays empty until a first page supplies data.lasttime, and it is only sent
     * for pages after the first.
     */
    var lastTime = ""

    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        //仅在第一页时更新lastTime
        if (isFirstPage) {
            t.data?.let {
                it.lasttime?.let {
                    lastTime = it
                }
            }
        }
        val listData: MutableList<News_list>
        val headList: MutableList<News_list>?
        listData = News_list.parseNewsList(
            if (ComposeBaseApplication.isChannelNine) t.data.value else t.data.data,
            classId,
            false
    )
        if (ComposeBaseApplication.instance!!
                .resources.getBoolean(R.bool.isBenShiPin)
        ) {
            headList = News_list.parseNewsList(if (ComposeBaseApplication.isChannelNine) t.data.value else t.data.top_data, classId, false)
            //Top列表中的benType设为1
            if (headList != null && !headList.isEmpty()) {
                for (i in headList) {
                    i.benType = 1
                }
                // Top items go ahead of the regular items, each marked with benType 1.
                listData.addAll(0, headList)
            }
            //处理头条
            if (ComposeBaseApplication.instance!!
                    .resources.getBoolean(R.bool.isBenShiPin)
            ) {
                val slideBanners = News_list.parseNewsList(t.data.hot_data, classId, false)
                if (slideBanners != null && !slideBanners.isEmpty()) {
                    for (i in slideBanners) {
                        i.benType = 1
                    }
                    val bannerList = News_list()
                    bannerList.IsAtlas = 26
                    val data: MutableList<News_list> = ArrayList()
                    data.addAll(slideBanners)
                    bannerList.data = data
                    // The hot items become a single row with IsAtlas 26 whose data holds them all,
                    // placed right after the top items. With 2 top and 10 regular items it lands
                    // at index 2, and the regular items move to 3–12.
                    listData.add(headList!!.size, bannerList)
                }
            }
        }
        // Menus are saved for the class id on every call to onData, whether or not the page came
        // from cache.
        NewsMenu.saveMenus(t.data.menu, classId)
        val data =
            NewsListConverterUtil.convertNewsList(
                listData,
                classId
            )
        notifyResultToListeners(t, data, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        // Only the error message is passed on to loadFail.
        loadFail(e.message)
    }

    override suspend fun loadData() {
        if (ComposeBaseApplication.isChannelNine) return
        val mDingyue: Dingyue_list?
        if (TextUtils.isEmpty(classId)) {
            mDingyue = null
        } else {
            mDingyue = NewsDBHelper.getDingyueByClassId(classId)
        }
        var from = ""
        // Source label order: the subscription record stored for the class id, then the
        // constructor's mFrom, else an empty string. An empty class id skips the database lookup.
        from = if (mDingyue != null) {
            mDingyue.from.toString()
        } else {
            if (!TextUtils.isEmpty(fromSource)) {
                fromSource!!
            } else {
                ""
            }
        }
        if (ComposeBaseApplication.instance!!
                .resources.getBoolean(R.bool.isBenShiPin)
        ) {
            // Both branches send the same arguments and differ only in endpoint. A non-empty
            // classIds is sent with classId null; otherwise classId is sent and classIds is null.
            ApixhncloudApi.createService6(QxrmtApiInterface::class.java).getBspListNoArtType(
                ComposeBaseApplication.instance!!.appName,
                if (TextUtils.isEmpty(classIds)) null else classIds,
                if (TextUtils.isEmpty(classIds)) classId else null,
                currentPage.toString(),
                if (TextUtils.isEmpty(lastTime) || isFirstPage) null else lastTime,
                from
            ).subscribe(
                BaseObserver(
                    this,
                    this as MvvmNetworkObserver<Any?>
                )
            )
        } else {
            ApixhncloudApi.createService6(QxrmtApiInterface::class.java).getNewsList(
                ComposeBaseApplication.instance!!.appName,
                if (TextUtils.isEmpty(classIds)) null else classIds,
                if (TextUtils.isEmpty(classIds)) classId else null,
                currentPage.toString(),
                if (TextUtils.isEmpty(lastTime) || isFirstPage) null else lastTime,
                from
            ).subscribe(
                BaseObserver(
                    this,
                    this as MvvmNetworkObserver<Any?>
                )
            )
        }

    }
}
