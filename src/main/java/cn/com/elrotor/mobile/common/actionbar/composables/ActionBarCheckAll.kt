/*
 * Shows a 40 by 20 check-all icon whose tap only acts when the application's channelName matches
 * "143", loading the IXinHuNanHaoService implementation and calling setAccountInfo with "0".
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import coil.compose.AsyncImage

/**
 * 查看全部
 */
@Composable
fun ActionBarCheckAllComposable() {
    AsyncImage(
        R.drawable.icon_checkall, "查看全部",
        Modifier
            .width(x(40))
            .height(x(20))
            .clickable {
                // The !! throws if the application instance is unset at tap time, and run lets
                // channelName resolve against that instance.
                ComposeBaseApplication.instance!!.run {
                    // The match ignores case, and any other channel name makes the tap do nothing.
                    if ("143".equals(channelName, true)){
                        VocServiceLoader.load(IXinHuNanHaoService::class.java)
                            .setAccountInfo("0")
                    }
                }
            }
    )
}
