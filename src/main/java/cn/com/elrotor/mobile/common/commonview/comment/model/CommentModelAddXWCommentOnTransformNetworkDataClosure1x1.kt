/*
 * A function object that passes a possibly null VocBaseResponse straight to the wrapped callback's
 * onSuccess, with no onFinish call or thread switch.
 */
package cn.com.elrotor.mobile.common.commonview.comment.model

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface

internal class CommentModelAddXWCommentOnTransformNetworkDataClosure1x1(private val callbackInterface: BaseCallbackInterface<VocBaseResponse>) :
        (VocBaseResponse?) -> Unit {

    override fun invoke(value: VocBaseResponse?) {
        callbackInterface.onSuccess(value)
    }
}
