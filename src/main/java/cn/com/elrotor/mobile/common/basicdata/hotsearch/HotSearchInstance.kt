/*
 * Singleton holding the hot-search words. loadData fetches them, and BaseObserver hands the
 * response to onData. onData refills hotSearchList in place, notifies the base class's listeners
 * and posts a HotSearchListUpdateEvent on RxBus. The init block registers the object with
 * ForegroundManager, so each onBecameForeground calls refresh and the load runs again.
 */
package cn.com.elrotor.mobile.common.basicdata.hotsearch

import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.api.XhnApi2ApiInterface
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

/**
 * 热搜词列表单例: loaded when first touched (CommonApplicationInitHandler) and on every return to the
 * foreground; the search bars show it.
 */
object HotSearchInstance : MvvmBaseModel<HotSearchListBean, List<HotSearchListBean.HotSearch>>(
    false, "pref_key_hot_search_list"
), ForegroundManager.Listener {
    @JvmStatic
    val hotSearchList = ArrayList<HotSearchListBean.HotSearch>()

    init {
        ForegroundManager.getInstance().addListener(this)
    }

    override suspend fun loadData() {
        XhnRmtApi.createService4(XhnApi2ApiInterface::class.java)
            .getHotSearchList()
            .subscribe(BaseObserver(null, this))
    }

    override fun onData(t: HotSearchListBean, isFromCache: Boolean) {
        // Clearing and refilling keeps the same list instance, so code holding hotSearchList sees
        // the new words; a null hotSearches leaves it empty.
        hotSearchList.clear()
        t.hotSearches?.let { hotSearchList.addAll(it) }
        notifyResultToListeners(t, t.hotSearches, isFromCache)
        // The event goes out after the list is filled, so subscribers that read hotSearchList get
        // the new words.
        RxBus.getInstance().post(HotSearchListUpdateEvent())
    }

    override fun onError(e: ResponseThrowable) {
        e.printStackTrace()
    }

    override fun onBecameForeground() {
        refresh()
    }

    override fun onBecameBackground() {
    }
}
