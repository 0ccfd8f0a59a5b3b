/*
 * Builds a suspend edit block that, when run on MutablePreferences, writes the given role and tag
 * under SmartCardUtils' two keys.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard

import androidx.datastore.preferences.core.MutablePreferences

internal fun saveUserSettingsEdit(
    role: String,
    tag: String
): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[SmartCardUtils.userRoleKey] = role
        preferences[SmartCardUtils.userTagKey] = tag
    }
}
