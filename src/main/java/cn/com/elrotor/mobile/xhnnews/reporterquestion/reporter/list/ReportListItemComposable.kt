/*
 * Renders one reporter in a news list and registers that renderer under the ReporterItemViewModel
 * class name. Each row shows an avatar with a follow badge, the name, a one-line description and
 * an action button, followed by a thin divider. Tapping the row or the avatar opens the reporter
 * page, and the button opens the question screen. Follow state lives in the item's isFocus value,
 * where "0" means not followed. That value drives the badge image, and it is changed only by the
 * success callbacks of the follow and unfollow calls.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.list

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus.AddFocusUtil
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus.UpdateFollowCallBack
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterItemViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * AutoService writes a META-INF/services entry for INewsListComposableService, so this class can
 * be found through ServiceLoader without being referenced directly.
 */
@AutoService(INewsListComposableService::class)
class ReportListItemComposable : INewsListComposableService<ReporterItemViewModel> {
    /**
     * The key is the fully qualified class name of ReporterItemViewModel. Because it is read from
     * the class, it stays correct if that class is renamed or moved.
     */
    override val type: String
        get() = ReporterItemViewModel::class.java.name
 
    override val itemComposable: @Composable (ReporterItemViewModel) -> Unit = { item ->
        ReportListItemComposable(item)
    }

    /**
     * Color.Unspecified means this renderer sets no background colour of its own.
     */
    override val backgroundColor: Color = Color.Unspecified
}


@Composable
fun ReportListItemComposable(it: ReporterItemViewModel) {
    // The scope is tied to this item's composition. Follow or unfollow work launched from the
    // badge is cancelled if the item leaves composition before that work finishes.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.x)
            .noAnimateClick {
                // A tap anywhere on the row opens the reporter page for this id.
                SPIInstance.newsService.openReporterPage(it.id)
            }) {

        Row(verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
            .padding(top = 13.x, bottom = 9.x)
            .fillMaxWidth()) {
            Box(modifier = Modifier.size(43.x)) {
                VocAsyncImage(
                    model = it.avatar,
                    modifier = Modifier
                        .size(43.x)
                        .clip(CircleShape)
                        .noAnimateClick {
                            // The avatar opens the same reporter page as the row, so either tap
                            // target leads to the same place.
                            SPIInstance.newsService.openReporterPage(it.id)
                        },
                    contentScale = ContentScale.Crop,
                    drawableResId = R.mipmap.pc_default_head
                )

                // Follow / unfollow badge at the bottom of the avatar
                VocAsyncImage(
                    model = if (it.isFocus.value == "0") R.mipmap.ic_reporter_focus_off else R.mipmap.ic_reporter_focus_on,
                    modifier = Modifier
                        .width(34.x)
                        .height(12.x)
                        .align(Alignment.BottomCenter)
                        .noAnimateClick {
                            // The login check runs inside the coroutine. If the user is not logged
                            // in, the tap does nothing more here.
                            coroutineScope.launch {
                                if (CommonTools.checkLogin()) {
                                    // "0" sends a follow request, and any other value sends an
                                    // unfollow request. This matches the badge image, which shows
                                    // the "on" image for every value except "0".
                                    if (it.isFocus.value == "0") {
                                        AddFocusUtil.addFollow(it.id,object : UpdateFollowCallBack {
                                            override fun onSuccess() {
                                                // isFocus is flipped only after the server call
                                                // succeeds. Until then, and after a failure, the
                                                // badge keeps its old image.
                                                it.isFocus.value = "1"
                                            }

                                            override fun onError() {
                                                // On failure, the user sees a message saying the
                                                // network load failed and to try again later;
                                                // isFocus is left unchanged.
                                                MyToast.show("网络加载失败,请稍后重试")
                                            }
                                        })
                                    } else {
                                        AddFocusUtil.unFollow(it.id,object : UpdateFollowCallBack {
                                            override fun onSuccess() {
                                                it.isFocus.value = "0"
                                            }

                                            override fun onError() {
                                                MyToast.show("网络加载失败,请稍后重试")
                                            }
                                        })
                                    }
                                }
                            }

                        },
                )
            }

            Spacer(modifier = Modifier.width(4.x))

            // Weight 1f gives the text column whatever width is left after the avatar, spacer and
            // fixed-width button. A long description is therefore cut to one line with an ellipsis
            // rather than pushing the button aside.
            Column(modifier = Modifier.weight(1f)) {
                VocText(text = it.name, color = "#FF131516".colorFromHex(), fontSize = 15.xSp, lineHeight = 19.xSp)
                Spacer(modifier = Modifier.height(5.x))
                VocText(
                    text = it.description,
                    color = "#FF9DA0A2".colorFromHex(),
                    fontSize = 10.xSp,
                    lineHeight = 13.xSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Type 0 shows the label "选择" (select) at 44 wide. Any other type shows "向TA提问" (ask
            // them a question) at 60 wide, which makes room for the longer text.
            VocText(
                text = when (it.type) {
                    0 -> "选择"
                    else -> "向TA提问"
                },
                modifier = Modifier
                    .padding(start = 13.x)
                    .width(x(if (it.type == 0) 44 else 60))
                    .height(23.x)
                    .border(0.5.dp, "#FFCB7525".colorFromHex(), RoundedCornerShape(2.x))
                    .wrapContentSize(Alignment.Center)
                    .noAnimateClick {
                        // All three branches make the same call with it.id. The type therefore
                        // changes only the button's label and width, not where a tap leads.
                        when (it.type) {
                            0 -> {
                                SPIInstance.newsService.gotoReporterQuestionActivity(id = it.id)
                            }

                            1 -> {
                                SPIInstance.newsService.gotoReporterQuestionActivity(id = it.id)
                            }

                            else -> {
                                SPIInstance.newsService.gotoReporterQuestionActivity(id = it.id)
                            }
                        }
                    },
                color = "#FFCB7525".colorFromHex(),
                fontSize = 10.xSp,
                lineHeight = 13.xSp
            )

        }
        // A 0.5dp light grey line spans the full width under each item, separating it from the
        // next row.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background("#EEEEEE".colorFromHex()))
    }

}
