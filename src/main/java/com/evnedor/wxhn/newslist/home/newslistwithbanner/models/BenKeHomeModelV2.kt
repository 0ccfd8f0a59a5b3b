/*
 * Builds the paged home feed of this section. loadData requests the page in currentPage along with
 * the app's channel name. onData turns the response into one view-model list. On the first page, a
 * non-empty media_rec list is put at the top as a single BenKeRec entry. Each parsed news row then
 * becomes a video view model, and every VideoViewModel is given benType 4 before
 * notifyResultToListeners delivers the list. Errors go to loadFail with their message.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeHomeBean
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRec
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver

import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

class BenKeHomeModelV2(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<BenKeHomeBean, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {
    override fun onData(t: BenKeHomeBean, isFromCache: Boolean) {
        val datas: MutableList<BaseViewModel> = ArrayList<BaseViewModel>()
        //首页加入导读数据
        if (isFirstPage && t.data.media_rec.isNotEmpty()) {
            // The whole media_rec list becomes one entry, so the list always starts with at most
            // one recommendation item.
            val benkeRec: BaseViewModel = BenKeRec(t.data.media_rec)
            datas.add(benkeRec)
        }
        // With empty data, the list holds only the BenKeRec entry on the first page, or nothing on
        // later pages, and it is still delivered.
        if (t.data.data.isNotEmpty()) {
            val newsLists = News_list.parseNewsList(t.data.data)
            for (item in newsLists) {
                val createVideoViewModel = NewsListConverterUtil.createVideoViewModel(item, "-1")
                datas.add(createVideoViewModel)
            }

            //视频条目设置本刊样式
            for (item in datas) {
                // The loop walks the whole list, so the BenKeRec entry fails the type check and
                // only the video items get the section style.
                if (item is VideoViewModel) {
                    item.benType = 4
                }
            }
        }

        notifyResultToListeners(t, datas, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        ZimeitiHaoInterfaceInstance.createInterface(false).run {
            // The page number goes out as the decimal string of currentPage.
            getRecommendHome(
                ComposeBaseApplication.instance!!.channelName,
                currentPage.toString()
            ).subscribe(
                BaseObserver(
                    this@BenKeHomeModelV2,
                    this@BenKeHomeModelV2 as MvvmNetworkObserver<Any?>
                )
            )
        }
    }
}
