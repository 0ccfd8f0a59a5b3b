/*
 * Tracks whether a lazy list or lazy grid is scrolling and which rows are visible, and pushes that
 * state into each item model in dataList. The screen must set scrollState and scope before
 * scrolling or resuming. onListResumed registers on RxBus and sets ON_RESUMED, onScrolled
 * refreshes the per-item flags on each scroll change, and onPause unregisters and resets them.
 * Both bus handlers act only while status is ON_RESUMED. routerIds gathers the router ids of rows
 * seen while scrolling.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.newslist.basenewslist.events.receive.MainActivityBottomItemNewsButtonRefreshEvent
import cn.com.elrotor.composebase.newslist.basenewslist.events.receive.RemoveRecyclerviewItemEvent
import cn.com.elrotor.composebase.newslist.basenewslist.events.send.ListScrollEvent
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 新闻列表ViewModel基类
 * 管理列表的滚动状态、列表项的可见性与生命周期状态,
 * 并处理底部按钮重复点击刷新和删除列表项的事件
 */
public abstract class BaseNewsListViewModel(savedStateHandle: SavedStateHandle?) :
    MvvmBaseComposableModel<BaseComposableModel>(savedStateHandle)
{
    /**
     * Only LazyGridState and LazyListState are handled; any other type leaves onDataChanged and
     * scrollToItem with nothing to do. onScrolled dereferences it with !!, so it must be non-null
     * whenever that runs.
     */
    var scrollState: ScrollableState? = null
    /**
     * Used by scrollToItem to launch the suspending scroll call, and dereferenced there with !!,
     * so it must be set first.
     */
    var scope: CoroutineScope? = null

    /**
     * Read from the saved state under the key NewsListFragmentParams at construction; it stays
     * null when no handle is given or the key is absent.
     */
    open var params: NewsListParams? = null

    /**
     * Copied into every item's composableStatus by onDataChanged, and checked for ON_RESUMED by
     * the bus handlers.
     */
    val status = mutableStateOf<ComposableStatus>(ComposableStatus.ON_CREATE)
    /**
     * Filled by addRouterId with each non-empty id at most once, in the order first seen.
     */
    val routerIds = ArrayList<String>()

    /**
     * 间隔时间,默认一小时(毫秒)
     */
    val cacheExpiryMillis: Int = 60 * 60 * 1000

    init {
        if (savedStateHandle != null) {
            params = savedStateHandle.get<NewsListParams>("NewsListFragmentParams")
        }
    }

    /**
     * Recomputes each row's status, scroll and visibility flags from the current layout. For a
     * grid, only the first visible index plus the visible count is used. For a list,
     * markMaxVisibleItemPerType also picks the most visible item of each model type. It returns
     * early, changing nothing, when scrollState is neither kind.
     */
    override fun onDataChanged() {
        val startIndex: Int
        val endIndex: Int
        if (scrollState is LazyGridState) {
            startIndex = (scrollState as LazyGridState).firstVisibleItemIndex
            // endIndex is one past the last visible item, e.g. first visible 3 with 4 visible
            // items gives 7, and the check below uses <, so item 7 is not marked visible.
            endIndex = startIndex + (scrollState as LazyGridState).layoutInfo.visibleItemsInfo.size
            (scrollState as LazyGridState).measureGridItems()
        } else if (scrollState is LazyListState) {
            startIndex = (scrollState as LazyListState).firstVisibleItemIndex
            endIndex = startIndex + (scrollState as LazyListState).layoutInfo.visibleItemsInfo.size
            (scrollState as LazyListState).markMaxVisibleItemPerType { index ->
                return@markMaxVisibleItemPerType if (index < dataList.size) {
                    dataList[index]
                } else {
                    null
                }
            }
        } else return
        if (scrollState != null) {
            dataList.forEach {
                it.composableStatus.value = status.value
                it.isListScrollInProgress.value = if (scrollState!!.isScrollInProgress) ListScrollStatus.SCROLLING else ListScrollStatus.STOPPED
                // Visibility is by position: with a first visible index of 3 and 4 visible rows,
                // only items at indices 3 to 6 become visible. indexOf finds the first equal
                // element, so a repeated model takes the flag of its first position.
                it.isVisible.value = startIndex <= dataList.indexOf(it) && dataList.indexOf(it) < endIndex

                Objects.toString(it.composeTitle)
                Objects.toString(it.composableStatus.value)
                Objects.toString(it.isListScrollInProgress.value)
            }
        }
    }

    /**
     * Falls back to 0 when no recognized scroll state is set.
     */
    val firstVisibleItemIndex: Int
        get() = when (scrollState) {
            is LazyGridState -> {
                (scrollState as LazyGridState).firstVisibleItemIndex
            }
            is LazyListState -> {
                (scrollState as LazyListState).firstVisibleItemIndex
            }
            else -> {
                0
            }
        }


    /**
     * Subclasses override this to change the first page number, which is 0 here.
     */
    public open val startPage: Int
        get() = 0


    /**
     * 间隔时间,默认与cacheExpiryMillis相同
     */
    open val refreshIntervalMillis: Int get() = cacheExpiryMillis

    /**
     * These are not open, so subclasses cannot change the fixed true result.
     */
    fun canRefresh(): Boolean = true

    fun canLoadMore(): Boolean = true

    /**
     * Returns the layout indices of the laid-out items, which may exceed dataList's range. The
     * result is empty when scrollState is null or of another type.
     */
    fun getVisibleItemIndices(): List<Int> {
        val result = ArrayList<Int>()
        if (scrollState is LazyGridState) {
            (scrollState as LazyGridState).layoutInfo.visibleItemsInfo.forEach { itemInfo ->
                result.add(itemInfo.index)
            }
        } else if (scrollState is LazyListState) {
            (scrollState as LazyListState).layoutInfo.visibleItemsInfo.forEach { itemInfo ->
                result.add(itemInfo.index)
            }
        }

        return result
    }

    /**
     * Delivered only while registered, between onListResumed and onPause; it jumps to the top and
     * reloads.
     */
    @Subscribe
    open fun onBottomItemRefreshEvent(event: MainActivityBottomItemNewsButtonRefreshEvent?) {

        if (status.value == ComposableStatus.ON_RESUMED) {
            scrollToItem(0)
            refresh()
        }
    }

    @Subscribe
    open fun onRemoveItemEvent(event: RemoveRecyclerviewItemEvent) {
        // removeBaseViewModel is inherited; a paused list keeps the item.
        if (status.value == ComposableStatus.ON_RESUMED) {
            removeBaseViewModel(event.viewModel)
        }
    }

    /**
     * Runs asynchronously in scope. A scroll state of any other type makes the launched block do
     * nothing.
     */
    fun scrollToItem(index: Int) {
        scope!!.launch {
            when (scrollState) {
                is LazyGridState -> {
                    (scrollState as LazyGridState).scrollToItem(index)
                }
                is LazyListState -> {
                    (scrollState as LazyListState).scrollToItem(index)
                }
                else -> {

                }
            }
        }
    }

    /**
     * onScrolled needs a non-null scrollState, so it must not run again until a new one is
     * assigned.
     */
    fun clearScrollState() {
        scrollState = null
    }

    /**
     * Unregisters first so no bus event reaches this model after the pause. Then every item is
     * reset to hidden, not flagged as the most visible of its type, with a visible ratio of 0.
     */
    fun onPause() {
        RxBus.getInstance().unregister(this)
        status.value = ComposableStatus.ON_PAUSED

        dataList.forEach {
            it.composableStatus.value = ComposableStatus.ON_PAUSED
            it.isVisible.value = false
            it.isFirstMaxVisibleItemOfThisType.value = false
            it.visibleRatio.value = 0.0f
        }

    }

    /**
     * itemIndex and offset are not read. Router ids are collected while scrolling, the scroll
     * event is posted, and visibility is recomputed. While scrolling, the per-type flags that
     * onDataChanged just set are then cleared, so they stay set only once scrolling stops.
     */
    fun onScrolled(itemIndex: Int, offset: Int) {
        if (dataList != null && dataList.size > 0) {
            if (scrollState!!.isScrollInProgress) {

                getVisibleItemIndices().forEach {
                    addRouterId(it)
                }

            }
        }
        RxBus.getInstance().post(ListScrollEvent(scrollState!!.isScrollInProgress))
        onDataChanged()
        if (scrollState!!.isScrollInProgress) {
            dataList.forEach { it.isFirstMaxVisibleItemOfThisType.value = false }
        }

        if (!scrollState!!.isScrollInProgress) {
            // Subclass hook, called after the visibility flags for the stopped list are final.
            onScrollStopped()
        }
        dataList.forEach {
            it.isListScrollInProgress.value = if (scrollState!!.isScrollInProgress) ListScrollStatus.SCROLLING else ListScrollStatus.STOPPED
        }
    }

    abstract fun onScrollStopped()

    /**
     * Requires ComposeBaseApplication.instance to be non-null. Status is set before onDataChanged
     * so items receive ON_RESUMED. Afterwards every item's scroll status is overwritten with
     * ENTERED.
     */
    open fun onListResumed() {
        ComposeBaseApplication.instance!!.onPostInit()
        RxBus.getInstance().register(this)
        status.value = ComposableStatus.ON_RESUMED

        onDataChanged()

        dataList.forEach {
            it.isListScrollInProgress.value = ListScrollStatus.ENTERED

        }

    }

    @SuppressLint("CheckResult")
    open fun addRouterId(it: Int) {
        if (it < dataList.size) {
            val baseRouterId = dataList[it].baseRouterId
            val baseRouterClassId = dataList[it].baseRouterClassId
            if (!TextUtils.isEmpty(baseRouterId)) {
                if (!routerIds.contains(baseRouterId)) {
                    routerIds.add(baseRouterId)
                }
            }
        }

    }
}
