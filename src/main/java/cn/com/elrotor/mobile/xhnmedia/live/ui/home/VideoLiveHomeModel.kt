/*
 * Loads one page of the live home feed and flattens it into row models. loadData sends the current
 * page number, adding "from" and "module_id" only when a module id is set, and subscribes a
 * BaseObserver built with this model. onData and onError handle the outcome. On the first page,
 * onData adds a notice block and a live block, each only if its data is non-empty. On every page
 * it then adds the review entries, preceded on the first page by a review header. The list goes
 * out through notifyResultToListeners, and errors go to loadFail with the message.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home

import android.text.TextUtils
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.live.api.LiveApiInterface
import cn.com.elrotor.mobile.xhnmedia.live.bean.VideoLiveHomeBean
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadModel

class VideoLiveHomeModel(val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,val module_id:String) : MvvmBaseModel<VideoLiveHomeBean, List<BaseViewModel>>(
        true,
        "",
        null,
        iBaseModelListener = iBaseModelListener
) {

    override suspend fun loadData() {
        val map = HashMap<String, String>()
        // currentPage is managed by the base model and is sent as a string.
        map["page"] = "$currentPage"
        // With an empty module id, the request carries only the page number.
        if (!TextUtils.isEmpty(module_id)){
            map.put("from", "rmt")
            map.put("module_id", module_id)
        }
        return XhnRmtApi.createService4(LiveApiInterface::class.java)
                .getLiveHome(map).subscribe(BaseObserver(this, this))
    }

    /**
     * Example: a first page with 2 notices, no live items and 3 reviews yields [notice,
     * reviewHead, r1, r2, r3]. A later page with 3 reviews yields just [r1, r2, r3], and its
     * notice and live data are ignored.
     */
    override fun onData(bean: VideoLiveHomeBean, isFromCache: Boolean) {
        val items = ArrayList<BaseViewModel>()
        if(isFirstPage){
            //第一页预告
            bean.data.pre?.let { preBean->
                preBean.data?.let {
                    if(it.size>0){
                        val notice=LiveNoticeViewModel().apply {
                            // The block's list is cleared before the page data is added, so it
                            // holds only this response's notices.
                            dataList.clear()
                            total=bean.data.pre.total
                            dataList.addAll(bean.data.pre.data)
                            // The block keeps its own module id unless this model has a non-empty
                            // one.
                            if (!TextUtils.isEmpty(this@VideoLiveHomeModel.module_id)){
                                module_id = this@VideoLiveHomeModel.module_id
                            }
                        }
                        items += notice
                    }
                }
            }
            //第一页live直播
            bean.data.ing?.let { ing->
                ing.data?.let {
                    if(it.size>0){
                        val live=LiveViewModel().apply {
                            dataList.clear()
                            total=bean.data.ing.total
                            dataList.addAll(bean.data.ing.data)
                            if (!TextUtils.isEmpty(this@VideoLiveHomeModel.module_id)){
                                module_id = this@VideoLiveHomeModel.module_id
                            }
                        }
                        items += live
                    }
                }
            }
        }
        //回顾,每页都有
        bean.data.off?.let { off->
            off.data?.let {
                if(it.size>0){
                    if(isFirstPage){//第一页增加回顾标题
                        val reviewHead=LiveReviewHeadModel().apply {
                            // The header holds the same review entries that follow it as separate
                            // rows.
                            dataList.addAll(bean.data.off.data)
                        }
                        items += reviewHead
                    }
                    // Each review entry becomes its own grid row, appended after the header on the
                    // first page.
                    items  += bean.data.off.data
                }
            }
        }
        // The items are passed on even when empty, for example when every section of the response
        // lacks data.
        notifyResultToListeners(bean, items,isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        // A failed request reaches listeners through loadFail with only the error message.
        loadFail(e.message)
    }
}
