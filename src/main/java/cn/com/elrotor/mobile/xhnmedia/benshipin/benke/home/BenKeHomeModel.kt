/*
 * Fetches the recommended home feed page by page and turns each response into the list of view
 * models the listener receives. loadData requests the current page with the app id string resource
 * and subscribes an observer built on this model, which delivers results to onData or failures to
 * onError. onData puts one recommendation row ahead of the converted news items and reports the
 * list together with the raw bean. Errors pass only their message to loadFail.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeHomeBean
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRec
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xhnmedia.R

import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

class BenKeHomeModel(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<BenKeHomeBean, List<BaseViewModel>>(
        true,
        "",
        null,
        iBaseModelListener = iBaseModelListener
    ) {

    override suspend fun loadData() {
        val retrofitPlugin =
            ZimeitiHaoInterfaceInstance.createInterface(false)
        // The application instance must already exist or the !! throws. The page number is sent as
        // a string.
        retrofitPlugin.getRecommendHome(
            ComposeBaseApplication.instance!!.resources.getString(R.string.appid),  currentPage.toString()
        ).subscribe(BaseObserver(this, this))
    }

    override fun onData(t: BenKeHomeBean, isFromCache: Boolean) {
        val homeContentItemsList = mutableListOf<BaseViewModel>()
        //第一页且有推荐
        if (isFirstPage && t.data.media_rec != null && t.data.media_rec.size > 0) {
            homeContentItemsList.add(BenKeRec(t.data.media_rec))
        }
        //如果有数据
        if (t.data.data != null && t.data.data.size > 0) {
            // Each parsed entry becomes one view model, built with "-1" as its second argument.
            val news_list = News_list.parseNewsList(t.data.data)
            news_list.forEach {
                homeContentItemsList.add(
                    NewsListConverterUtil.createVideoViewModel(
                        it,
                        "-1"
                    )
                )
            }
        }
        // Every VideoViewModel built above is marked with benType 4 before delivery. The
        // recommendation row keeps its own values.
        homeContentItemsList?.forEach {
            if (it is VideoViewModel) {
                it.benType = 4
            }
        }

        notifyResultToListeners(
            data = t,
            result = homeContentItemsList,
            isCache = isFromCache
        )
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }
}
