package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.wisdomcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext

import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask
import cn.com.elrotor.mobile.xhnnews.smartcard.SmartCardUtils

/**
 * Shows the smart card as a main-page popup; the isForeground state is never read, so the load
 * runs once when this composable enters the composition.
 */
class SmartCardPopupComposable : DialogPopupTask() {
    @Composable
    override fun Content(isForeground: State<Boolean>) {
        // The second parameter keeps its default value; only the third one is set.
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            SmartCardUtils.loadSmartCard(context, postEventOnSkip = true)
        }
    }
}
