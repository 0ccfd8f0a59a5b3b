/*
 * Presenter for the witness home screen: loadChannels fetches the channel list and passes it, or
 * the error message, to the attached view. The two companion fields are static and mutable, so any
 * code that reads them sees the same values.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.presenter.BasePresenter
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApi
import cn.com.elrotor.mobile.xhnmedia.witness.beans.ChannelListBean

/**
 * 目击者首页：加载分类（频道），交给页面建分类页
 */
class WitnessHomePresenter : BasePresenter<WitnessHomePresenter.IWitnessHomeView>() {
    interface IWitnessHomeView {
        fun showChannels(channels: List<ChannelListBean.Datum>)
        fun showChannelError(message: String?)
    }

    fun loadChannels() {
        val observer = BaseObserver(null, object : MvvmNetworkObserver<ChannelListBean> {
            override fun onData(value: ChannelListBean, isFromCache: Boolean) {
                // A null channel list becomes empty, which the view shows as its empty state.
                // view? drops the result when no view is attached.
                view?.showChannels(value.channels.orEmpty())
            }

            override fun onError(e: ResponseThrowable?) {
                view?.showChannelError(e?.message)
            }
        })
        // isChannelNine selects the remote category call; both calls report to the same observer.
        if (ComposeBaseApplication.isChannelNine) WitnessApi.getChannelCategoriesRemote(observer)
        else WitnessApi.getChannelCategories(observer)
    }

    companion object {
        /** 全部分类（推荐） */
        @JvmField
        var channelId = "0"

        /** 列表排序：0 最新，1 最热 */
        @JvmField
        var order = "0"
    }
}
