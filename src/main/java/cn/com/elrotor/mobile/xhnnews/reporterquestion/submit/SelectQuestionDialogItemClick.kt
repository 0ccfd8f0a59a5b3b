/*
 * Click callback for one question-type row. It starts hiding the sheet and stores the row's data
 * as the view model's selected type.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.NewsReporterBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 问题类型弹窗中点击每个问题类型时触发的事件
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SelectQuestionDialogItemClick(
    private val coroutineScope: CoroutineScope,
    private val activity: ReporterQuestionSubmitActivity,
    private val data: NewsReporterBean.NewsReporterTypeData,
    private val sheetState: SheetState,
) : (() -> Unit) {
    // 收起弹窗并记录选中的问题类型
    fun launchAndSetType() {
        coroutineScope.launch {
            sheetState.hide()
        }
        // The hide runs in a coroutine, so this assignment happens right away, before the sheet
        // has finished closing.
        activity.viewModel.selectedType.value = data
    }

    override fun invoke() {
        launchAndSetType()
    }
}
