/*
 * Backs the recommended channel. The model it creates loads AI-refresh batches for the channel's
 * classId, and when scrolling stops, the ids gathered in routerIds are saved as read so that later
 * batches can leave them out.
 */
package com.evnedor.wxhn.newslist.home.airefresh

import androidx.lifecycle.viewModelScope
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.home.utils.AiRefreshReadDidUtil

/**
 * 推荐频道（AI 智能刷新）：每次刷新取一批推荐，滑动停下时把看过的新闻记为已读，下次推荐不再出现
 */
class ComposeAiRefreshNewsListComposableModel(newsListParams: NewsListParams?) : BaseNewsListViewModel(null) {

    override var params: NewsListParams? = newsListParams

    @Suppress("UNCHECKED_CAST")
    override fun createModel(): MvvmBaseModel<*, *> =
        AiRefreshModel(this as IBaseModelListener<List<BaseViewModel>>, params?.classId ?: "", false, viewModelScope)

    override fun onScrollStopped() {
        if (routerIds.isNotEmpty()) {
            // A copy of the ids is passed, so later changes to routerIds do not reach the saved
            // list, and nothing is saved while the list is empty.
            AiRefreshReadDidUtil.saveReadDids(ArrayList(routerIds), true)
        }
    }
}
