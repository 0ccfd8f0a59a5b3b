/*
 * Draws one cell of the account grid. The grid calls invoke with an index, and invoke passes it to
 * renderItem, which looks the entry up in the models list. Only XinHuNanHaoRecommendItemViewModel
 * entries draw anything. The cell shows the avatar, account name and description in a centred
 * column, and lays a small focus icon over its top-right corner. The icon's image is chosen from
 * the model's visible value, and tapping the cell runs a click handler built from the same model.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.xhnnews.R

import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.xhnhimage.ComposeImageViewComposable

/**
 * Grid cell of one account: avatar, name and description, with an icon showing its focus state.
 */
class XinHuNanHaoSelectFocusFragmentFocusListInvokeInlinedItemsDefaultClosure1x5(val models: List<*>)  {
    /**
     * The operator lets the grid call the instance like a function with its item scope and index;
     * it adds nothing of its own and forwards both to renderItem.
     */
    @Composable
    operator fun invoke(gridScope: LazyGridItemScope, index: Int) {
        renderItem(gridScope, index)
    }

    @Composable
    fun renderItem(gridScope: LazyGridItemScope, index: Int) {
        // The index must lie within models. Any element that is not a BaseComposableModel, null
        // included, makes this cast throw instead of drawing a cell.
        val model = models[index] as BaseComposableModel

        // The when has no else branch, so a model of any other BaseComposableModel type composes
        // nothing and leaves the grid slot empty.
        when (model) {
            is XinHuNanHaoRecommendItemViewModel -> {
                // The outer box has a fixed size of 93.x by 119.x with a thin rounded border. Its
                // TopEnd content alignment is what places the later icon box in the top-right
                // corner, on top of the column that is drawn first.
                Box(
                    modifier = Modifier
                        .width(93.x)
                        .height(119.x)
                        .background(Color(0xFFFCFCFC))
                        .border(Dp(0.4f), Color(0xFFEDEEF0), RoundedCornerShape(3.x))
                        .clickable(onClick = XinHuNanHaoSelectFocusFragmentFocusListClosure1x1x1(model)),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The padding of 17.x at the top and 13.x at the bottom insets the avatar
                        // and text from the cell's edges, and each child is centred horizontally.
                        Column(
                            modifier = Modifier
                                .width(98.x)
                                .height(143.x)
                                .background(Color.White, RoundedCornerShape(3.x))
                                .padding(top = 17.x, bottom = 13.x),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The same placeholder mipmap fills both image-resource arguments. A
                            // null avatar is passed on as an empty string. The 38.x size is handed
                            // over as raw floats through Dp.value.
                            var errorPainter = R.mipmap.xhnh_head_placeholder
                            ComposeImageViewComposable(
                                model.avatar ?: "",
                                38.x.value,
                                38.x.value,
                                errorPainter,
                                errorPainter,
                                true
                            )
                            // A null account name shows as empty black text 9.x below the avatar.
                            VocText(
                                modifier = Modifier.padding(top = 9.x),
                                text = model.accountName ?: "",
                                color = Color.Black,
                                fontSize = 12.sp
                            )
                            // weight(1f) gives the description whatever height is left in the
                            // column after the avatar and the name. The text is grey and centred,
                            // with 6.x of side padding.
                            VocText(
                                modifier = Modifier
                                    .padding(start = 6.x, end = 6.x, top = 4.x)
                                    .weight(1f),
                                text = model.describe ?: "",
                                color = Color(0xFF92959A),
                                fontSize = 9.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    // The 9.x padding at the top and end keeps the icon away from the border at
                    // the corner.
                    Box(
                        modifier = Modifier
                            .padding(top = 9.x, end = 9.x)
                    ) {
                        // When visible.value is true the focus_on icon is shown, otherwise
                        // focus_off. The null contentDescription marks the image as decorative for
                        // accessibility services.
                        Image(
                            painter = painterResource(if (model.visible.value) R.mipmap.ic_xhnh_focus_on else R.mipmap.ic_xhnh_focus_off),
                            contentDescription = null,
                            modifier = Modifier.width(12.x)
                                .height(12.x)
                        )
                    }
                }
            }
        }
    }

}
