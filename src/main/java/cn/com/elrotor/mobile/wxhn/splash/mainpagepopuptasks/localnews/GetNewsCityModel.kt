/*
 * Fetches the local news list for the city app key held by ChangeCityColumnLiveData and hands it
 * to the listener given at construction. loadData calls the service, sends a success body to
 * onData and sends every error kind to loadFail. onData wraps the single bean in a one-element
 * list before notifying. Cache autoload is turned off in the base constructor.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface

class GetNewsCityModel(listener: IBaseModelListener<List<XhnRmtNewsListBean>>) :
    MvvmBaseModel<XhnRmtNewsListBean, List<XhnRmtNewsListBean>>(
        iBaseModelListener = listener, isAutoLoadCacheAndLoad = false
    ) {

    override fun onData(t: XhnRmtNewsListBean, isFromCache: Boolean) {
        // Only a bean with non-null nested data is forwarded; otherwise nothing is notified, so
        // the listener hears neither finish nor fail.
        if (t?.data?.data != null) {
            val list = listOf(t)
            notifyResultToListeners(t, list, isFromCache)
        }
    }

    override suspend fun loadData() {
        val xhnmkapi = XhnRmtApi.getService(NewsListModuleXhnRmtApiInterface::class.java)
        // aid comes from the base class's currentPage, while ln and page are sent as fixed
        // strings.
        val aid = currentPage.toString()
        val ts = System.currentTimeMillis().toString()
        val city_appkey = ChangeCityColumnLiveData.getCityAppKey()
        val ln = "1"
        val page = "1"

        // A success is passed on as not from cache; the messages passed to loadFail may be null.
        when (val result = xhnmkapi.getLocalNewsList(aid, ts, city_appkey, ln, page)) {
            is NetworkResponse.Success -> {
                onData(result.body, false)
            }
            is NetworkResponse.ApiError -> {
                loadFail(result.body?.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(result.error?.message)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(result.error?.message)
            }
        }
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e?.message)
    }

    companion object {
        const val MAX_COUNT = 3
    }
}
