/*
 * No-argument callback that always returns null instead of a MutableLiveData of Boolean.
 */
package cn.com.elrotor.mobile.common.x5webview

import androidx.lifecycle.MutableLiveData

internal object WebPageActivityOnClickClosure4 : () -> MutableLiveData<Boolean?>? {
    override fun invoke(): MutableLiveData<Boolean?>? {
        return null
    }
}
