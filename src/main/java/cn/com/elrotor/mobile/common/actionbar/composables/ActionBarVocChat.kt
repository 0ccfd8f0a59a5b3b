/*
 * Shows a 20-unit chat icon only once the app config version is non-negative, loading the
 * configured agent home icon or a bundled image, and opens the chat service on tap.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.dimen.dimen
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.services.SPIInstance
import coil.compose.AsyncImage

@SuppressLint("UnrememberedMutableState")
@Composable
fun actionBarVocChat(){
    // The remembered derived state recomputes when the snapshot state it reads changes, such as
    // configVersion, so the icon follows config reloads.
    val state = remember {
        derivedStateOf {
            // A negative version yields the empty string, which the image below treats as the
            // signal to use the bundled icon.
            if (AppConfigInstance.configVersion.value >= 0){
                if (AppConfigInstance.appConfigData?.agent?.homeIcon?.isNotEmpty() == true
                ) {
                    AppConfigInstance.appConfigData?.agent?.homeIcon
                }  else {
                    ""
                }
            } else {
                ""
            }
        }
    }

    // VocChat
    if (AppConfigInstance.configVersion.value >= 0){
        // Nothing is drawn while the version is below zero, so a value of -1 hides the icon
        // entirely.
        AsyncImage(
            model = if (state.value == "") {
                R.mipmap.vocchat
            } else {
                state.value
            }, contentDescription = "Logo",
            modifier = Modifier
                .width(dimen(20))
                .height(dimen(20))
                .clickable {
                    SPIInstance.vocChatService.openVocChat()
                },
        )
    }
}
