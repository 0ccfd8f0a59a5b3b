/*
 * Draws one account row for a followed or recommended list: round avatar, name, a short text, then
 * either a follow toggle or an arrow, and a thin divider underneath. Tapping anywhere on the row
 * passes the account's id, name and avatar to the loaded IXinHuNanHaoService. When type is "0" and
 * ComposeBaseApplication.isChannelNine is true, the toggle reads item.count to choose its icon,
 * calls apiFocus in a coroutine, flips count on success and posts a XinHuNanHaoFocusChangeEvent
 * over RxBus, or shows the returned message in a toast. Null item fields become empty strings
 * throughout.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.event.XinHuNanHaoFocusChangeEvent
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel
import kotlinx.coroutines.launch

@Composable
fun FocusItemComposable(item: XinHuNanHaoRecommendItemViewModel, type: String) {
    // This scope belongs to the composition, so a follow request still running when the row leaves
    // the screen is cancelled with it.
    val scope = rememberCoroutineScope()
    // The context is read here because the click lambdas run outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The service is looked up again on every tap. Null id, name or avatar are passed
                // as empty strings, not as null.
                val xinHuNanHaoService = VocServiceLoader.load(IXinHuNanHaoService::class.java)
                xinHuNanHaoService.setAccountInfo(
                    item.accountId ?: "",
                    item.accountName ?: "",
                    item.avatar ?: ""
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(x(13)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null avatar gives an empty model. The head placeholder mipmap is passed as
            // drawableResId for that case.
            VocAsyncImage(model = item.avatar ?: "",
                modifier = Modifier
                    .size(x(38))
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                drawableResId = R.mipmap.xhnh_head_placeholder,
            )
            // weight(1f) gives this column all the width left after the 38-unit avatar and the
            // trailing icon. A long name is then cut off with an ellipsis and does not push the
            // icon out of the row.
            Column(
                modifier = Modifier
                    .padding(start = x(9), end = x(12))
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VocText(
                    text = item.accountName ?: "",
                    color = Color(0xFF131516),
                    fontSize = sp(14),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                VocText(
                    // the recommend list shows the description, other lists show the intro
                    text = (if ("0" == type) item.desc else item.describe) ?: "",
                    modifier = Modifier
                        .padding(start = 0.dp, top = x(3), end = 0.dp, bottom = 0.dp),
                    color = Color(0xFF92959A),
                    fontSize = sp(9),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // Both conditions must hold for the toggle to appear. Any other type, or the flag
            // being false, shows the arrow instead.
            if (type == "0" && ComposeBaseApplication.isChannelNine) {
                Image(
                    painter = painterResource(
                        id = if (item.count.value == "0") {
                            R.mipmap.ic_xhnh_add_focus
                        } else {
                            R.mipmap.ic_xhnh_focused
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .width(x(45))
                        .height(x(18))
                        .clickable {
                            // The network call suspends, so it runs in the remembered scope and
                            // not directly in the click handler.
                            scope.launch {
                                //是否登录，如未登录跳转到登录界面
                                if (!SharedPreferencesTools.isLoggedIn()) {
                                    // Without a login the user is sent to the login screen and no
                                    // request is made. count stays as it was.
                                    VocServiceLoader.load(ILoginService::class.java).toLogin(context)
                                    return@launch
                                }
                                val xinHuNanHaoService =
                                    VocServiceLoader.load(IXinHuNanHaoService::class.java)
                                val data = xinHuNanHaoService.apiFocus(
                                    item.accountId ?: "",
                                    type = if (item.count.value == "0") {
                                        1
                                    } else {
                                        0
                                    }
                                )
                                // Only stateCode 1 counts as success. A null response also falls
                                // to the toast branch.
                                if (data?.stateCode == 1) {
                                    if (item.count.value == "0") {
                                        item.count.value = "1"
                                    } else {
                                        item.count.value = "0"
                                    }
                                    // The event is posted after count changes, so any listener
                                    // that reloads sees the new state.
                                    RxBus.getInstance().post(
                                        XinHuNanHaoFocusChangeEvent()
                                    )
                                } else {
                                    // When both data and its message are null, the toast is shown
                                    // with empty text.
                                    Toast.makeText(context, data?.message ?: "", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        }
                )
            } else {
                Image(
                    painter = painterResource(id = R.mipmap.icon_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .width(x(6))
                        .height(x(11)),
                )
            }
        }
        // The padding comes before background, so the grey fill is drawn only inside the 13-unit
        // insets. The 0.5dp line stops short of both edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .padding(start = x(13), top = 0.dp, end = x(13), bottom = 0.dp)
                .background(Color(0xFFF5F5F5)),
        )
    }

}
