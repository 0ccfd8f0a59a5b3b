/*
 * Sends add, cancel and check requests for a user's focus on a ZhuanTi id to a remote API, passing
 * the uid saved in shared preferences. Each request runs in its own GlobalScope coroutine and
 * branches over the four NetworkResponse cases, with every failure case only showing a toast. On
 * success, add and cancel set the caller's Compose state and can post an RxBus event. Check hands
 * the response body to an observer on the main thread.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models

import androidx.compose.runtime.MutableState
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardZhuanTiFocusedChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ZhuanTiAddOrCancelFocusUtils {

    /**
     * The helpers live in the companion object, so callers invoke them on the class name and need
     * no instance.
     */
    companion object {
        /**
         * 添加关注
         */
        fun addFocusedZhuanTi(id: String, isFocused: MutableState<Boolean>, isNeedRefresh: Boolean = false) {
            // launch returns at once and its Job is not kept, so callers see the outcome only
            // through the state, the optional event and the toast.
            GlobalScope.launch {
                // The user id is the logged-in user's saved uid, read at call time.
                when (val response =
                    XhnRmtApi.createService(XhnRmtKotlinApiInterface::class.java).addZhuanTiFocus(id,
                            SharedPreferencesTools.getUserInfo("uid"))) {
                    is NetworkResponse.ApiError -> MyToast.show(response.body.toString())
                    is NetworkResponse.NetworkError -> MyToast.show(response.error.toString())
                    is NetworkResponse.Success -> {
                        // The state changes only on Success; with ApiError, NetworkError or
                        // UnknownError it keeps its old value.
                        isFocused.value = true
                        if (isNeedRefresh) {
                            // The event is posted only when the caller passes isNeedRefresh as
                            // true; the default is false.
                            RxBus.getInstance().post(SmartCardZhuanTiFocusedChangeEvent(id, true))
                        }
                        // The toast text is the server's own message from the success body.
                        MyToast.show(response.body.message)
                    }
                    is NetworkResponse.UnknownError -> MyToast.show(response.error.toString())
                }
            }
        }

        /**
         * 取消关注
         */
        fun cancelFocusedZhuanTi(
            id: String,
            isFocused: MutableState<Boolean>,
            isNeedRefresh: Boolean = false
        ) {
            GlobalScope.launch {
                when (val response =
                    XhnRmtApi.createService(XhnRmtKotlinApiInterface::class.java).cancelZhuanTiFocus(id,
                            SharedPreferencesTools.getUserInfo("uid"))) {
                    is NetworkResponse.ApiError -> MyToast.show(response.body.toString())
                    is NetworkResponse.NetworkError -> MyToast.show(response.error.toString())
                    is NetworkResponse.Success -> {
                        // This mirrors addFocusedZhuanTi with false: the state clears only on
                        // Success.
                        isFocused.value = false
                        if (isNeedRefresh) {
                            // The event carries false, so listeners can tell a cancel from an add
                            // for the same id.
                            RxBus.getInstance().post(SmartCardZhuanTiFocusedChangeEvent(id, false))
                        }
                        MyToast.show(response.body.message)
                    }
                    is NetworkResponse.UnknownError -> MyToast.show(response.error.toString())
                }
            }
        }

        /**
         * 查询关注状态，结果在主线程回调
         */
        fun checkZhuanTiFocused(
            id: String,
            isFocused: MutableState<Boolean>,
            callbackInterface: MvvmNetworkObserver<VocBaseResponse>
        ) {
            GlobalScope.launch {
                when (val response =
                    XhnRmtApi.createService(XhnRmtKotlinApiInterface::class.java).checkZhuanTiFocus(id,
                            SharedPreferencesTools.getUserInfo("uid"))) {
                    is NetworkResponse.ApiError -> MyToast.show(response.body.toString())
                    is NetworkResponse.NetworkError -> MyToast.show(response.error.toString())
                    is NetworkResponse.Success -> {
                        // onData runs on the main dispatcher with false as its second argument;
                        // error cases never reach the callback and only show a toast.
                        GlobalScope.launch(Dispatchers.Main) {
                            callbackInterface.onData(response.body, false)
                        }
                        GsonUtils.toJson(response.body)
                    }
                    is NetworkResponse.UnknownError -> MyToast.show(response.error.toString())
                }
            }
        }
    }
}
