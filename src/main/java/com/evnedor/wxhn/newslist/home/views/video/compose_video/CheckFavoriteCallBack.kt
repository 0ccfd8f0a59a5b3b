/*
 * Handles the result of a favorite-status check. Only a stateCode 1 response that is an
 * XhnFavBaseBean with a non-null data status is considered. Status 1 passes true to
 * favoriteState's o, and any other status leaves the state unchanged instead of setting it false.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.XhnFavBaseBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class CheckFavoriteCallBack(val viewModel: BaseViewModel) : MvvmNetworkObserver<VocBaseResponse> {
    override fun onData(value: VocBaseResponse, isFromCache: Boolean) {
        if (value.stateCode == 1) {
            if (value is XhnFavBaseBean) {
                // Returns early when data or status is missing, so such a response changes
                // nothing.
                if (value.data == null || value.data!!.status == null) {
                    return
                }
                val code = value.data!!.status
                if (code == 1) {
                    viewModel.router?.favoriteState?.o(true)
                }
            }
        }
    }

    /**
     * An error without a message produces no toast.
     */
    override fun onError(e: ResponseThrowable) {
        if (!e.message.isNullOrEmpty()) {
            MyToast.show(e.message)
        }
    }
}
