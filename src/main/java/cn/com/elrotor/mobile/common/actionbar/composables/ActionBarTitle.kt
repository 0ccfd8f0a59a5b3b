/*
 * Renders a 16 sp tab title colored with the configured colorColumnTextSelected while selected and
 * with the fragment_title_color resource otherwise; remember and derivedStateOf compute the config
 * choice once per selected value.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dimenSp
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

// 导航栏标题
@SuppressLint("ResourceType")
@Composable
fun ActionBarTitleComposable(title: String = "示例资讯", selected: Boolean = true) {

    val themeTextColor by remember(selected) {
        derivedStateOf {
            // An empty result means the resource color is used.
            if (
                AppConfigInstance.configVersion.value >= 0 &&
                AppConfigInstance.appConfigData?.newsTopBg?.colorColumnTextSelected?.isNotEmpty() == true &&
                selected
            )
                AppConfigInstance.appConfigData?.newsTopBg?.colorColumnTextSelected
            else ""
        }
    }
    // The chosen string is parsed as hex without its # and OR-ed with 0xFF000000 to force full
    // alpha, so #1A2B3C gives 0xFF1A2B3C and #801A2B3C also ends up opaque; a non-hex string
    // throws.
    VocText(

        modifier = Modifier,
        text = title,
        color =
        if (themeTextColor != "")
            Color(themeTextColor!!.removePrefix("#").toLong(16) or 0xFF000000)
        else
            Color(
                ComposeBaseApplication.instance!!.resources.getString(R.color.fragment_title_color)
                    .removePrefix("#").toLong(16) or 0xFF000000
            ),
        fontSize = 16.dimenSp

    )

}
