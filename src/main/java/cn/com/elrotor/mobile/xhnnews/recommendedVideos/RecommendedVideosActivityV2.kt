/*
 * Shows recommended videos in a RecyclerView inside a refresh and load-more layout.
 * createViewModel passes the intent's newsId, classId and from into the view model's saved state.
 * Pull-down calls refresh and pull-up calls loadNextPage. Results arrive in onNetworkResponded,
 * which rebuilds the adapter's rows from every page loaded.
 */
package cn.com.elrotor.mobile.xhnnews.recommendedVideos

import android.os.Bundle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityRecommendedVideosBinding
import com.evnedor.wxhn.newslist.recommendedVideos.RecommendedVideoData
import com.evnedor.wxhn.newslist.recommendedVideos.RecommendedVideoViewModel
import com.evnedor.wxhn.newslist.recommendedVideos.views.MyRecommendedVideoRecyclerViewAdapter

/**
 * 推荐视频（NewsService.openRecommendedVideos 打开，extras classId、newsId、from）：written from its callers,
 * its layout's binding (activity_recommended_videos) and RecommendedVideoViewModel; the list of the
 * recommended videos (RecommendedVideoModelForXhnRmt), paged by pulling up.
 */
class RecommendedVideosActivityV2 :
    MvvmActivity<ActivityRecommendedVideosBinding, RecommendedVideoViewModel, BaseViewModel>() {
    private val adapter = MyRecommendedVideoRecyclerViewAdapter()

    override fun getFragmentTag(): String = RecommendedVideosActivityV2::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.activity_recommended_videos

    override fun createViewModel(): RecommendedVideoViewModel {
        val newsId = intent.getStringExtra("newsId")
        val bundle = Bundle().apply {
            putString("newsId", newsId)
            putString("classId", intent.getStringExtra("classId"))
            putString("from", intent.getStringExtra("from"))
        }
        // SavedStateViewModelFactory puts the bundle into the SavedStateHandle as default
        // arguments. The provider key is newsId, so each news item gets its own view model
        // instance.
        return ViewModelProvider(this, SavedStateViewModelFactory(BaseApplication.INSTANCE, this, bundle))
            .get(newsId ?: "", RecommendedVideoViewModel::class.java)
    }

    override fun onViewCreated() {
        viewDataBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerview.adapter = adapter
        viewDataBinding.smartLayout.setOnRefreshListener { viewModel.refresh() }
        viewDataBinding.smartLayout.setOnLoadMoreListener { viewModel.loadNextPage() }
        viewDataBinding.btnBack.setOnClickListener { finish() }
        initTips(viewDataBinding.smartLayout, { viewModel.refresh() }, false)
    }

    override fun onNetworkResponded(list: List<BaseViewModel>?, isAutoLoadMore: Boolean) {
        // Both indicators are stopped on every response, whichever gesture started it.
        viewDataBinding.smartLayout.finishRefresh()
        viewDataBinding.smartLayout.finishLoadMore(0)
        // Rows and title change only when isAutoLoadMore is true; otherwise only the indicators
        // stop.
        if (isAutoLoadMore) {
            showSuccess()
            // one RecommendedVideoData a page: the title from the first, the rows of all pages loaded
            val pages = list.orEmpty().filterIsInstance<RecommendedVideoData>()
            // With no data pages, the rows and title stay as they were.
            if (pages.isEmpty()) return
            viewDataBinding.ftvTitle.text = pages[0].title
            // The adapter gets all rows again, not just the new page: pages of 10 and 8 give 18
            // rows.
            adapter.setItems(pages.flatMap { it.items })
        }
    }
}
