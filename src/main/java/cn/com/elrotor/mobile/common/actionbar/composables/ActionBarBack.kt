/*
 * Draws a 20-unit back icon that finishes the hosting Activity when tapped, with a boolean state
 * choosing the dark or white image.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.dimen.dimen
import cn.com.elrotor.mobile.common.R
import coil.compose.AsyncImage

@Composable
fun actionBarBack(
    state : MutableState<Boolean> = mutableStateOf(false)
){
    // Throws ClassCastException if the composition's context is not itself an Activity, for
    // example a wrapped context.
    val activity = LocalContext.current as Activity
    AsyncImage(
        model = if (!state.value){
            R.mipmap.icon_back
        } else {
            R.mipmap.icon_back_white
        },
        contentDescription = "消息",
        modifier = Modifier
            .width(dimen(20))
            .height(dimen(20))
            .clickable {
                activity.finish()
            },
    )
}
