/*
 * Draws a bottom sheet over a full-screen tap area with two rows and writes the user's choices
 * directly into state objects that the caller owns. Tapping outside the sheet calls the caller's
 * callback. Tapping the first row re-enables scrolling and hides the dialog. The second row offers
 * four playback speeds and highlights whichever one equals the current value of `speed`.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign

import cn.com.elrotor.composebase.composables.AppText
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.composebase.dimen.dimenSp
import cn.com.elrotor.composebase.modifierext.onClickEvent
import cn.com.elrotor.mobile.common.views.AppAsyncImage
import cn.com.elrotor.mobile.xhnmedia.R

/**
 * The caller passes mutable state holders rather than values and callbacks, so the sheet changes
 * the caller's state in place. Reading `speed.floatValue` during composition makes the speed
 * labels recompose whenever that value changes.
 */
@Composable
fun pureModelBottomDialogCompose(
    speed: MutableFloatState,
    userScrollEnable: MutableState<Boolean>,
    isShowDialog: MutableState<Boolean>,
    composableInvisibleAction: () -> Unit
) {
    // A tap on the full-screen box, including the area above the sheet, calls
    // composableInvisibleAction. The sheet is the box's first child and is aligned to its
    // bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onClickEvent(onClick = { composableInvisibleAction() })
    ) {
        // The sheet's height is fixed. The handle, the divider and the top padding take their own
        // sizes first, and the two rows with `weight(1f)` split the remaining height equally.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(140.dimenDp)
                .background(Color.White, RoundedCornerShape(topStart = 10.dimenDp, topEnd = 10.dimenDp))
                .padding(horizontal = 13.dimenDp)
                .padding(top = 5.dimenDp)
        ) {
            // This is a small rounded handle bar for decoration; it has no click handler of its
            // own.
            Spacer(
                modifier = Modifier
                    .size(28.dimenDp, 3.dimenDp)
                    .align(Alignment.CenterHorizontally)
                    .background(Color(0xFFE4E4E7), RoundedCornerShape(2.dimenDp))
            )
            // Tapping this row sets `userScrollEnable` to true and `isShowDialog` to false. It
            // does not call `composableInvisibleAction`, so any work done in that callback does
            // not run for this path.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onClickEvent(onClick = {
                        userScrollEnable.value = true
                        isShowDialog.value = false
                    }),
                verticalAlignment = Alignment.CenterVertically
            ) {

                AppAsyncImage(
                    model = R.mipmap.ic_pure,
                    modifier = Modifier
                        .padding(end = 8.dimenDp)
                        .width(15.dimenDp)
                        .height(14.dimenDp)
                )

                AppText(
                    text = "纯净模式",
                    color = Color(0xFF131516),
                    fontSize = 13.dimenSp
                )
                // This spacer takes all free width in the row, which pushes the arrow icon to the
                // right edge.
                Spacer(Modifier.weight(1f))
                AppAsyncImage(
                    model = R.mipmap.right_arrow_gray,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(5.dimenDp, 8.dimenDp)
                )

            }
            // This is a one-unit divider between the two equally weighted rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dimenDp)
                    .background(Color(0xFFF5F5F5))
            )
            // This row has no click handler; only the individual speed labels inside it respond to
            // taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {

                AppAsyncImage(
                    model = R.mipmap.ic_speed,
                    modifier = Modifier
                        .padding(end = 8.dimenDp)
                        .width(15.dimenDp)
                        .height(15.dimenDp)
                )

                AppText(
                    text = "倍数",
                    color = Color(0xFF131516),
                    fontSize = 13.dimenSp
                )
                // This nested row fills the width left after the icon and the label. Each of its
                // four options has weight 1, so each gets a quarter of that width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The highlight test uses exact float equality. Each of these four values is
                    // exactly representable as a float, so a speed set from this list always
                    // matches its own label. A speed such as 1.25f would leave all four labels
                    // grey.
                    listOf<Pair<String, Float>>(
                        "0.5x" to 0.5f,
                        "1.0x" to 1.0f,
                        "1.5x" to 1.5f,
                        "2.0x" to 2.0f
                    ).forEach {
                        // A tap only writes `second` into `speed` and leaves the dialog open. For
                        // example, tapping "1.5x" sets 1.5f; on recomposition that label turns red
                        // and the previously selected label turns grey.
                        AppText(
                            text = it.first,
                            color = if (speed.floatValue == it.second) Color(0xFFE32416) else Color(
                                0xFF6C7175
                            ),
                            fontSize = 13.dimenSp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .weight(1f)
                                .onClickEvent(onClick = {
                                    speed.floatValue = it.second
                                })
                        )
                    }
                }
            }


        }
    }

}
