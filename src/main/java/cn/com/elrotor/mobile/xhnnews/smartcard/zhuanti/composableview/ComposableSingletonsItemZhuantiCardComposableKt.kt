/*
 * Composes a small "已订阅" tag for a topic card, but only when the item's subscribe field marks it
 * as subscribed. The lambda is stored as a value, so callers invoke it with an
 * ItemZhuanTICardViewModel.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemZhuanTICardViewModel

private val Color_b99f50_70_fff3edd9 = Color(2230395614)

/** Tag shown on a topic card that the user has already subscribed to. */
val zhuantiCardSubscribeTag: @Composable (ItemZhuanTICardViewModel) -> Unit = { model ->
    if (model.customData.mItem.subscribe == "1") {
        VocText(
            text = "已订阅",
            modifier = Modifier
                .background(Color_b99f50_70_fff3edd9)
                .padding(
                    PaddingValues(
                        horizontal = 5.dp,
                        vertical = 2.dp
                    )
                ),
            color = Color(4285776289),
            fontSize = 9.7997.sp
        )
    }
}
