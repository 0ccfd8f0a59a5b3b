/*
 * Draws a fixed banner image inset 13dp on each side, spanning the full remaining width at 61dp
 * tall. The JvmName gives this top-level function its own JVM class, ItemTopFocusPicComposableKt,
 * apart from the service class of the same simple name.
 */
@file:JvmName("ItemTopFocusPicComposableKt")

package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemTopFocusPicViewModel

/**
 * 专题 顶部大图
 */
@Composable
fun ItemTopFocusPicComposable(
    viewModel: ItemTopFocusPicViewModel,
) {
    Box(
        modifier = Modifier.padding(horizontal = dp(13)),
        contentAlignment = Alignment.TopStart,
    ) {
        // FillWidth scales the image to the full width while keeping its aspect ratio, and the
        // height is fixed at 61dp.
        VocAsyncImage(
            R.mipmap.item_focus_banner,
            modifier =
            Modifier
                .fillMaxWidth()
                .height(dp(61)), contentScale = ContentScale.FillWidth
        )
    }
}
