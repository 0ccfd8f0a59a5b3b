/*
 * Draws the full audio channel screen. A full-size Box stacks a 210-high white-to-light-grey
 * gradient behind a Column. The Column holds the activity's action bar and then its body. Both are
 * drawn by the activity during this composition, in that order.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.composebase.modifierext.colorFromHex

/**
 * topPadding is a top inset supplied by the caller. It is applied only to the content column.
 */
internal class AudioChannelActivityComposableContentClosure(val topPadding: Dp, val activity: AudioChannelActivity): @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
        ){
            //背景
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(210.dimenDp)
                .background(
                    brush = Brush.linearGradient(listOf("#FFFFFF".colorFromHex(), "#F6F6F6".colorFromHex())),
                )
            )


            // The padding moves only the action bar and body down. The gradient Box has no top
            // padding, so it still starts at the very top, behind that gap.
            Column (
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topPadding)
            ){
                // actionbar
                activity.drawActionBar()
                // list
                activity.drawBody()
            }

        }
    }
}
