/*
 * Handles the result of a delete-favorite request. On stateCode 1 it passes false to the router's
 * favoriteState o, calls FavoriteChangeNotifier.send with the RxBus instance and shows any server
 * message.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.x5webview.FavoriteChangeNotifier

class DelFavoriteCallBack(val viewModel: BaseViewModel) : MvvmNetworkObserver<VocBaseResponse> {
    override fun onData(value: VocBaseResponse, isFromCache: Boolean) {
        // Any other state code produces neither a state change nor a toast, even when the response
        // carries a message.
        if (value.stateCode == 1 ) {
            // 修改收藏按钮状态
            viewModel.router?.favoriteState?.o(false)
            // 成功后通过 RxBus 通知收藏状态变更
            FavoriteChangeNotifier.send(RxBus.getInstance())
            // 提示服务端返回的消息
            if (!value.message.isNullOrEmpty()) {
                MyToast.show(value.message)
            }
        }
    }

    /**
     * Only non-empty error messages are shown, and all others are dropped.
     */
    override fun onError(e: ResponseThrowable) {
        if (!e.message.isNullOrEmpty()) {
            MyToast.show(e.message)
        }
    }
}
