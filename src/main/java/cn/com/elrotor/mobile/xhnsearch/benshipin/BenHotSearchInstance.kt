/*
 * Process-wide holder for the hot-search list, kept as Compose snapshot state. On first access the
 * object registers itself with ForegroundManager, so every later return to the foreground calls
 * the inherited refresh(). loadData fires the hot-rank request and subscribes a BaseObserver with
 * this object as its callback target. onData then rebuilds items, attaches a news-list view model
 * to each entry, notifies the base model's listeners and posts a HotSearchListUpdateEvent over
 * RxBus.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin

import androidx.compose.runtime.mutableStateListOf

import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchListUpdateEvent
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.bean.BenHot24Bean
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.viewModle.BenHot24ItemViewModel
import cn.com.elrotor.mobile.xhnnews.api.BenShiPinApiInterface

import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

/**
 * 热搜列表数据，应用回到前台时刷新
 */
object BenHotSearchInstance : MvvmBaseModel<BenHot24Bean, List<BenHot24ItemViewModel>>(), ForegroundManager.Listener {

    //热搜list
    var items = mutableStateListOf<BenHot24ItemViewModel>()

    /**
     * This runs once, on the object's first access. Before that, foreground changes trigger no
     * refresh.
     */
    init {
        ForegroundManager.getInstance().addListener(this)
    }

    override fun onBecameBackground() {}

    override fun onBecameForeground() {
        refresh()
    }


    /**
     * items is cleared first, so null or empty data leaves the list empty. Listeners are still
     * notified and the event is still posted.
     */
    override fun onData(t: BenHot24Bean, isFromCache: Boolean) {
        items.clear()
        if (t.data != null && t.data.size > 0) {
            // Each hot item is round-tripped through Gson JSON into a NewsItem, which copies the
            // fields whose JSON names match. The !! throws if Gson returns null.
            val bans = arrayListOf<NewsListBean.NewsItem>()
            t.data.indices.forEach {
                bans.add(
                    GsonUtils.fromJsonClass(
                        GsonUtils.toJson(t.data[it]),
                        NewsListBean.NewsItem::class.java
                    )!!
                )
            }

            // The view models are matched to t.data by index, so the converter must return at
            // least one model per input item.
            val viewModels = NewsListConverterUtil.convertNewsList(
                News_list.parseNewsList(
                    bans
                )
            )
            t.data.indices.forEach {
                //set binding value
                t.data[it].baseViewModel = viewModels[it]
            }
            // Adding to the snapshot list makes Compose readers recompose.
            items.addAll(t.data)
        }
        // This is called for cached results too, with isFromCache passed through.
        notifyResultToListeners(t, t.data, isFromCache)
        RxBus.getInstance().post(HotSearchListUpdateEvent())
    }

    /**
     * Failures are only printed. items keeps its previous contents.
     */
    override fun onError(e: ResponseThrowable) {
        e.printStackTrace()
        e.message
    }

    /**
     * 加载数据
     */
    override suspend fun loadData() {
        val hashMap = ApixhncloudApi.getAppIdParams()
        val observable =
            ApixhncloudApi.createService6(BenShiPinApiInterface::class.java).getHotRankList(hashMap)
        // The cast lets BaseObserver deliver results back to onData and onError.
        observable.subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
