package cn.com.elrotor.mobile.xhnnews.smartcard

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Hands each saved-settings value on as (role, tag); a missing key gives "". */
internal class ReadUserSettingsPairCollector<T>(
    private val collector: FlowCollector<Pair<String, String>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        collector.emit(Pair(preferences[SmartCardUtils.userRoleKey] ?: "", preferences[SmartCardUtils.userTagKey] ?: ""))
    }
}
