/*
 * Draws an action-bar row with a tappable location label and, while params.showTitle is true, a
 * second tappable "县级融媒" label. Each label calls one of two ActionBarParams callbacks. The title,
 * arrow icon and bold state are read from the Compose state held in params (title, showTitle,
 * refreshCount), so changing those values redraws the row. An anonymous subscriber is registered
 * on RxBus when the effect starts and unregistered on dispose. While registered,
 * JumpToNavigationItemPageIndexEvent events for tab "4" reach the same two callbacks as the taps.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.rxbusevent.JumpToNavigationItemPageIndexEvent
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams

@Composable
fun ActionBarCitySelectComposable(params: ActionBarParams) {
    // IntrinsicSize.Min makes the outer row only as tall as its tallest child needs.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min)
    ) {
        Row(
            modifier = Modifier.clickable {
                params.onActionBarCitySelectClicked()
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.local_location_grey),
                contentDescription = null,
                modifier = Modifier
                    .height(x(11))
                    .width(x(9))
            )
            Spacer(modifier = Modifier.width(x(3)))
            // The two labels split refreshCount: 0 bolds this one, 1 bolds the county label, and
            // any other value leaves both at W500.
            VocText(
                text = params.title.value, color = Color.Unspecified,
                modifier = Modifier.padding(start = x(0)),
                fontSize = sp(15),
                fontWeight = if (params.refreshCount.intValue == 0) FontWeight.Bold else FontWeight.W500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(x(3)))
            // The arrow points down while showTitle is true and up otherwise, tracking whether the
            // second label is shown.
            Image(
                painter = painterResource(id = if (params.showTitle.value) R.drawable.local_arrow_down else R.drawable.local_arrow_up),
                contentDescription = null,
                modifier = Modifier
                    .height(x(6))
                    .width(x(4))
            )
        }
        // The second label and its click handler exist only while showTitle is true.
        if (params.showTitle.value) {
            VocText(
                text = "县级融媒", color = Color(0xFF505154),
                modifier = Modifier
                    .padding(start = x(22))
                    .clickable {
                        params.onActionBarXianjirongmeitiClicked()
                    },
                fontSize = sp(15),
                fontWeight = if (params.refreshCount.intValue == 1) FontWeight.Bold else FontWeight.W500
            )
        }
    }
    // The lifecycle owner keys the effect below, so a new owner disposes the old registration and
    // registers again.
    val owner = LocalLifecycleOwner.current
    // 收到跳转到 "4" 栏目的事件时，按下标切换到对应区域
    val rxBusObject = object {
        @Subscribe
        fun onJumpToNavigationItemPage(event: JumpToNavigationItemPageIndexEvent?) {
            // The !! throws on a null event, and events for any other tabId are ignored.
            if (event!!.tabId == "4") {
                // Index 0 maps to the location callback, and every other index, including negative
                // ones, maps to the county callback.
                when (event.index) {
                    0 -> {
                        params.onActionBarCitySelectClicked()
                    }
                    else -> {
                        params.onActionBarXianjirongmeitiClicked()
                    }
                }
            }
        }
    }
    // Registration and unregistration capture the same object from the composition in which the
    // effect last started, so onDispose removes exactly the instance that was registered.
    DisposableEffect(owner) {
        RxBus.getInstance().register(rxBusObject)

        // Unregistering here stops bus events from reaching the callbacks after the composable
        // leaves or the owner changes.
        onDispose {
            RxBus.getInstance().unregister(rxBusObject)
        }
    }
}
