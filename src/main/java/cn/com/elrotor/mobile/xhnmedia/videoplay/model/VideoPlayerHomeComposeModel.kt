/*
 * Fetches recommended videos through LiveApiInterface and turns them into list view models for the
 * listener given at construction. loadData sends currentPage as the page query and subscribes a
 * BaseObserver that takes this model for both arguments. onData converts the items and passes them
 * on with notifyResultToListeners, and onError passes the message to loadFail.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.model

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtTuiJianVideoData
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.live.api.LiveApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class VideoPlayerHomeComposeModel( listener: IBaseModelListener<List<BaseViewModel>>) : MvvmBaseModel<XhnRmtTuiJianVideoData, List<BaseViewModel>>(true, "", null, iBaseModelListener = listener) {

    override fun onData(data: XhnRmtTuiJianVideoData, isFromCache: Boolean) {
        // Every response sets currentPage to 1000, so the next loadData sends page=1000.
        currentPage = 1000
        val list = mutableListOf<BaseViewModel>()
        data.data?.forEach {
            // Items that createViewModel turns into null are skipped, and each kept item gets a
            // router built from the same source item.
            XhnRmtNewsListConverterUtil.createViewModel(it, "", isVideo = true)?.apply {
                router = XhnRmtNewsListConverterUtil.createRouter(it)
                list.add(this)
            }
        }
        notifyResultToListeners(data, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val queryMap: HashMap<String, String> = HashMap()
        queryMap["page"] = currentPage.toString()
        val observable =
            XhnRmtApi.createService4(LiveApiInterface::class.java).getRecommendVideos(queryMap)
        observable.subscribe(BaseObserver(this, this))
    }
}
