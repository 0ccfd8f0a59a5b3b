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
        val classId = arguments?.getString("classId") ?: "0"
        return WitnessListPresenter(classId)
    }

    override fun onItemClick(index: Int) {
        val intent =
            Intent(ComposeBaseApplication.instance, WitnessDetailActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Adapter position 0 is taken to be a leading non-video item, so video positions shift
        // down by one. For example, index 3 becomes page index "2", and index 0 is clamped to "0".
        val pageIndex = (index - 1)
        intent.putExtra("index", if (pageIndex < 0) "0" else pageIndex.toString())

        intent.putExtra("classId", presenter.getClassId())

        intent.putExtra("order", presenter.getOrder())
        // A page of zero or less is sent as "1", so the detail screen always gets a page of at
        // least 1.
        intent.putExtra(
            "page",
            if (presenter.getPage() <= 0) "1" else "" + presenter.getPage()
        )
        intent.putExtra("rTime", "" + presenter.getRTime())
        // The detail screen gets the same classId, order, page, rTime and current video list, so
        // it can go on paging from where this list is.
        intent.putExtra("videoList", presenter.getVideoList())
        startActivity(intent)
    }

    /**
     * 收到不感兴趣事件后刷新列表
     */
    @Subscribe
    fun onDislikeEvent(event: DislikeEvent) {
        // Only events that carry a reason reload the list. Load-more is switched back on because a
        // refresh starts from the first page again.
        if (event.reason != null) {
            presenter.refreshData()
            mBinding.b.S(true)
        }
    }

    override fun onDataLoaded(items: List<BaseViewModel>?) {
        mWitnessHomeRecyclerViewAdapter.setItems(items)
        hideEmpty()
        hideLoading()
        hideError()
        mBinding.b.C()
        mBinding.b.x(true)
    }

    override fun onRefreshError(msg: String?) {
        mBinding.b.C()
        if (!TextUtils.isEmpty(msg)) {
            MyToast.show(context, msg)
        }
    }

    override fun onNoMoreData() {
        // The first call runs with success true and the second turns load-more off, so the footer
        // stops asking for pages until the next pull-down refresh.
        mBinding.b.x(true)
        mBinding.b.S(false)
        MyToast.show(context, getString(R.string.no_more_data))
    }

    override fun onLoadMoreError(msg: String?) {
        mBinding.b.x(false)
        if (!TextUtils.isEmpty(msg)) {
            MyToast.show(context, msg)
        }
    }

    override fun showRefreshError(msg: String?) {
        mBinding.b.C()
        showError(true, msg)
    }

    @Subscribe
    fun onOrderRefreshEvent(event: WitnessOrderRefreshEvent) {
        // Every list fragment receives this bus event, but only the visible one changes order and
        // reloads. Hidden tabs keep their old order.
        if (this.userVisibleHint) {
            presenter.changeOrder(event.order.toString())
            mBinding.b.i0()
        }
    }

    private fun initTipsAndLoad() {
        initTips(mBinding.b) { presenter.refreshData() }
        presenter.load()
    }

    override fun getDataBindingView(viewGroup: ViewGroup?): View {
        val _layoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(
            _layoutInflater,
            R.layout.fragment_witness_list,
            viewGroup,
            false
        )
        return mBinding.root
    }



    private fun initRecyclerView() {
         // The grid has two columns, and the item decoration is given the same span count of 2 to
         // lay out its spacing.
         layoutManager = GridLayoutManager(context, 2)
        mBinding.a.layoutManager = layoutManager
        mBinding.a.addItemDecoration(
            WitnessHomeItemDecoration(
                mContext.resources.getDimensionPixelOffset(R.dimen.x2),
                2
            )
        )
        // The adapter wraps the presenter's own item list, so the presenter's item list and this
        // adapter show the same items.
        mWitnessHomeRecyclerViewAdapter = WitnessHomeRecyclerViewAdapter(presenter.getItems(), this)
        mBinding.a.adapter = mWitnessHomeRecyclerViewAdapter
        mBinding.a.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE ->{
                        // The state is sent only once scrolling stops, not on every scroll frame.
                        sendSubmitState()
                    }
                }
            }
        })
        // The state is sent once at setup so it is known before the user scrolls.
        sendSubmitState()
    }

    override fun showEmptyView() {
        showEmpty()
    }

    override fun isUserDataBinding(): Boolean {
        return true
    }

    private fun initRefreshLayout() {
        mBinding.b.F0 {
            onPullDownRefresh(it)
        }
        mBinding.b.v0 {
            onLoadMore(it)
        }
        if (mBinding.b.getRefreshFooter() != null) {
            val refreshFooter = mBinding.b.getRefreshFooter()
            refreshFooter?.let{
                if (refreshFooter is ClassicsFooter) {
                    refreshFooter.A(0)
                }
            }
        }
    }

    override fun init() {
        initRefreshLayout()
        initRecyclerView()
        initTipsAndLoad()
        bindRxBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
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
        // A tab coming into view re-sends its state. sendSubmitState does nothing while this
        // fragment is hidden.
        sendSubmitState()
    }
    private fun onPullDownRefresh(it: RefreshLayout) {
        presenter.refreshData()
        mBinding.b.S(true)
    }
    private fun onLoadMore(it: RefreshLayout) {
        presenter.loadMoreData()
    }

    lateinit var mBinding: FragmentWitnessListBinding

    /**
     * 根据首个可见项的位置发送投稿状态事件
     */
    private fun sendSubmitState() {
        if(layoutManager != null && userVisibleHint){
            // GridLayoutManager extends LinearLayoutManager, so the cast holds. While the first
            // visible position is 0 or 1, state 1 is posted, and once the list scrolls past them,
            // state 0 is posted.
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
