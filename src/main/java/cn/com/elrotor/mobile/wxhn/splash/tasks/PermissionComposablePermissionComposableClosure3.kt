/*
 * Permission-check callback that sets the Boolean state held in the shared reference to true once
 * permission is granted; the reference must not hold null at that point, or the !! throws.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.runtime.MutableState
import cn.com.elrotor.mobile.common.utils.DexterExt
import java.util.concurrent.atomic.AtomicReference

class PermissionComposablePermissionComposableClosure3(private val stateRef: AtomicReference<MutableState<Boolean>?>) : DexterExt.CheckPermissionCallback() {
    override fun onPermissionGranted() {
        stateRef.get()!!.value = true
    }
}
