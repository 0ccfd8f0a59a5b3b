/*
 * Sends an upvote request for one short video and reports the server's reply to the listener given
 * to the constructor. setNewsId stores the id before calling refresh, so that loadData builds its
 * parameters from the new id. loadData picks one of two services by the channel flag, and both
 * subscribe a BaseObserver built on this model. Replies come back through onData, and failures
 * come back through onError.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.zan

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnmedia.witness.detail.api.WitnessDetailApiInterface

/**
 * 类描述：点赞 model 层
 */
class WitnessZanModel(private val iBaseModelListener: IBaseModelListener<VocBaseResponse>) :
    MvvmBaseModel<VocBaseResponse, VocBaseResponse>(false, null, null, iBaseModelListener = iBaseModelListener) {
    /**
     * 补充参数
     */
    private var newsId: String? = null

    /**
     * The id must be stored before refresh runs, because loadData reads newsId when it builds the
     * request.
     */
    fun setNewsId(newsId: String?) {//设置 id 后重新加载
        this.newsId = newsId
        refresh()
    }

    override fun onData(data: VocBaseResponse, isFromCache: Boolean) {
        // Both type parameters of the base model are VocBaseResponse, so the same reply is passed
        // as both the raw result and the result.
        notifyResultToListeners(data, data, isFromCache)
    }

    override fun onError(throwable: ResponseThrowable) {
        loadFail(throwable.message)
    }

    override suspend fun loadData() {
        val params = ApixhncloudApi.getAppIdParams().apply {
            // A null id is sent as an empty string, and status is always "1".
            put("id", newsId ?: "")
            put("status", "1")
            put("device_number", Tools.getDeviceId())
        }
        // When the channel flag is set, a different service factory and the V5 endpoint are used.
        if (ComposeBaseApplication.isChannelNine) {
            XhnRmtApi.createService4(WitnessDetailApiInterface::class.java)
                .upvoteShortVideoV5(params)
                .subscribe(BaseObserver(this, this))
        } else {
            ApixhncloudApi.createService6(WitnessDetailApiInterface::class.java)
                .upvoteShortVideo(params)
                .subscribe(BaseObserver(this, this))
        }
    }
}
