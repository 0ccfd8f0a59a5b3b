/*
 * Loads the 24-hour hot ranking list and gives each returned entry its own list-item view model.
 * loadData subscribes to the request with this model as observer; results arrive in onData and
 * failures in onError. Entries build up across pages in items, which is cleared on the first page
 * and passed whole to listeners after each response.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin

import android.annotation.SuppressLint

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.bean.BenHot24Bean
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.viewModle.BenHot24ItemViewModel
import cn.com.elrotor.mobile.xhnnews.api.BenShiPinApiInterface

import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

class BenHot24Model(iBaseModelListener: IBaseModelListener<List<BenHot24ItemViewModel>>) :
    MvvmBaseModel<BenHot24Bean, List<BenHot24ItemViewModel>>(
        true,
        null,
        null,
        iBaseModelListener = iBaseModelListener
    ) {
    val listener20: IBaseModelListener<List<BenHot24ItemViewModel>>
    var items = mutableListOf<BenHot24ItemViewModel>()

    init {
        listener20 = iBaseModelListener
    }
    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        val map = ApixhncloudApi.getAppIdParams()
        ApixhncloudApi.createService6(BenShiPinApiInterface::class.java)
            .getHotRankList(map)
            .subscribe(BaseObserver(this, this))
    }

    override fun onData(
        t: BenHot24Bean,
        isFromCache: Boolean,
    ) {
        // 加载第一页时清空已有数据
        if (isFirstPage) {
            items.clear()
        }
        // 使用一个中间临时变量转化成需要的数据
        if (t.data != null && t.data.isNotEmpty()) {
            val list = java.util.ArrayList<NewsListBean.NewsItem>()
            // Each entry is round-tripped through JSON so the shared news parsing and conversion
            // can be reused, so its fields must match NewsListBean.NewsItem; a null parse result
            // throws at the !! below.
            for (i in t.data!!.indices) {
                val json = GsonUtils.toJson(t.data!![i])
                val bean = GsonUtils.fromJsonClass(json, NewsListBean.NewsItem::class.java)
                list.add(bean!!)
            }
            val newsList = News_list.parseNewsList(list)
            // 转换成条目ViewModel
            val convertedList = NewsListConverterUtil.convertNewsList(newsList)
            // 把ViewModel设置到原始数据上去
            for (i in t.data!!.indices) {
                // Entries and converted view models are paired by index, so convertNewsList must
                // return one result per entry in the same order; three entries with two results
                // would throw here.
                t.data!![i].baseViewModel = convertedList[i]
            }
            items.addAll(t.data!!)
        }
        // Listeners are notified even when data is null or empty, and they then receive only the
        // items already gathered.
        notifyResultToListeners(t, items, isFromCache)
    }



    override fun onError(e: ResponseThrowable) {
        // The error is reduced to its message for the base model's failure handling.
        loadFail(e.message)
    }

}
