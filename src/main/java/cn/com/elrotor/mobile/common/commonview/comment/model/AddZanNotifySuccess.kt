/*
 * Adapts a callback into a one-argument function, so a reactive stream can pass its response,
 * unchanged and possibly null, to the callback's onSuccess.
 */
package cn.com.elrotor.mobile.common.commonview.comment.model

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface

internal class AddZanNotifySuccess(private val callback: BaseCallbackInterface<VocBaseResponse>) : Function1<VocBaseResponse?, Unit> {
    private fun notifySuccess(vocBaseResponse: VocBaseResponse?) {
        callback.onSuccess(vocBaseResponse)
    }

    override fun invoke(p1: VocBaseResponse?) {
        notifySuccess(p1)
    }
}
