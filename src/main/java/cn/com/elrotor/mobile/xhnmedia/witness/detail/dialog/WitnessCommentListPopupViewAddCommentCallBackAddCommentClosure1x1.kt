/*
 * Observer for posting a comment. On success it sets the popup view's state to 1, reloads the
 * view's current page with the boolean flag set, shows the server message in a toast and posts a
 * WitnessAddCommentEvent with the witness id on RxBus. On failure it shows the error message in a
 * toast.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.widget.Toast
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.WitnessAddCommentEvent

class WitnessCommentListPopupViewAddCommentCallBackAddCommentClosure1x1(private val view: WitnessCommentListPopupView) :
    MvvmNetworkObserver<VocBaseResponse> {
    override fun onData(value: VocBaseResponse, isFromCache: Boolean) {
        view.state = 1
        view.loadComments(view.page, true)
        Toast.makeText(view.context, value.message.toString(), Toast.LENGTH_SHORT).show()
        RxBus.getInstance().post(WitnessAddCommentEvent(view.witnessId))
    }

    override fun onError(e: ResponseThrowable) {
        Toast.makeText(view.context,e.message!!,Toast.LENGTH_SHORT).show()
    }
}
