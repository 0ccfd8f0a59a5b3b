package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocText

/** Label of the button that leads the user to follow topics. */
val goFocusButtonContent: @Composable RowScope.() -> Unit = {
    VocText("去关注")
}
