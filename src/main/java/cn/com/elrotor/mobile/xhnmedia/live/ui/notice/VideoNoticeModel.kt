/*
 * Loads one page of preview items and passes them to the listener as a List<BaseViewModel>.
 * loadData builds the query and subscribes a BaseObserver that reports back to this model. Replies
 * reach onData, which flattens the nested list, and failures reach onError.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.notice

import android.text.TextUtils
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.live.api.LiveApiInterface
import cn.com.elrotor.mobile.xhnmedia.live.bean.VideoLivingBean

class VideoNoticeModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>, module_id: String) :
        MvvmBaseModel<VideoLivingBean, List<BaseViewModel>>(
                true, null, null,
                iBaseModelListener = iBaseModelListener
        ) {
    private val moduleId: String = module_id

    override fun onData(t: VideoLivingBean, isFromCache: Boolean) {
        val listModel = mutableListOf<BaseViewModel>()
        // A null payload or empty inner list still notifies listeners, with an empty list.
        if (t.data != null && t.data.data.size > 0) {
            listModel.addAll(t.data.data)
        }
        notifyResultToListeners(t, listModel, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        // Only the error message goes to loadFail.
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val map = hashMapOf<String, String>()
        map["page"] = currentPage.toString()
        // With an empty moduleId only "page" is sent; otherwise "from" and "module_id" go with it.
        if (!TextUtils.isEmpty(moduleId)) {
            map["from"] = "rmt"
            map["module_id"] = moduleId
        }
        XhnRmtApi.createService4(LiveApiInterface::class.java).getPreLists(map)
                .subscribe(BaseObserver(this, this))
    }
}
