/*
 * Draws one row of the question-type sheet. The item at the given index is cast to a type entry
 * and shown with its name, a flexible gap and a selected or unselected icon, with a thin divider
 * beneath. Clicking the row hands off to SelectQuestionDialogItemClick with the same scope,
 * activity and sheet state. invoke only forwards to RenderItem, so an instance can be called in
 * place of the itemContent lambda.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.NewsReporterBean
import kotlinx.coroutines.CoroutineScope

/**
 * 问题类型弹窗中每个问题类型 content 的渲染器
 * 对应的是 LazyListScope.items 的 itemContent: @Composable LazyItemScope.(index: Int) -> Unit 参数
 */
@OptIn(ExperimentalMaterial3Api::class)
class SelectQuestionDialogItemRenderer(
    private val list: List<Any?>,
    private val coroutineScope: CoroutineScope,
    private val activity: ReporterQuestionSubmitActivity,
    private val sheetState: SheetState,
) {
    @Composable
    fun RenderItem(it: LazyItemScope, index: Int) {
        // The cast throws ClassCastException for any other element type, so the list must hold
        // only NewsReporterTypeData.
        val data = list[index] as NewsReporterBean.NewsReporterTypeData
        // A fresh click handler capturing this row's data is built on each composition, so tapping
        // anywhere in the column selects this type.
        Column(
            modifier = Modifier.noAnimateClick(SelectQuestionDialogItemClick(
                coroutineScope = coroutineScope,
                data = data,
                activity = activity,
                sheetState = sheetState
            ))
        ) {
            Row(
                modifier = Modifier.padding(
                    vertical = x(15)
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null name is replaced so the row still renders.
                VocText(
                    text = data.name ?: "",
                    color = "#FF131516".colorFromHex(),
                    fontSize = sp(15),
                    lineHeight = sp(16),
                )
                // The weighted spacer takes all leftover width, which pushes the icon to the row's
                // right end.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // 当前选中的问题类型显示选中图标
                VocAsyncImage(
                    if (data == activity.viewModel.selectedType.value) {
                        // The on icon is chosen only when this entry equals the view model's
                        // selectedType value under ==, so the entry's equals decides it.
                        R.mipmap.ic_reporter_type_on
                    } else {
                        R.mipmap.ic_reporter_type_off
                    },
                    modifier = Modifier.size(x(16)),
                )
            }
            // Sits outside the padded Row, so the divider gets no vertical padding.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background("#FFEEEEEE".colorFromHex())
            )
        }
    }

    @Composable
    operator fun invoke(it: LazyItemScope, index: Int) {
        RenderItem(it, index)
    }
}
