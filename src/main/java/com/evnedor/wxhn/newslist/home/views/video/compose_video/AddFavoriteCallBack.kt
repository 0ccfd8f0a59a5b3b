/*
 * Handles the result of an add-favorite request. On stateCode 1 it passes true to the router's
 * favoriteState o and calls FavoriteChangeNotifier.send with the RxBus instance. It then shows any
 * server message, and other state codes are ignored.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.x5webview.FavoriteChangeNotifier

class AddFavoriteCallBack(val viewModel: BaseViewModel) : MvvmNetworkObserver<VocBaseResponse> {
    override fun onData(value: VocBaseResponse, isFromCache: Boolean) {

        if (value.stateCode == 1) {
            // 修改收藏按钮状态
            viewModel.router?.favoriteState?.o(true)
            // 成功后通过 RxBus 通知收藏状态变更
            FavoriteChangeNotifier.send(RxBus.getInstance())
            // 提示服务端返回的消息
            if (!value.message.isNullOrEmpty()) {
                MyToast.show(value.message)
            }
        }
    }

    /**
     * An error shows a toast only when it carries a non-empty message, so errors without one are
     * dropped silently.
     */
    override fun onError(e: ResponseThrowable) {
        if (!e.message.isNullOrEmpty()) {
            MyToast.show(e.message)
        }
    }
}
