package cn.com.elrotor.mobile.xhnnews.smartcard

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardSubmitEvent

internal suspend fun submitUserRoleRequest(
    clearRole: Boolean,
    role: String,
    tag: String,
    postEvent: Boolean
) {
    val api = XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java)
    // Clearing sends "-1" with an empty tag to the server, but the role and tag passed in are
    // still the ones saved locally below.
    val roleValue = if (clearRole) "-1" else role
    val tagValue = if (clearRole) "" else tag
    val response = api.submitUserRole(roleValue, tagValue, SharedPreferencesTools.getUserInfo("uid"))
    // Any non-success response returns before the event is posted and before local settings are
    // saved, so local state only changes after the server accepts it.
    if (response !is NetworkResponse.Success<*>) {
        return
    }
    // The local save runs before the event is posted, so a subscriber that reacts straight away
    // reads the new role and tag.
    SmartCardUtils.saveUserSettings(role, tag)
    if (postEvent) {
        RxBus.getInstance().post(SmartCardSubmitEvent())
    }
}
