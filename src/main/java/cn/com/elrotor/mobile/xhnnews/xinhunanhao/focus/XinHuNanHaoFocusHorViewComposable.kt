/*
 * Registers a news-list item renderer for XinHuNanHaoFocusViewModel through AutoService and
 * defines a composable row of followed accounts. The service reports the model's class name as its
 * type and hands out a fixed composable renderer. It is not lifecycle-aware and does no per-item
 * cleanup. When tapped, each account cell either opens the full follow list or passes that
 * account's details to the IXinHuNanHaoService.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class XinHuNanHaoFocusHorViewComposable: INewsListComposableService<XinHuNanHaoFocusViewModel> {

    override val itemComposable: @Composable (XinHuNanHaoFocusViewModel) -> Unit
        get() = contentRenderer

    override val type: String
        get() = XinHuNanHaoFocusViewModel::class.java.name

    override val isLifecycleAware: Boolean
        get() = false

    fun bindViewModel(bindViewModel: XinHuNanHaoFocusViewModel){
    }

    override fun onDestroy(viewModel: XinHuNanHaoFocusViewModel) {
        viewModel as XinHuNanHaoFocusViewModel

    }

    /**
     * The row of followed accounts.
     */
    val contentRenderer: @Composable (XinHuNanHaoFocusViewModel) -> Unit = ComposableSingletonsXinHuNanHaoFocusHorViewComposableKt.`lambda-1`

    override val backgroundColor = Color.White


}

/**
 * The row of followed accounts above the news of 我的关注: "全部关注" (no account id) opens the list of all
 * follows, an account opens its page.
 */
@Composable
fun XinHuNanHaoFocusItem(item: XinHuNanHaoFocusViewModel) {
    LazyRow(modifier = Modifier.padding(vertical = x(9))) {
        // Creates one cell per entry in item.data, so an empty list renders an empty row.
        items(item.data) { account ->
            Column(
                modifier = Modifier
                    .width(x(64))
                    .clickable {
                        // The service is looked up on every tap rather than once per composition.
                        val service = VocServiceLoader.load(IXinHuNanHaoService::class.java)
                        // A null accountId marks the all-follows cell, which opens the follow list
                        // with the argument "1". Any other entry sends its id, name and avatar to
                        // the service, with each null replaced by an empty string.
                        if (account.accountId == null) {
                            service.startXinHuNanHaoFocusListActivity("1")
                        } else {
                            service.setAccountInfo(account.accountId ?: "", account.accountName ?: "", account.avatar ?: "")
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The all-follows cell shows a bundled icon. Other cells load the avatar URL, or
                // an empty string when avatar is null, with the placeholder drawable supplied for
                // the image.
                VocAsyncImage(
                    model = if (account.accountId == null) R.mipmap.ic_all_focused else account.avatar ?: "",
                    modifier = Modifier.size(x(38)).clip(CircleShape),
                    drawableResId = R.mipmap.xhnh_head_placeholder
                )
                // Limits the name to one line under the 64-wide cell and cuts overflow with an
                // ellipsis; a null name shows as empty text.
                VocText(
                    text = account.accountName ?: "",
                    modifier = Modifier.padding(top = x(5)),
                    color = Color(0xFF131516),
                    fontSize = sp(11),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
