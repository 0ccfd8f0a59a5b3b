/*
 * Loads a paged list of witness videos and keeps the pages received so far. With an empty uid,
 * loadData asks for the signed-in user's own videos filtered by key_status; otherwise it asks for
 * the given uid's videos. isChannelNine picks which of two services and calls is used. onData
 * clears witnesses on the first page and then appends, sets videoCount and isVip, and passes this
 * page's view models to listeners. setStatus changes the filter and reloads from the start.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.model

import android.annotation.SuppressLint
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApiInterface
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessVideoListBean
import cn.com.elrotor.mobile.xhnmedia.witness.utils.WitnessUtil

/**
 * 类描述：我的拍客视频
 */


class WitnessPersonalVideoListModelV2(listener: IBaseModelListener<List<BaseViewModel>>): MvvmBaseModel<WitnessVideoListBean, List<BaseViewModel>>(
    isPaging = true,
    iBaseModelListener = listener) {
    /**
     * Only set when the first page arrives; later pages leave it unchanged.
     */
    @JvmField var lastTime = "" //下一页的时间戳
    //当前请求视频状态
    private var key_status = "0"
    /**
     * Holds the videos of all pages loaded so far; the first page clears it, so a refresh replaces
     * the list rather than adding to it.
     */
    @JvmField val witnesses = ArrayList<Witness>()

    //我的视频数量
    @JvmField var videoCount = "0"
    /**
     * Empty selects the own-videos request with a status filter; non-empty selects that user's
     * videos, and that request sends no status.
     */
    var uid = ""
    @JvmField var isVip = false

    /**
     * Sets the status filter used by own-video requests.
     */
    constructor(listener: IBaseModelListener<List<BaseViewModel>>, status: String) : this(listener) {
        this.key_status = status
    }

    /**
     * With a non-empty uid, loadData ignores the status passed here.
     */
    constructor(listener: IBaseModelListener<List<BaseViewModel>>, status: String, uid: String) : this(listener) {
        this.key_status = status
        this.uid = uid
    }

    override fun onData(bean: WitnessVideoListBean, isFromCache: Boolean) {

        // On the first page, lastTime is only overwritten when the response has one, so an old
        // value can remain.
        if (isFirstPage) {
            bean.data?.lastTime?.let {
                lastTime = it
            }
            witnesses.clear()
        }
        val videos = bean.data?.videos
        if (bean.data != null && videos != null && videos.size > 0) {
            // The count comes from total on channel nine and from userVideoCount otherwise, so the
            // two channels may report different figures.
            videoCount = if (ComposeBaseApplication.isChannelNine) bean.data.total else bean.data.userVideoCount
            // Any nonzero isVip counts as VIP.
            isVip = bean.data.isVip != 0
            witnesses.addAll(bean.data.videos)
        } else {
            // An empty page still reports the server's count when one is given; with no data at
            // all the count falls back to "0" and isVip to false.
            if (bean.data?.userVideoCount != null) {
                videoCount = bean.data.userVideoCount
                isVip = bean.data.isVip != 0
            } else {
                videoCount = "0"
                isVip = false
            }

        }
        // The view models are built from this response's bean only, not from the accumulated
        // witnesses list.
        notifyResultToListeners(bean, WitnessUtil.toViewModelList(bean), isFromCache)

    }

    /**
     * 修改当前状态，并重新加载
     */
    fun setStatus(status: String) {
        // The filter must change before refresh() so the reload sends the new status.
        key_status = status
        refresh()
    }

    override fun onError(e: ResponseThrowable) {
        // Only the message reaches loadFail; the rest of the error is dropped.
        loadFail(e.message)
    }

    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        // An empty string picks the own-videos request, with no uid parameter.
        if (TextUtils.isEmpty(uid)) {
            ApixhncloudApi.getAppIdParams().apply {
                // The page number comes from the base model's currentPage.
                put("page", currentPage.toString())
                put("status", key_status)
                put("donotneedplus","1")
            }.let {
                if (ComposeBaseApplication.isChannelNine){
                    XhnRmtApi.createService4(WitnessApiInterface::class.java).fetchMyVideoList(it).subscribe(BaseObserver(this,this))
                }else{
                    ApixhncloudApi.createService6(WitnessApiInterface::class.java).fetchMyVideoListLegacy(it).subscribe(BaseObserver(this,this))
                }
            }
        } else {
            ApixhncloudApi.getAppIdParams().apply {
                put("uid", uid)
                put("page", currentPage.toString())
                put("donotneedplus","1")
            }.let {
                if (ComposeBaseApplication.isChannelNine){
                    XhnRmtApi.createService4(WitnessApiInterface::class.java).fetchVideoList(it).subscribe(BaseObserver(this,this))
                }else{
                    ApixhncloudApi.createService6(WitnessApiInterface::class.java).fetchVideoListLegacy(it).subscribe(BaseObserver(this,this))
                }

            }
        }
    }
}
