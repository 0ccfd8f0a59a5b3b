/*
 * Click action gated on login: the shared isLogin state decides between sending the user to log in
 * and opening the user centre.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.services.SPIInstance

internal class XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x2x1x3(
    private val isLogin: MutableState<Boolean>,
    private val fragment: XhnCloudPersonalFragmentComposable
) : () -> Unit {
    override fun invoke() {
        // The state is read when the click happens, not when the action is built. A logged-out
        // user sees a toast and is then sent to login using the fragment's context. A logged-in
        // user gets the user centre on the activity that ForegroundManager reports as current.
        if (!isLogin.value) {
            MyToast.show(ComposeBaseApplication.instance, "\u60a8\u8fd8\u672a\u767b\u5f55,\u8bf7\u5148\u767b\u5f55")
            SPIInstance.loginService.toLogin(fragment.context)
        } else {
            SPIInstance.commonService.openUserCenter(ForegroundManager.getInstance().currentActivity)
        }
    }
}
