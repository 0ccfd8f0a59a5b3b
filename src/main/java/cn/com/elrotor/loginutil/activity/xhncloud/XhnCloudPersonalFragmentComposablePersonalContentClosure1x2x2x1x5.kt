/*
 * Click action for a login-gated entry. Logged-out users are prompted and sent to login. Logged-in
 * users open either a message screen or the complaint screen, chosen by a boolean resource.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.services.SPIInstance

internal class XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x2x1x5(
    private val isLogin: MutableState<Boolean>,
    private val fragment: XhnCloudPersonalFragmentComposable
) : () -> Unit {
    override fun invoke() {
        if (!isLogin.value) {
            MyToast.show(ComposeBaseApplication.instance, "\u60a8\u8fd8\u672a\u767b\u5f55,\u8bf7\u5148\u767b\u5f55")
            SPIInstance.loginService.toLogin(fragment.context)
        } else if (fragment.resources.getBoolean(R.bool.isBenShiPin)) {
            SPIInstance.xiangWenService!!.openMessage("2", null)
        } else {
            // Otherwise the complaint screen receives a two-entry string list. Its first entry
            // equals the title argument passed in the same startMyComplaint call.
            val list = ArrayList<String>()
            list.add("\u6211\u7684\u6295\u8bc9")
            list.add("\u653f\u52a1\u8bc4\u8bba")
            SPIInstance.zhengWuService!!.startMyComplaint(
                true, "", "", "", "", true, "\u6211\u7684\u6295\u8bc9", list, ""
            )
        }
    }
}
