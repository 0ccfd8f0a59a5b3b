/*
 * RxBus subscriber that feeds events into Compose state. A login event re-reads the logged-in flag
 * from SharedPreferencesTools, and an info-update event increments a counter so anything reading
 * it recomposes.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent

class XhnCloudPersonalFragmentComposablePersonalContentRxBusObjectClosure(
    private val loggedIn: MutableState<Boolean>,
    private val updateCount: MutableIntState,
) {
    @Subscribe
    fun onLoginEvent(event: LoginEvent?) {
        SharedPreferencesTools.isLoggedIn()
        loggedIn.value = SharedPreferencesTools.isLoggedIn()
    }

    @Subscribe
    fun onUpdateInfoEvent(event: UpdateInfoEvent?) {
        // The counter's number has no meaning of its own. Each increment exists only to change the
        // state and trigger its readers.
        updateCount.value++
    }

}
