/*
 * Turns item clicks into selection changes: an index that differs from selectedIndexState becomes
 * the new selection, while a repeated click on the selected index opens the item link.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

import androidx.compose.runtime.MutableState
import cn.com.elrotor.mobile.common.api.zimeitihao.ReporterAskComponentItemData
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil

internal class ReporterItemSelectAction(
    val data: ReporterAskComponentItemData,
    val selectedIndexState: MutableState<Int>
) : (Int) -> Unit {
    fun onItemSelected(index: Int) {
        // For example, with state 0, invoke(2) sets it to 2; calling invoke(2) again opens
        // scheme_url.
        if (index != selectedIndexState.value) {
            selectedIndexState.value = index
        } else {
            // 再次点击已选中的条目时打开对应链接
            SchemeUtil.handleScheme(data.scheme_url)
        }
    }

    override operator fun invoke(index: Int) {
        onItemSelected(index)
    }
}
