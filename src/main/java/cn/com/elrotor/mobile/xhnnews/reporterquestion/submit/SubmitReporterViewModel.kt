/*
 * Holds the Compose state for a submission screen: a reporter list and a type list, each with a
 * current selection. createModel builds a SubmitReporterModel for the news and reporter ids and
 * registers this object as its listener, and reload pushes new ids into that model before calling
 * refresh. Results come back through onLoadFinish, which reads only the first
 * NewsReporterViewModel and copies its page size, reporters and types into the state. The three
 * built-in types stay in place until a load returns a non-empty type list.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.NewsReporterBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.NewsReporterViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SubmitReporterViewModel(
    var newsId: String,
    private var reporterId: String
) : MvvmBaseComposableModel<NewsReporterViewModel>() {

    /**
     * Starts false and is set only by onLoadFinish; when data is null or empty it keeps its last
     * value.
     */
    var empty: Boolean = false
    var page: Int = 1
        private set
    /**
     * Defaults to 9 and is overwritten by each non-empty load. showAddReporter compares the
     * reporter count against it, so with the default 8 reporters show the add entry and 9 hide it.
     */
    var pageSize: Int = 9
        private set

    val reporters: SnapshotStateList<ReporterListBean.ReporterListItem> = mutableStateListOf()
    /**
     * Seeded with three fallback types so that selectedType, declared after it, has a first
     * element to start from; types.first() would throw on an empty list.
     */
    val types: SnapshotStateList<NewsReporterBean.NewsReporterTypeData> =
        mutableStateListOf<NewsReporterBean.NewsReporterTypeData>().apply {
            add(
                NewsReporterBean.NewsReporterTypeData(
                    id = "1",
                    name = "问记者"
                )
            )
            add(
                NewsReporterBean.NewsReporterTypeData(
                    id = "2",
                    name = "投诉"
                )
            )
            add(
                NewsReporterBean.NewsReporterTypeData(
                    id = "3",
                    name = "爆料"
                )
            )
        }

    /**
     * Stays null until a load brings reporters. After that, each load with reporters resets it to
     * the first one, replacing any choice made through selectReporter.
     */
    var selectedReporter: ReporterListBean.ReporterListItem? by mutableStateOf<ReporterListBean.ReporterListItem?>(null)
        private set
    val selectedType: MutableState<NewsReporterBean.NewsReporterTypeData> =
        mutableStateOf(types.first())

    /**
     * Uses the main dispatcher with a SupervisorJob, so a failing child coroutine does not cancel
     * its siblings.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The cast to the listener type is unchecked at runtime because of generic type erasure.
     */
    override fun createModel(): SubmitReporterModel =
        SubmitReporterModel(
            newsId,
            reporterId,
            this as IBaseModelListener<List<NewsReporterViewModel>>
        )

    /** 记者未满一页时可继续添加 */
    val showAddReporter: Boolean get() = reporters.size < pageSize

    fun selectReporter(item: ReporterListBean.ReporterListItem) {
        selectedReporter = item
    }

    /**
     * The cast holds only while baseModel is the SubmitReporterModel built by createModel. The ids
     * are updated before refresh so that the new request uses them.
     */
    fun reload(newsId: String, reporterId: String) {
        (baseModel as SubmitReporterModel).updateIds(newsId, reporterId)
        refresh()
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<NewsReporterViewModel>?,
        vararg pagingResult: PagingResult?
    ) {
        super.onLoadFinish(model, data, *pagingResult)
        // Only the first element is read, and any others are ignored.
        if (!data.isNullOrEmpty()) {
            val viewModel = data[0]
            pageSize = viewModel.pageSize
            // An empty reporter list keeps the previous reporters. A non-empty list sets empty
            // back to false.
            if (viewModel.reporters.isNotEmpty()) {
                empty = false
                // The list is cleared and refilled in place rather than replaced, so Compose
                // readers of this same SnapshotStateList see the new contents.
                reporters.clear()
                reporters += viewModel.reporters
                selectedReporter = reporters.firstOrNull()
            } else {
                empty = true
            }
            // An empty type list keeps the current types, which start as the three defaults. A
            // non-empty list replaces them and resets selectedType to the first entry, which
            // cannot throw here because the list was just filled.
            if (viewModel.types.isNotEmpty()) {
                types.clear()
                types += viewModel.types
                selectedType.value = types.first()
            }
        }
    }
}
