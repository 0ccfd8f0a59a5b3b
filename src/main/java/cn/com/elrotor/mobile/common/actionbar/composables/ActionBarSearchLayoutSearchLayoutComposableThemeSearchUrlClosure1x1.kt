package cn.com.elrotor.mobile.common.actionbar.composables

import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

internal object ActionBarSearchLayoutSearchLayoutComposableThemeSearchUrlClosure1x1 : () -> String? {
    override fun invoke(): String? =
        if (AppConfigInstance.CURRENT_THEME >= 0 && AppConfigInstance.appConfig?.newsTopBg?.iconHeadSearch?.isNotEmpty() == true) {
            AppConfigInstance.appConfig?.newsTopBg?.iconHeadSearch
        } else {
            ""
        }
}
