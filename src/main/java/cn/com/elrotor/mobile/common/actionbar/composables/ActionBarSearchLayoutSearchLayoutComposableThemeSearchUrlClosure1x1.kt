/*
 * Returns the configured search icon URL when configVersion is non-negative and iconHeadSearch is
 * non-empty, otherwise an empty string that callers can test for.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

internal object ActionBarSearchLayoutSearchLayoutComposableThemeSearchUrlClosure1x1 : () -> String? {
    override fun invoke(): String? =
        if (AppConfigInstance.configVersion.value >= 0 && AppConfigInstance.appConfigData?.newsTopBg?.iconHeadSearch?.isNotEmpty() == true) {
            AppConfigInstance.appConfigData?.newsTopBg?.iconHeadSearch
        } else {
            ""
        }
}
