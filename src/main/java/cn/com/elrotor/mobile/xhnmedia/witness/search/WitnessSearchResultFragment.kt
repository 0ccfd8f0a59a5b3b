/*
 * One page of search results, shown as a video grid or a user list depending on the type argument.
 * items holds the view models shown on screen, and witnesses holds the same rows as Witness
 * objects in the same order, so a clicked index points to the same video in both. load fetches one
 * page and, on success, records it in page; search starts again at page 1 with a new word. A video
 * tap sends the whole witnesses list, the current page and the keyword to WitnessDetailActivity.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentWitnessSearchResultBinding
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApi
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessVideoListBean
import cn.com.elrotor.mobile.xhnmedia.witness.detail.WitnessDetailActivity
import cn.com.elrotor.mobile.xhnmedia.witness.home.IVideoClicked
import cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.WitnessPersonalRvAdapter
import cn.com.elrotor.mobile.xhnmedia.witness.utils.WitnessUtil
import cn.com.elrotor.mobile.xhnmedia.witness.views.userview.SearchResultUserView

/**
 * 目击者搜索结果的一页（参数 type: 视频/用户, word），上拉加载下一页；点视频进详情（带 keyword 接着翻搜索结果），点用户进其作品集
 */
class WitnessSearchResultFragment : Fragment(), IVideoClicked {
    lateinit var binding: FragmentWitnessSearchResultBinding
    private val items = ArrayList<BaseViewModel>()
    private val witnesses = ArrayList<Witness>()
    private var word = ""
    private var page = 1
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without arguments.
     */
    private val type get() = requireArguments().getInt("type")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWitnessSearchResultBinding.inflate(inflater, container, false)
        binding.witnessRecyclerView.layoutManager =
            if (type == TYPE_VIDEO) GridLayoutManager(context, 2) else LinearLayoutManager(context)
        // The video adapter gets this fragment as its IVideoClicked, so taps arrive in
        // onVideoClicked.
        binding.witnessRecyclerView.adapter = if (type == TYPE_VIDEO) WitnessPersonalRvAdapter(items, this) else UserAdapter()
        // Pull-to-refresh is turned off; only load-more fetches, always asking for page + 1.
        binding.smartLayout.setEnableRefresh(false)
        binding.smartLayout.setOnLoadMoreListener { load(page + 1) }
        // The first load uses the word from the arguments, or an empty word if there is none.
        search(requireArguments().getString("word") ?: "")
        return binding.root
    }

    fun search(word: String) {
        this.word = word
        // Written back to the arguments, so a fragment the pager recreates starts with the latest
        // word.
        requireArguments().putString("word", word)
        // Before onCreateView the binding is not set, so the word is only stored and onCreateView
        // loads it later.
        if (this::binding.isInitialized) load(1)
    }

    private fun load(page: Int) {
        val observer = BaseObserver(null, object : MvvmNetworkObserver<WitnessVideoListBean> {
            override fun onData(value: WitnessVideoListBean, isEmpty: Boolean) {
                // Page 1 starts a fresh result set; both lists are cleared together so they stay
                // aligned.
                if (page == 1) { items.clear(); witnesses.clear() }
                val videos = value.data?.videos.orEmpty()
                // Example: page 1 returns 10 videos, so items and witnesses hold 10 each and page
                // is 1; the next load-more asks for page 2. An empty later page still sets page
                // and shows the no-more-data toast.
                this@WitnessSearchResultFragment.page = page
                witnesses.addAll(videos)
                items.addAll(videos.map { WitnessUtil.toViewModel(it) })
                binding.witnessRecyclerView.adapter?.notifyDataSetChanged()
                binding.smartLayout.finishLoadMore(true)
                if (page > 1 && videos.isEmpty()) MyToast.show(context, getString(R.string.no_more_data))
            }

            override fun onError(e: ResponseThrowable) {
                // Marks the load-more as failed; page is unchanged, so the next pull asks for the
                // same page.
                binding.smartLayout.finishLoadMore(false)
                MyToast.show(context, e.message)
            }
        })
        if (type == TYPE_VIDEO) WitnessApi.searchVideos("0", word, page, observer) else WitnessApi.searchUsers(word, page, observer)
    }

    override fun onVideoClicked(index: Int) {
        // index and page are sent as strings, together with the keyword and isFromSearch.
        startActivity(Intent(context, WitnessDetailActivity::class.java)
            .putExtra("isFromSearch", true).putExtra("keyword", word)
            .putExtra("index", "$index").putExtra("page", "$page").putExtra("videoList", witnesses))
    }

    private inner class UserAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        override fun getItemCount() = items.size
        /**
         * User rows bind the same items list; the view type is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(SearchResultUserView(parent.context, false))
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(items[position])
    }

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_USER = 1
    }
}
