/*
 * Shows a two-column grid of witness videos that WitnessListPresenter loads page by page. The
 * presenter calls back into showList, showErrorView, hideLoadMore and the other view methods,
 * which update the adapter and close the refresh or load-more state of the SmartRefreshLayout.
 * init sets up the refresh listeners, then the grid, whose adapter shares the presenter's view
 * models, then starts the first load and binds RxBus. Dislike and order-change events reload the
 * list, and scroll position or visibility changes post a WitnessSubmitStateEvent. A tap on a video
 * opens WitnessDetailActivity with the presenter's paging state.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.rxbusevent.DislikeEvent
import cn.com.elrotor.mobile.common.rxbusevent.WitnessOrderRefreshEvent
import cn.com.elrotor.mobile.common.rxbusevent.WitnessSubmitStateEvent
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentWitnessListBinding
import cn.com.elrotor.mobile.xhnmedia.witness.detail.WitnessDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

class WitnessListFragment : BaseMvpFragment<WitnessListPresenter>(),
    WitnessListPresenter.IWitnessListView, IVideoClicked {

    private lateinit var mWitnessHomeRecyclerViewAdapter: WitnessHomeRecyclerViewAdapter
    var layoutManager: GridLayoutManager? =null

    override fun createPresenter(): WitnessListPresenter {
        // Without a classId argument the presenter gets "0".
        val classId = arguments?.getString("classId") ?: "0"
        return WitnessListPresenter(classId)
    }

    override fun onVideoClicked(index: Int) {
        val intent =
            Intent(ComposeBaseApplication.instance, WitnessDetailActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The tapped index is shifted down by one and clamped at zero. For example, index 0 or 1
        // sends "0", and index 5 sends "4".
        val pageIndex = (index - 1)
        intent.putExtra("index", if (pageIndex < 0) "0" else pageIndex.toString())

        intent.putExtra("classId", presenter.getChannelId())

        intent.putExtra("order", presenter.getOrder())
        intent.putExtra(
            "page",
            if (presenter.getCurrentPage() <= 0) "1" else "" + presenter.getCurrentPage()
        )
        intent.putExtra("rTime", "" + presenter.getNextPageKey())
        intent.putExtra("videoList", presenter.getWitnesses())
        startActivity(intent)
    }

    /**
     * 收到不感兴趣事件后刷新列表
     */
    @Subscribe
    fun onDislikeEvent(event: DislikeEvent) {
        // Only a dislike with a reason reloads. Load-more is enabled again because hideLoadMore
        // may have switched it off.
        if (event.reason != null) {
            presenter.loadNextPage()
            mBinding.smartRefreshLayout.setEnableLoadMore(true)
        }
    }

    override fun showList(items: List<BaseViewModel>?) {
        mWitnessHomeRecyclerViewAdapter.setItems(items)
        hideEmpty()
        hideLoading()
        hideError()
        // showList answers both a refresh and a load-more, so both states are closed here.
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore(true)
    }

    override fun showFooterError(msg: String?) {
        mBinding.smartRefreshLayout.finishRefresh()
        if (!TextUtils.isEmpty(msg)) {
            MyToast.show(context, msg)
        }
    }

    override fun hideLoadMore() {
        mBinding.smartRefreshLayout.finishLoadMore(true)
        // Load-more stays off until a pull-down refresh or a dislike event enables it again.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        MyToast.show(context, getString(R.string.no_more_data))
    }

    override fun showLoadMoreError(msg: String?) {
        // Passing false marks the load-more as failed rather than finished.
        mBinding.smartRefreshLayout.finishLoadMore(false)
        if (!TextUtils.isEmpty(msg)) {
            MyToast.show(context, msg)
        }
    }

    override fun showErrorView(msg: String?) {
        mBinding.smartRefreshLayout.finishRefresh()
        showError(true, msg)
    }

    @Subscribe
    fun onOrderRefreshEvent(event: WitnessOrderRefreshEvent) {
        // The event reaches every subscribed instance, but only the one the user can see changes
        // its order and reloads.
        if (this.userVisibleHint) {
            presenter.setOrder(event.order.toString())
            // autoRefresh fires the refresh listener, so onPullDownRefresh loads the list with the
            // new order.
            mBinding.smartRefreshLayout.autoRefresh()
        }
    }

    private fun initTipsAndLoad() {
        // The retry action from the tips view repeats the same load as the first one.
        initTips(mBinding.smartRefreshLayout) { presenter.loadNextPage() }
        presenter.loadNextPage()
    }

    override fun getDataBindingView(viewGroup: ViewGroup?): View {
        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_witness_list,
            viewGroup,
            false
        )
        return mBinding.root
    }



    private fun initRecyclerView() {
         // The span count of 2 matches the column count given to the item decoration.
         layoutManager = GridLayoutManager(context, 2)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.addItemDecoration(
            WitnessPersonalListItemDecoration(
                mContext.resources.getDimensionPixelOffset(R.dimen.x2),
                2
            )
        )
        // The adapter gets the presenter's view-model list, so the presenter must already exist at
        // this point.
        mWitnessHomeRecyclerViewAdapter = WitnessHomeRecyclerViewAdapter(presenter.getViewModels(), this)
        mBinding.recyclerView.adapter = mWitnessHomeRecyclerViewAdapter
        mBinding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE ->{
                        // Submit state is posted again only when scrolling stops, not during the
                        // scroll.
                        sendSubmitState()
                    }
                }
            }
        })
        // Posts the starting state before the user has scrolled at all.
        sendSubmitState()
    }

    override fun showEmptyView() {
        showEmpty()
    }

    override fun isUserDataBinding(): Boolean {
        return true
    }

    private fun initRefreshLayout() {
        mBinding.smartRefreshLayout.setOnRefreshListener {
            onPullDownRefresh(it)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        // A finish duration of 0 makes a ClassicsFooter close at once instead of holding its
        // finished state.
        if (mBinding.smartRefreshLayout.getRefreshFooter() != null) {
            val refreshFooter = mBinding.smartRefreshLayout.getRefreshFooter()
            refreshFooter?.let{
                if (refreshFooter is ClassicsFooter) {
                    refreshFooter.setFinishDuration(0)
                }
            }
        }
    }

    /**
     * The order matters. initRecyclerView must run before the first load, because showList uses
     * the lateinit adapter, and reaching it first would throw.
     */
    override fun init() {
        initRefreshLayout()
        initRecyclerView()
        initTipsAndLoad()
        bindRxBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is torn down together with the view.
        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun setContentView(): Int {
        return R.layout.fragment_witness_list
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This can run before init, when layoutManager is still null, and sendSubmitState then
        // posts nothing.
        sendSubmitState()
    }
    private fun onPullDownRefresh(refreshLayout: RefreshLayout) {
        // Pull-down calls the same presenter method as the first load, and re-enables load-more.
        presenter.loadNextPage()
        mBinding.smartRefreshLayout.setEnableLoadMore(true)
    }
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.loadMoreData()
    }

    /**
     * Assigned in getDataBindingView. Any use before that throws, because the field is lateinit.
     */
    lateinit var mBinding: FragmentWitnessListBinding

    /**
     * 根据首个可见项的位置发送投稿状态事件
     */
    private fun sendSubmitState() {
        // Nothing is posted before the grid is set up or while the fragment is not visible.
        if(layoutManager != null && userVisibleHint){
            // GridLayoutManager extends LinearLayoutManager, so the cast holds. Positions up to 1
            // (the first row of two, or -1 when the grid is empty) post 1, and position 4 posts 0.
            if( (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() <= 1){
                RxBus.getInstance().post(
                    WitnessSubmitStateEvent(
                        1
                    )
                )
            }else{
                RxBus.getInstance().post(
                    WitnessSubmitStateEvent(
                        0
                    )
                )
            }
        }
    }
}
