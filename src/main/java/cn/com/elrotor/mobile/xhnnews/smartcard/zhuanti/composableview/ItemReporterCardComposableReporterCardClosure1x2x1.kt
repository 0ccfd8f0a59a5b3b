/*
 * Toggles following one reporter on a click. invoke launches a coroutine in the caller's scope,
 * checks login, then calls addFollow or unFollow depending on the shared Boolean state. The state
 * is flipped only in the success callback, so it tracks what the server accepted.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.MutableState

import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus.AddFocusUtil
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus.UpdateFollowCallBack
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardReporterData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemReporterCardComposableReporterCardClosure1x2x1(private val scope: CoroutineScope,private val state: MutableState<Boolean>,private val data: SmartCardReporterData):()->Unit{
    fun launchFollow(){
        scope.launch {
            /**
             * 点击关注按钮
             */
            val  bLogin = CommonTools.checkLogin()
            // When the user is not logged in, nothing else happens and state keeps its value.
            if (bLogin){
                // false means not yet followed, so the click follows; true means the click
                // unfollows.
                if (!state.value){
                    AddFocusUtil.addFollow(data.uid, onUpdateFollowCallBack = object :
                        UpdateFollowCallBack {
                        override fun onSuccess() {
                            state.value = true
                        }

                        override fun onError() {
                            // On failure the state stays unchanged, and a toast tells the user the
                            // network load failed and to try again later.
                            MyToast.show("网络加载失败,请稍后重试")
                        }

                    })
                }else{
                    AddFocusUtil.unFollow(data.uid, onUpdateFollowCallBack = object :
                        UpdateFollowCallBack {
                        override fun onSuccess() {
                            state.value = false
                        }

                        override fun onError() {
                            MyToast.show("网络加载失败,请稍后重试")
                        }

                    })
                }
            }
        }
    }

    override fun invoke() {
        launchFollow()
    }

}
