/*
 * Follow-button handler that does its work in a coroutine launched in the supplied scope, so
 * invoke returns as soon as the coroutine starts. The login check, the service call and every
 * later update run inside that coroutine. The shared data object and the MutableState are changed
 * only after the service reports success.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import android.content.Context

import androidx.compose.runtime.MutableState

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMediaData
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.event.XinHuNanHaoFocusChangeEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 关注按钮的点击回调：未登录时去登录，已登录时切换关注状态。 */
internal class ItemMediaCardComposableLanMuCardClosure1x2x1 (
    private val scope: CoroutineScope,
    private val data: SmartCardMediaData,
    private val state: MutableState<Boolean>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The requested action comes from isFocus: "0" sends 1, and any other value, including
        // null, sends 0. A null accountId is sent as an empty string.
        scope.launch {
//            未登录的话
            if (!SharedPreferencesTools.isLogin()) {
//                打开登录界面
                VocServiceLoader.load(ILoginService::class.java).toLogin(context)
            } else {
//                已登录时请求切换关注状态
                val result = VocServiceLoader.load(IXinHuNanHaoService::class.java).changeFocus(
                    data.accountId ?: "",
                    if (("0" == data.isFocus)) 1 else 0
                )
                // Only stateCode 1 counts as success. For example, isFocus "0" sends 1 and becomes
                // "1", while null sends 0 and becomes "0".
                result.apply {
//                    成功则翻转关注状态并发送事件，否则提示返回的信息
                    if (stateCode == 1) {
                        // The local state and data.isFocus are flipped together, so the next
                        // request reads the new field.
                        data.isFocus = if ("0" == data.isFocus) "1" else "0"
                        // The state is toggled rather than set from isFocus, so the two agree
                        // after the click only if they agreed before it.
                        state.value = !state.value
                        // This event is posted after both updates, and
                        // ItemMediaCardComposableLanMuCardClosure2 registers a handler for this
                        // event class.
                        RxBus.getDefault().post(XinHuNanHaoFocusChangeEvent())
                    } else {
                        // A null message shows an empty toast, and both isFocus and the state keep
                        // their previous values.
                        MyToast.show(message ?: "")
                    }
                }
            }
        }
    }
}
