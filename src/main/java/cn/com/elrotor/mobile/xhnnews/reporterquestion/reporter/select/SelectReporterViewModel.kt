/*
 * Holds the state of the reporter area picker as Compose snapshot state: the loaded area list and
 * the currently selected area. createModel wires a SelectReporterModel back to this object as its
 * listener. onLoadFinish copies each delivered list into areaList and selects its first entry.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.select

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterAreaItemViewModel

class SelectReporterViewModel : MvvmBaseComposableModel<ReporterAreaItemViewModel>() {
    override fun createModel(): SelectReporterModel {
        return SelectReporterModel(this as IBaseModelListener<List<ReporterAreaItemViewModel>>)
    }

    // 选中分区
    private val selectedAreaState = mutableStateOf<ReporterAreaItemViewModel?>(null)

    // 分区列表
    private val areaList = SnapshotStateList<ReporterAreaItemViewModel>()

    /**
     * Exposes the backing snapshot list itself, so composables reading it recompose when it
     * changes.
     */
    val areas: SnapshotStateList<ReporterAreaItemViewModel> get() = areaList

    val selectedArea: ReporterAreaItemViewModel? get() = selectedAreaState.value

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<ReporterAreaItemViewModel>?,
        vararg pagingResult: PagingResult?,
    ) {
        super.onLoadFinish(model, data, *pagingResult)
        // A null result leaves the previous list and selection untouched; an empty one clears the
        // list but keeps the old selection.
        data?.let {
            areaList.clear()
            areaList.addAll(it)
            if (areaList.isNotEmpty()) {
                updateSelectedArea(areaList[0])
            }
        }
    }

    fun updateSelectedArea(area: ReporterAreaItemViewModel) {
        selectedAreaState.value = area
    }

}
