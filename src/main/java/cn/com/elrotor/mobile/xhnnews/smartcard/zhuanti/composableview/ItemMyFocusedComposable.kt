/*
 * Draws one followed-entry card: a header row picked by viewModel.tag, then at most two of
 * viewModel.items. The tag drives several separate branches: the leading icon or badge, the title
 * text, the side label, and the click targets. Whenever the tag set changes, all of these branches
 * must be edited together. Each list item is drawn by whatever renderer
 * NewsListComposableServiceManager returns for that item's class name.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.modifierext.customClickable
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager
import cn.com.elrotor.composebase.theme.mediumFontFamily
import cn.com.elrotor.composebase.theme.normalFontFamily
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardMyFocusItemViewModel

@Composable
fun ItemFocusedComposable(viewModel: SmartCardMyFocusItemViewModel) {

    // The outer column adds 13.x of horizontal and bottom padding before its background and
    // border, so the card sits inset inside its parent. The header row then adds its own 13.x
    // horizontal and top padding inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.x)
            .padding(bottom = 13.x)
            .background(Color.White, RoundedCornerShape(4.x))
            .border(
                width = 0.5.dp,
                shape = RoundedCornerShape(4.x),
                color = Color(0xFFFFFFFF)
            )
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.x)
            .padding(top = 13.x),
            Arrangement.Start,
            Alignment.CenterVertically) {
            // Only "reporter", "media" and "topic" get a leading element. Any other tag starts the
            // row directly with the title text.
            when(viewModel.tag) {
                "reporter" , "media" -> {
                    VocAsyncImage(
                        data = viewModel.avatar,
                        modifier = Modifier
                            .size(17.x, 17.x)
                            .clip(CircleShape)
                            .customClickable {
                                // This check runs again inside the click handler because
                                // "reporter" and "media" share this branch. Each tag still has to
                                // open its own page.
                                if (viewModel.tag == "reporter") {
                                    // Reporter pages are opened by uid. The title and the "更多"
                                    // text use the same call, so all three stay in sync.
                                    SPIInstance.newsService.openReporterPage(viewModel.uid)
                                } else if (viewModel.tag == "media") {
                                    // Null content, summary or avatar is passed as an empty
                                    // string, so openMediaPage always gets three non-null values.
                                    // The title and "更多" handlers repeat this exact call.
                                    VocServiceLoader.load(IXinHuNanHaoService::class.java).openMediaPage(viewModel.content ?: "",viewModel.summary ?: "",viewModel.avatar ?: "")
                                }
                            },
                        placeholder = R.mipmap.pc_default_head,
                        contentScale = ContentScale.Crop,
                        enableAnimation = true
                    )
                }
                "topic" -> {
                    // For topics, this fixed text badge takes the place of the avatar.
                    VocText(text = "专题",
                        modifier = Modifier
                            .background(Color(0xFFFC5F52), RoundedCornerShape(1.x))
                            .padding(horizontal = 3.x, vertical = 2.x),
                        color = Color(0xFFFFFFFF),
                        fontSize = 9.xSp,
                        fontFamily = mediumFontFamily
                    )
                }
                else -> {

                }
            }
            // The title depends on the tag: reporter shows username, media shows summary, and
            // topic or any unknown tag shows headline.
            VocText(text = if(viewModel.tag == "reporter") viewModel.username else if(viewModel.tag == "topic") viewModel.headline else if(viewModel.tag == "media") viewModel.summary else viewModel.headline,
                modifier = Modifier
                    .padding(
                        start = 5.x,
                        end = 4.x
                    )
                    .customClickable {
                        // For an unknown tag, none of these branches match, so tapping the title
                        // does nothing.
                        if (viewModel.tag == "reporter") {
                            SPIInstance.newsService.openReporterPage(viewModel.uid)
                        } else if (viewModel.tag == "topic") {
                            // A topic is opened with its id and headline, and the remaining three
                            // arguments are null.
                            SPIInstance.newsService.openZhuanti(viewModel.id, viewModel.headline, null, null, null)
                        } else if (viewModel.tag == "media") {
                            VocServiceLoader.load(IXinHuNanHaoService::class.java).openMediaPage(viewModel.content ?: "",viewModel.summary ?: "",viewModel.avatar ?: "")
                        }
                    },
                color = Color(0xFF161616),
                fontSize = 15.xSp,
                fontWeight = FontWeight.Medium,
                fontFamily = mediumFontFamily
            )

            // Topics get no side label. Every other tag, including unknown ones, gets one.
            when(viewModel.tag) {
                "topic" -> {

                }
                else -> {
                    // "记者" is shown only for reporter; any other non-topic tag gets "栏目". The
                    // border and text colours switch on the same reporter test.
                    VocText(text = if(viewModel.tag == "reporter") "记者" else "栏目",
                        modifier = Modifier
                            .border(width = 0.5.dp,
                                color = if (viewModel.tag == "reporter") Color(0xFFC17400) else Color(0xFF979797)
                            )
                            .padding(
                                horizontal = 3.x,
                                vertical = 1.x
                            ),
                        color = if (viewModel.tag == "reporter") Color(
                            0xFFB86A02
                        ) else Color(0xFF979797),
                        fontSize = 9.xSp,
                        fontFamily = normalFontFamily
                    )
                }
            }

            // The weight-1 spacer takes up all leftover row width, which pushes "更多" and the arrow
            // to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            VocText(text = "更多",
                modifier = Modifier
                    .padding(
                        end = 2.x
                    )
                    .customClickable {
                        // This `when` has no else branch, so for an unknown tag tapping "更多" does
                        // nothing.
                        when (viewModel.tag) {
                            "reporter" -> SPIInstance.newsService.openReporterPage(viewModel.uid)
                            "topic" -> SPIInstance.newsService.openZhuanti(viewModel.id, viewModel.headline, null, null, null)
                            "media" -> VocServiceLoader.load(IXinHuNanHaoService::class.java).openMediaPage(viewModel.content ?: "",viewModel.summary ?: "",viewModel.avatar ?: "")
                        }
                    },
                color = Color(0xFF9C9D9E),
                fontSize = 10.xSp
            )
            // The arrow has no click handler of its own; only the "更多" text next to it reacts to
            // taps.
            VocAsyncImage(
                data = R.mipmap.right_arrow_gray,
                modifier = Modifier
                    .size(3.x, 7.x),
                contentScale = ContentScale.Fit
            )
        }
        // 最多展示前两条内容
        for (i in 0 until if (viewModel.items.size > 2) 2 else viewModel.items.size) {
            // Example: with 5 items, indices 0 and 1 are drawn; with 1 item, only index 0; with
            // none, the loop is skipped.
            val item: BaseViewModel = viewModel.items[i]
            // The renderer is looked up by the item's runtime class name. If no service is
            // registered for that name, the safe call skips the item without drawing anything.
            NewsListComposableServiceManager.getService(item.javaClass.name)?.Render(item)
        }
    }
    
}
