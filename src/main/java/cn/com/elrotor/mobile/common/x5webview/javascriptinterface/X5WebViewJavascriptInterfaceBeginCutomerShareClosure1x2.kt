/*
 * Returns the share state LiveData of the foreground activity so a caller can watch it; the
 * foreground activity must be a WebPageActivity, or the cast throws.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import androidx.lifecycle.MutableLiveData
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity

/**
 * 接受js调用分享状态
 */
internal object X5WebViewJavascriptInterfaceBeginCutomerShareClosure1x2 : () -> MutableLiveData<Boolean>? {
    override fun invoke(): MutableLiveData<Boolean>? {
        val activity = ForegroundManager.getInstance().getCurrentActivity()
        return (activity as WebPageActivity).shareState
    }
}
