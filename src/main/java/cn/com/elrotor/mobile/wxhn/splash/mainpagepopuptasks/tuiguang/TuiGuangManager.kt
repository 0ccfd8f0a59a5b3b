/*
 * Watches the clipboard for a promotion code whenever the app comes to the foreground and sends
 * any code it finds to the server. A code is taken either as seven characters (three letters, four
 * digits) or as the text between two "##" markers. Any server response clears the clipboard. Data
 * with jumpNow 1 opens its URL at once; other data goes to TuiGuangDialogV2, whose confirm opens
 * the same URL. Registration as a ForegroundManager listener is the only shared state, and show()
 * guards it.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.tuiguang

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import java.util.Objects
import java.util.regex.Pattern

object TuiGuangManager : ForegroundManager.Listener {
/**
 * 注册 Manager 到 ForegroundManager.Listener
 */
fun register() {
    // Adds the listener; checkCode below also runs this first time, before any foreground change.
    ForegroundManager.getInstance().addListener(this)
    // 注册后立即检测一次
    checkCode()
}

/**
 * The main page's popup task (composed again with each new main page): registers the manager once; it checks
 * the clipboard then and on each return to the foreground.
 */
fun show() {
    // Skips registration when already listening, so repeated main pages do not add the listener
    // twice or trigger extra checks.
    if (!ForegroundManager.getListeners(ForegroundManager.getInstance()).contains(this)) register()
}

/**
 * 前台变为后台时
 */
override fun onBecameBackground() {

}

/**
 * 后台变为前台时
 */
override fun onBecameForeground() {
    checkCode()
}

@SuppressLint("CheckResult")
fun checkCode() {
    // 延迟200ms后检测剪贴板
    Handler(Looper.getMainLooper()).postDelayed({
        checkClipboardCode()
    }, 200)
}

private fun checkClipboardCode() {
    val paste = CommonTools.getClipContent()
    var code: String = paste.trim()
    if (!TextUtils.isEmpty(code)) {
        // A code like "ABC1234" is kept unchanged.
        if (code.length == 7 && Pattern.matches(
                "^[a-zA-Z]{3}\\d{4}$",
                code
            )
        ) {
            // 激活码 新规则：七位字符，前三位为字母，后四位为数字。
        } else if (code.contains("##")) {
            try {
                // 老规则：邀请码前后分别用"##"标识
                code = code.substring(code.indexOf("##") + 2)
                code = code.substring(0, code.indexOf("##"))
            } catch (e: Exception) {
                code = ""
            }
        } else {
            // Any other text becomes empty, so no request is sent.
            code = ""
        }
        Objects.toString(code)
        if (!TextUtils.isEmpty(code)) {
            // Adds the code and device id to the app-id parameters from TuiGuangApi.
            var params = TuiGuangApi.instance.getAppIdParams()
            params.put("user_code", code)
            params.put("device_id", Tools.getDeviceId())

                                TuiGuangApi.createService3(UserGrowApiInterface::class.java)
                                    .promoteScan("v2", params)
                                    .subscribe(BaseObserver(null,
                                        object :
                                            MvvmNetworkObserver<TuiGuangBean> {
                                            override fun onData(
                                                data: TuiGuangBean, isFromCache: Boolean
                                            ) {
                                                // Clears the clipboard on both success and error, so
                                                // the same code is not sent again on the next
                                                // foreground.
                                                CommonTools.clearClipContent()
                                                // jumpNow 1 opens the URL without a dialog.
                                                if (data.data.jumpNow == 1) {
                                                    SPIInstance.umengService
                                                        .openUrl(ComposeBaseApplication.instance,data.data.url)
                                                } else {
                                                    dispatchShow(TuiGuangManager,code,data)

                                                }
                                            }

                                            override fun onError(e: ResponseThrowable) {
                                                e.message
                                                CommonTools.clearClipContent()
                                            }
                                        }))
                            }
    }

}

private fun dispatchShow(
    manager: TuiGuangManager,
    code: String,
    data: TuiGuangBean
) {
    // The manager passed in is TuiGuangManager itself.
    manager.showTuiGuangDialog(code,data)

}

@SuppressLint("CheckResult")
private fun showTuiGuangDialog(code: String, data: TuiGuangBean) {
    // Confirm opens the same URL that jumpNow 1 would open directly.
    TuiGuangDialogV2.show(code, data, object : TuiGuangDialogV2.TuiGuangConfirm {
        override fun confirm() {

                        SPIInstance.umengService
                            .openUrl(ComposeBaseApplication.instance,data.data.url)

        }
    })
}
}
