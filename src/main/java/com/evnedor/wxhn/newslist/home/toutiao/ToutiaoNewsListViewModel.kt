/*
 * Drives the headline news list and builds TouTiaoModelForXhnRmt for the params' class id. After
 * each load it compares ids with the previous load to detect new items: ids in the list card at
 * position 28, and summaries in the AI broadcast model. The hasNew flags and recorded indices are
 * shared with the bottom-tab refresh handler, which scrolls to an updated card or scrolls to the
 * top and refreshes. Load, resume and scroll handlers post
 * MainActivityBottomItemNewsButtonUpdateEvent over RxBus to update the bottom news button.
 */
package com.evnedor.wxhn.newslist.home.toutiao

import android.widget.Toast

import androidx.lifecycle.viewModelScope

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.composebase.newslist.basenewslist.events.receive.MainActivityBottomItemNewsButtonRefreshEvent
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.rxbusevent.MainActivityBottomItemNewsButtonUpdateEvent

import com.evnedor.wxhn.newslist.home.views.aibroadcast.AiBroadcastComposableModel
import com.evnedor.wxhn.newslist.home.views.listcard.ListcardViewModel

/**
 * 头条频道（新闻列表）
 *
 */

class ToutiaoNewsListViewModel(newsListParams: NewsListParams?) : BaseNewsListViewModel(null) {

    /**
     * Set in onLoadFinish only when earlier ids exist, unseen ids arrive and the list is resumed.
     * It is cleared by the bottom-tab handler, by onScrollStopped once the top card is visible, or
     * by a load without new ids.
     */
    var hasNewTopNews = false
    /**
     * Follows the same rules as hasNewTopNews, but scrolling does not clear it.
     */
    var hasNewAiBroadcast = false

    override var params: NewsListParams? = newsListParams

    /**
     * An empty list means nothing has been recorded yet, so the first load never flags new items.
     */
    private var topNewsIds: List<String> = arrayListOf()
    private var aiBroadcastIds: List<String> = arrayListOf()

    /**
     * Both stay -1 until a matching card appears in loaded data. The handler checks >= 0 before
     * scrolling.
     */
    var topCardIndex :Int = -1
    var aiBroadcastIndex :Int = -1

    /**
     * 10 * 60 * 1000 = 600000 ms, exposed as refreshIntervalMillis.
     */
    val refreshInterval: Int = 10*60*1000 // 10min

    override val refreshIntervalMillis: Int
        get() = refreshInterval

    @Subscribe
    override fun onBottomItemRefreshEvent(event: MainActivityBottomItemNewsButtonRefreshEvent?) {
        // Ignores the tap unless this list is resumed.
        if (status.value != ComposableStatus.ON_RESUMED) {
            return
        }
        if (isRefreshing()) {
            Toast.makeText(ComposeBaseApplication.instance, com.evnedor.wxhn.newslist.R.string.refreshing_please_wait, Toast.LENGTH_SHORT).show()
            return
        }
        // With nothing flagged, it scrolls to the top and then checks isRefreshing again. If a
        // refresh is now running, it posts an update event instead of starting another.
        if (!hasNewTopNews && !hasNewAiBroadcast) {
                scrollToItem(0)
                if (isRefreshing()) {
                    Toast.makeText(ComposeBaseApplication.instance, com.evnedor.wxhn.newslist.R.string.refreshing_please_wait, Toast.LENGTH_SHORT).show()
                    RxBus.getInstance().post(MainActivityBottomItemNewsButtonUpdateEvent(true))
                    return
                } else {
                    refresh()
                }
        } else {
            // The top card wins when both are flagged. Both flags are cleared even if neither
            // index was set, and no refresh is started.
            if (topCardIndex >= 0 && hasNewTopNews) {
                scrollToItem(topCardIndex)
            } else if (aiBroadcastIndex >= 0 && hasNewAiBroadcast) {
                scrollToItem(aiBroadcastIndex)
            }
            hasNewAiBroadcast = false
            hasNewTopNews = false
            RxBus.getInstance().post(MainActivityBottomItemNewsButtonUpdateEvent(true, false, "ComposeToutiao"))
        }
    }

    override fun onListResumed() {
        super.onListResumed()
        params?.let {
            if (it.isBottomNewsTab) {
                // 本次会话主动滑动过，或有数据更新
                RxBus.getInstance().post(MainActivityBottomItemNewsButtonUpdateEvent(firstVisibleItemIndex > 0 || hasNewTopNews, hasNewTopNews, "ComposeToutiao"+"newsList"))
            }
        }
    }

    override fun createModel(): MvvmBaseModel<*, *> {
        // params must be non-null here, because !! throws otherwise. A null classId falls back to
        // "", giving the cache key "xhn_rmt_pref_key_".
        return TouTiaoModelForXhnRmt(this as IBaseModelListener<List<BaseViewModel>>, params!!.classId ?: "", viewModelScope)
    }

    override fun onScrollStopped() {
        // A visible top card counts as having seen its update.
        getVisibleItemIndices().forEach {
            if (topCardIndex == it) {
                hasNewTopNews = false
            }
        }
        if (status.value == ComposableStatus.ON_RESUMED) {
            RxBus.getInstance().post(MainActivityBottomItemNewsButtonUpdateEvent(firstVisibleItemIndex > 0 || hasNewTopNews, hasNewTopNews, "ComposeToutiaoTakeActionAfterScrollStopped"))
        }
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseComposableModel>?,
        vararg pagingResult: PagingResult?
    ) {
        super.onLoadFinish(model, data, *pagingResult)
        // Comparison is skipped when data is null or no paging result was passed.
        if (data != null && pagingResult.isNotEmpty()) {
            data.forEach {
                if (it is ListcardViewModel){
                    // Only the list card whose position is 28 is tracked.
                    if (it.position == 28) {
                        // The index is kept so the bottom-tab handler can scroll to this card.
                        topCardIndex = data.indexOf(it)
                        val newIds = arrayListOf<String>()
                        it.childViewModels.forEach {child ->
                            newIds.add(child.router.newsId)
                        }

                        // Previous ids [a,b,c] and new ids [b,c,d,e] give count 2, shown as
                        // "更新了2篇新闻" when flagged.
                        var count = 0
                        newIds.forEach {id ->
                            if (topNewsIds.contains(id).not()) { // 不在列表中说明是新消息
                                count++
                            }
                        }
                        if (count > 0) {
                            // Flags only if an earlier load recorded ids and the list is resumed.
                            // Otherwise the flag and label are cleared.
                            if (topNewsIds.isNotEmpty() && status.value == ComposableStatus.ON_RESUMED) {
                                hasNewTopNews = true
                                it.textState.value = "更新了${count}篇新闻"
                            } else {
                                hasNewTopNews = false
                                it.textState.value = ""
                            }
                        } else {
                            hasNewTopNews = false
                            it.textState.value = ""
                        }
                        // Replaced on every load, so the next load compares against this one.
                        topNewsIds = newIds
                    }
                }
                if (it is AiBroadcastComposableModel) {
                    aiBroadcastIndex = data.indexOf(it)
                    val newIds = arrayListOf<String>()
                    // Broadcast items are keyed by summary, and items with a null summary are left
                    // out.
                    it.broadcastItems.forEach {item ->
                        item.summary?.run {
                            newIds.add(this)
                        }
                    }
                    var count = 0
                    newIds.forEach {id ->
                        if (aiBroadcastIds.contains(id).not()) { // 不在列表中说明是新消息
                            count++
                        }
                    }
                    if (count > 0) {
                        if (aiBroadcastIds.isNotEmpty() && status.value == ComposableStatus.ON_RESUMED) {
                            hasNewAiBroadcast = true
                            // Counts up to 9 show as digits. Ten or more show "10+", so 12 new
                            // summaries give "10+".
                            it.textState.value = "${if (count < 10) count else "10+"}"
                        } else {
                            hasNewAiBroadcast = false
                            it.textState.value = ""
                        }
                    } else {
                        hasNewAiBroadcast = false
                        it.textState.value = ""
                    }
                    aiBroadcastIds = newIds
                }
            }

            // Runs after both cards are checked, so either flag marks the button as updated.
            if (hasNewTopNews || hasNewAiBroadcast) {
                RxBus.getInstance().post(MainActivityBottomItemNewsButtonUpdateEvent(true, true, "ComposeToutiaoNewsListViewModel"))
            } else {
                RxBus.getInstance().post(MainActivityBottomItemNewsButtonUpdateEvent(true))
            }
        }
    }
}
