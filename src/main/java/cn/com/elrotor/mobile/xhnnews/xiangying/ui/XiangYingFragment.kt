/*
 * A fragment that shows a pull-to-refresh list with a banner header, driven by XiangYingPresenter
 * through the contract's View callbacks. init sets up the refresh tips, then the adapter and
 * RecyclerView, then the header, and the header step needs the adapter to exist. The presenter
 * pushes its list back through showProgress, header data through showError2, and ends a refresh
 * through hideProgress. While resumed, the fragment is registered on RxBus and the banner
 * auto-scrolls. It posts MainActivityBottomItemNewsButtonUpdateEvent tagged "Xiangying" to report
 * whether the list is scrolled past its first item, and it handles the refresh event by jumping to
 * the top and refreshing.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.composebase.newslist.basenewslist.events.receive.MainActivityBottomItemNewsButtonRefreshEvent
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment
import cn.com.elrotor.mobile.base.util.lifecycleOwner
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.rxbusevent.MainActivityBottomItemNewsButtonUpdateEvent
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.FragmentXiangyingBinding
import cn.com.elrotor.mobile.xhnnews.xiangying.XiangYingContract
import cn.com.elrotor.mobile.xhnnews.xiangying.adapter.XiangYingRvAdapter
import cn.com.elrotor.mobile.xhnnews.xiangying.presenter.XiangYingPresenter

class XiangYingFragment : BaseMvpFragment<XiangYingPresenter>(), XiangYingContract.View {
    private lateinit var mBinding: FragmentXiangyingBinding
    private lateinit var headView: XiangYingHeadView
    private lateinit var mRvAdapter: XiangYingRvAdapter

    override fun createPresenter(): XiangYingPresenter {
        return XiangYingPresenter(this)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_xiangying
    }

    override fun isUserDataBinding(): Boolean {
        return true
    }

    /**
     * mBinding is assigned only here, and every other method reaches its views through it, so they
     * all rely on this having run first.
     */
    override fun getDataBindingView(viewGroup: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.fragment_xiangying,
            viewGroup,
            false

        )
        return mBinding.root
    }

    /**
     * Hands the refresh layout and a presenter.loadData action to the base tips helper, then shows
     * the loading state for the first load.
     */
    fun initRefresh() {
        initTips(mBinding.refreshLayout,{
            presenter.loadData()
        },true)
        showLoading(true)//初始化加载
    }

    fun initRefreshAndRv() {
        // Load-more is off, so the only way to fetch data is a pull-to-refresh, which reloads the
        // whole list through the presenter.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            presenter.loadData()
        }
        // The adapter starts on the list from presenter.getListData(), and showProgress later
        // passes that list again through setNewData.
        mRvAdapter = XiangYingRvAdapter(R.layout.fragment_xiangying_new_item, presenter.getListData())
        mRvAdapter.openLoadAnimation(1)

        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(mContext))

        mRvAdapter.setOnItemClickListener { _, view, position ->
            presenter.onItemClick(position)
            CommonTools.onViewClicked(view)
        }

        FontSizeUtil.textSize.observe(viewLifecycleOwner, Observer<Float> {
        })
        mBinding.recyclerView.setAdapter(mRvAdapter)
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The event is posted only once scrolling settles. Its flag is true when the first
                // fully visible position is above 0. For example, with the header at 0 fully shown
                // it is false, and with the header partly scrolled off, position 1 gives true.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    RxBus.getInstance().post(
                        MainActivityBottomItemNewsButtonUpdateEvent(
                            (mBinding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 0,
                            false,
                            "Xiangying"
                        )
                    )
                }
            }
        })

    }
    /**
     * Adds the header to mRvAdapter, so it must run after initRefreshAndRv.
     */
    fun initHeadView(){
        headView = XiangYingHeadView(mContext,mBinding.recyclerView)
        mRvAdapter.addHeaderView(headView)
    }

    override fun init() {
        initRefresh()
        initRefreshAndRv()
        initHeadView()
    }

    /**
     * Re-sends the presenter's current list to the adapter so the rows are redrawn.
     */
    override fun showProgress() {
        mRvAdapter.setNewData(presenter.getListData())
    }

    override fun navigate(router: BaseRouter) {
        IntentUtil.startRouter(mContext, router)
    }

    override fun hideProgress() {
        // The method acts only if a refresh is running: it finishes the refresh and posts false so
        // the bottom button no longer shows the list as scrolled down.
        if (mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.finishRefresh()
            RxBus.getInstance().post(
                MainActivityBottomItemNewsButtonUpdateEvent(
                    false,
                    false,
                    "Xiangying"
                )
            )
        }
    }

    override fun showError2() {
        // Passes the presenter's header data to the banner header.
        headView.setData(presenter.getHeadData())
    }

    override fun onDestroyView() {
        // Removes FontSizeUtil.textSize observers bound to the context's lifecycle owner before
        // the base teardown; the !! throws if that owner is null.
        FontSizeUtil.textSize.removeObservers(mContext.lifecycleOwner()!!)
        super.onDestroyView()

    }

    override fun showError(showErrorView: Boolean, errorStr: String?) {
        // Shows the base error state, then a long toast carrying errorStr.
        super.showError(showErrorView)
        Toast.makeText(mContext, errorStr, Toast.LENGTH_LONG).show()
    }

    override fun onPause() {
        super.onPause()
        // Banner scrolling stops and the RxBus subscription ends, so onRefreshEvent is only
        // delivered while the fragment is resumed.
        headView.setBannerAutoScrollState(false)
        RxBus.getInstance().unregister(this)

    }

    override fun onResume() {
        super.onResume()
        headView.setBannerAutoScrollState(true)
        // The fragment reloads whenever the adapter holds no items on resume.
        if (mRvAdapter.data.isEmpty() == true) {
            presenter.loadData()
        }
        RxBus.getInstance().register(this)
        // Reports the current scroll state right away, so the bottom button matches this list as
        // soon as it is shown.
        RxBus.getInstance().post(
            MainActivityBottomItemNewsButtonUpdateEvent(
                (mBinding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 0,
                false,
                "Xiangying"
            )
        )
    }

    @Subscribe
    fun onRefreshEvent(event: MainActivityBottomItemNewsButtonRefreshEvent?) {
        (mBinding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)

        // This goes after the jump to position 0 with offset 0, so the refresh starts with the
        // list at its top.
        mBinding.refreshLayout.autoRefresh()
    }
}
