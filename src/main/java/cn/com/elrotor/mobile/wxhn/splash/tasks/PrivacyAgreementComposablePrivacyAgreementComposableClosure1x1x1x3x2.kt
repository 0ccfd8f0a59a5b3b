/*
 * Agree-button handler that first runs the application's per-process handlers, then sets the
 * shared consent state to true, which recomposes the dialog into its agreed branch, and finally
 * records the skip-version preference.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import java.util.concurrent.atomic.AtomicReference

class PrivacyAgreementComposablePrivacyAgreementComposableClosure1x1x1x3x2(private val stateRef: AtomicReference<MutableState<Boolean>?>) : () -> Unit {
    override fun invoke() {
        ComposeBaseApplication.instance!!.runHandlersForProcess()
        stateRef.get()!!.value = true
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true)
    }
}
