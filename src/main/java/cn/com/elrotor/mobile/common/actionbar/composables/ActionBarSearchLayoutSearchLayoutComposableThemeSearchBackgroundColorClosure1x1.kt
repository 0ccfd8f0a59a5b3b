/*
 * Picks the search box background color: the configured colorSearchBg when configVersion is
 * non-negative and the value is non-empty, otherwise the search_layout_bg_clr resource as hex.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import android.content.Context
import androidx.core.content.ContextCompat
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

internal object ActionBarSearchLayoutSearchLayoutComposableThemeSearchBackgroundColorClosure1x1 : () -> String? {
    /**
     * The resource fallback comes from Integer.toHexString of an ARGB int, so opaque white becomes
     * #ffffffff, and leading zeros are dropped when alpha is below 0x10.
     */
    override fun invoke(): String? =
        if (AppConfigInstance.configVersion.value >= 0 && AppConfigInstance.appConfigData?.newsTopBg?.colorSearchBg?.isNotEmpty() == true) {
            val colorSearchBg = AppConfigInstance.appConfigData?.newsTopBg?.colorSearchBg!!
            // #RRGGBB 补全为不透明的 #FFRRGGBB
            if (colorSearchBg.length == 7) colorSearchBg.replace("#", "#FF") else colorSearchBg
        } else {
            "#" + Integer.toHexString(
                ContextCompat.getColor(
                    ComposeBaseApplication.instance as Context,
                    R.color.search_layout_bg_clr
                )
            )
        }
}
