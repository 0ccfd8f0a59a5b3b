/*
 * A no-argument function object that always returns null in place of a share state LiveData.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import androidx.lifecycle.MutableLiveData

/**
 * 接受js调用分享状态
 */
internal object X5WebViewJavascriptInterfaceBeginCutomerShareClosure1x4 : () -> MutableLiveData<Boolean>? {
    override fun invoke(): MutableLiveData<Boolean>? {
        return null
    }
}
