package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.mobile.common.utils.roundCorner

// Small red bar drawn as the slider thumb
@OptIn(ExperimentalMaterial3Api::class)
internal val ThumbLambda: @Composable (SliderState) -> Unit = {
    Box(
        Modifier
            .offset(x(6), x(3))
            .size(x(4), x(9))
            .roundCorner(2)
            .background(colorFromHex("#FF382C"))
    )
}
