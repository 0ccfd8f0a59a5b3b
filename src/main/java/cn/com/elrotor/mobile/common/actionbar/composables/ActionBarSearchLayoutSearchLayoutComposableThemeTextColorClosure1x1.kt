/*
 * Picks the search hint text color: the configured colorSearchHint when configVersion is
 * non-negative and the value is non-empty, otherwise the serach_text_color resource as hex.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import android.content.Context
import androidx.core.content.ContextCompat
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

internal object ActionBarSearchLayoutSearchLayoutComposableThemeTextColorClosure1x1 : () -> String {
    override fun invoke(): String =
        if (AppConfigInstance.configVersion.value >= 0 && AppConfigInstance.appConfigData?.newsTopBg?.colorSearchHint?.isNotEmpty() == true) {
            // A 6-digit config value such as #1A2B3C becomes #FF1A2B3C, while the resource path
            // yields alpha-first hex with no zero padding.
            val colorSearchHint = AppConfigInstance.appConfigData?.newsTopBg?.colorSearchHint!!
            // #RRGGBB 补全为不透明的 #FFRRGGBB
            if (colorSearchHint.length == 7) colorSearchHint.replace("#", "#FF") else colorSearchHint
        } else {
            "#" + Integer.toHexString(
                ContextCompat.getColor(
                    ComposeBaseApplication.instance as Context,
                    R.color.serach_text_color
                )
            )
        }
}
