package cn.com.elrotor.mobile.xhnnews.detail.api

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import kotlinx.coroutines.coroutineScope

/**
 * Each call wraps its work in coroutineScope, so the suspend function returns only after the
 * request and any direct observer callback finish.
 */
class NewsDetailApi {
    companion object {
        /**
         * 收藏状态检查
         *
         */
        suspend fun checkShoucang(
            params: Map<String, String>,
            observer: MvvmNetworkObserver<VocBaseResponse>
        ) {
            // Only a successful check reaches the observer; every failure branch just evaluates a
            // value and reports nothing.
            coroutineScope(NewsDetailApiCompanionCheckShoucangClosure2(params, observer))
        }

        /**
         * 设置收藏状态
         */
        suspend fun setShoucang(
            params: Map<String, String>,
            observer: MvvmNetworkObserver<VocBaseResponse>
        ) {
            coroutineScope(NewsDetailApiCompanionSetShoucangClosure(params, observer))
        }

        /**
         * 取消收藏
         *
         */
        suspend fun unSetShoucang(
            params: Map<String, String>,
            observer: MvvmNetworkObserver<VocBaseResponse>
        ) {
            coroutineScope(NewsDetailApiCompanionUnSetShoucangClosure(params, observer))
        }

    }
}
