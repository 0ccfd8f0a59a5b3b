/*
 * Registers, through AutoService, a news list renderer for SmartCardZhuanTiViewModel items and
 * draws each one as a row: a title that opens the topic detail, then either a grey arrow or a
 * follow toggle, then a thin divider. The class supplies the list metadata, and its content lambda
 * hands the model to the top-level composable of the same name. That composable keeps the follow
 * state in a remembered MutableState and passes the holder itself to ZhuanTiAddOrCancelFocusUtils.
 * Because the button is chosen by reading selectedState.value, whatever value that holder ends up
 * with decides which button appears on the next recomposition.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.modifierext.clickable
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.composebase.theme.PingFang
import cn.com.elrotor.composebase.theme.yahei
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardZhuanTiViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models.ZhuanTiAddOrCancelFocusUtils
import com.google.auto.service.AutoService

/**
 * 专题Card---互动
 *
 */
@AutoService(INewsListComposableService::class)
class ItemZhuanTiFocusComposable : INewsListComposableService {
    /**
     * The cast to a nullable type lets a null argument through, but a non-null argument of any
     * other class throws ClassCastException.
     */
    override fun bindData(data: Any?) {
        val model = data as SmartCardZhuanTiViewModel?
    }

    /**
     * The call with one argument resolves to the top-level composable function, because this
     * class's own constructor takes no parameters.
     */
    override val content: @Composable (model: SmartCardZhuanTiViewModel) -> Unit =
        { data: SmartCardZhuanTiViewModel ->
            ItemZhuanTiFocusComposable(data)
        }

    /**
     * Color.value is the packed 64-bit ULong form of the colour, and toLong keeps the same bits as
     * a signed Long.
     */
    override val backgroundColor: Long
        get() = Color.White.value.toLong()

    /**
     * Returns the view model's fully qualified Java class name, which is the string that ties this
     * renderer to SmartCardZhuanTiViewModel items.
     */
    override val type: String
        get() = SmartCardZhuanTiViewModel::class.java.name

    override val isSpanFullWidth: Boolean
        get() = false

    fun onItemBound(model: SmartCardZhuanTiViewModel) {
    }
}
/**
 * Draws one row of the topic card: a title on the left and, on the right, either an arrow or a
 * follow/unfollow button. The follow state starts as followed only when data.index is 1. Because
 * remember is keyed on data, a recomposition with a different data object reseeds the state.
 */
@Composable
fun ItemZhuanTiFocusComposable(
    data: SmartCardZhuanTiViewModel
) {
    // true--已关注
    val selectedState:MutableState<Boolean> = remember(data) { mutableStateOf(data.index == 1) }
    // The 13.x horizontal padding sits on the Column, so the title row and the divider below it
    // share the same inset.
    Column(
        modifier = Modifier.padding(horizontal = 13.x)
    ) {
        // The title gets weight(1f), so it takes whatever width is left after the fixed-size arrow
        // or the 53.x button, and wraps to at most two lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 13.x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //标题
            VocText(
                text = data.title,
                color = Color(0xFF000000),
                textSize = 14.xSp,
                fontFamily = yahei,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 15.x)
                    .clickable {
                        // Opens the detail page by tid and title only; the other three arguments
                        // are passed as null.
                        SPIInstance.newsService.openNewsDetail(
                            data.tid,
                            null,
                            null,
                            data.title,
                            null
                        )
                    }
            )
            // The data.selected flag is separate from selectedState: when it is true, the arrow is
            // shown and no follow button appears, whatever data.index holds.
            if (data.selected) {
                //箭头
                VocAsyncImage(
                    R.mipmap.right_arrow_gray,
                    modifier = Modifier.size(4.x,7.x),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Reading selectedState.value here subscribes this composable to the state, so a
                // change to the value swaps the red "关注" button for the grey "已关注" one.
                if (!selectedState.value) {
                    Row(
                        modifier = Modifier
                            .background(Color.White)
                            .border(0.5.dp, Color(0xFFF88181), RoundedCornerShape(1.x))
                            .size(53.x, 23.x)
                            .clickable {
                                // The MutableState holder is passed rather than its current value,
                                // so the helper is able to write the new follow state back into
                                // it.
                                ZhuanTiAddOrCancelFocusUtils.addFocus(
                                    data.tid,
                                    selectedState,
                                    true
                                )
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        //关注图标
                        VocAsyncImage(
                            R.mipmap.ic_zhuanti_card_plus,
                            modifier = Modifier
                                .padding(end = 3.x)
                                .size(7.x),
                            contentScale = ContentScale.Crop
                        )

                        //关注
                        VocText(
                            text = "关注",
                            modifier = Modifier,
                            color = Color(0xFFF13030),
                            textSize = 11.xSp,
                            fontFamily = PingFang
                        )
                    }

                } else {
                    // The followed button keeps the same 53.x by 23.x size as the follow button,
                    // so switching between them does not shift the title's width.
                    Row(
                        modifier = Modifier
                            .background(Color.White)
                            .border(0.5.dp, Color(0xFF888A8E), RoundedCornerShape(1.x))
                            .size(53.x, 23.x)
                            .clickable {
                                // Passes the same arguments as addFocus in the other branch, so
                                // both directions of the toggle update the one shared state
                                // holder.
                                ZhuanTiAddOrCancelFocusUtils.cancelFocus(
                                    data.tid,
                                    selectedState,
                                    true
                                )
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        //已关注
                        VocText(
                            text = "已关注",
                            modifier = Modifier,
                            color = Color(0xFF888A8E),
                            textSize = 11.xSp,
                            fontFamily = PingFang
                        )
                    }
                }
            }
        }

        // The divider uses a plain 0.5.dp height instead of the x unit used by the other sizes in
        // this file.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(Color(0xFFEEEEEE))
        )
    }
}
