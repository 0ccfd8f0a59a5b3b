/*
 * Supplies the selected tab label color: the configured selected color string when the config
 * version is non-negative and the string is non-empty, otherwise the tab_text_color_focus
 * resource.
 */
package cn.com.elrotor.mobile.wxhn.splash

import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.splashactivity.utils.parseComposeColor
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

internal object SplashServiceGetLabelVocXhnTabSelectTextColorClosure1x1 : () -> Color {
    fun getSelectedColor(): Color {
        if (AppConfigInstance.configVersion.value >= 0 && (AppConfigInstance.appConfigData?.tabTextColor?.selected?.length ?: 0) > 0){
            return parseComposeColor(AppConfigInstance.appConfigData?.tabTextColor?.selected!!)
        } else {
            // Reads through the application instance, which must already be set; getColor yields
            // an ARGB int that Color wraps.
            return Color(
                ComposeBaseApplication.instance!!.resources.getColor(
                    cn.com.elrotor.loginutil.R.color.tab_text_color_focus
                )
            )
        }
    }
    override fun invoke(): Color {
        return getSelectedColor()
    }

}
