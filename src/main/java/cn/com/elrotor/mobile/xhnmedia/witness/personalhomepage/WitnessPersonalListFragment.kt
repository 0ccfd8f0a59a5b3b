/*
 * Shows a two-column grid of witness videos for the uid and status passed as fragment arguments.
 * Those arguments are read when the presenter is created. The pull-to-refresh and load-more
 * gestures, plus the RxBus delete and order events, all call the presenter. The presenter answers
 * through the view methods, which close the refresh header and footer and show toasts. The
 * recycler view must be built before presenter.load(), so init keeps its steps in that order. A
 * click on a video opens WitnessDetailActivity with the presenter's list and paging state.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.rxbusevent.WitnessDeleteEvent
import cn.com.elrotor.mobile.common.rxbusevent.WitnessOrderRefreshEvent
import cn.com.elrotor.mobile.common.rxbusevent.WitnessPersonalTotalEvent
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentWitnessListBinding
import cn.com.elrotor.mobile.xhnmedia.witness.detail.WitnessDetailActivity
import cn.com.elrotor.mobile.xhnmedia.witness.home.IVideoClicked
import cn.com.elrotor.mobile.xhnmedia.witness.home.WitnessPersonalListItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * 视界视频列表，根据 uid 和 status 加载对应的视频
 */
@StabilityInferred(parameters = 0)
class WitnessPersonalListFragment : BaseMvpFragment<WitnessPersonalListPresenter>()
    , WitnessPersonalListPresenter.IWitnessListView, IVideoClicked{

    /**
     * Empty when no "uid" argument was given; this chooses the presenter constructor and the
     * extras sent in onVideoClicked.
     */
    var uid:String= "" //个人中心的用户id
    lateinit var adapter: WitnessPersonalRvAdapter

/**
 * Set in createPresenter, falling back to "0" when the argument is missing.
 */
var status="" //不同的列表状态
lateinit var binding: FragmentWitnessListBinding

/**
 * Delivered through RxBus once bindRxBus, the last step of init, has run; it reloads from the
 * first request.
 */
@Subscribe
fun onWitnessDeleted(witnessDeleteEvent: WitnessDeleteEvent) {
    presenter.requestData()
}


@Subscribe
fun onOrderRefreshed(orderRefresh: WitnessOrderRefreshEvent) {
    presenter.requestData()
}

override fun onResume() {
    super.onResume()
    // The like states are read again on every resume, including the first.
    this.presenter.loadLikeStates()
}

override fun onDestroyView() {
    super.onDestroyView()
    this.presenter.unbind()
}

override fun showItems(items: List<BaseViewModel>?) {
    // The total event is posted after the items are replaced, so listeners read videoCount and
    // isVip for this load.
    this.adapter.setItems(items)
    RxBus.getInstance()
        .post(
            WitnessPersonalTotalEvent(
                presenter.videoCount,
                presenter.isVip(),
                presenter.status
            )
        )
    // Both the header and the footer are finished, because either a refresh or a load-more may
    // have started the request.
    hideEmpty()
    hideLoading()
    hideError()
    binding.smartRefreshLayout.finishRefresh()
    binding.smartRefreshLayout.finishLoadMore(true)
}

override fun createPresenter(): WitnessPersonalListPresenter {
    // Arguments are read here rather than in init, because the presenter needs uid and status when
    // it is built.
    uid= arguments?.getString("uid")?:""
    status= arguments?.getString("status") ?: "0"

    return if (!TextUtils.isEmpty(uid)) {
        WitnessPersonalListPresenter(status,uid)
    } else {
        WitnessPersonalListPresenter(status)
    }
}

override fun setContentView(): Int {
    return R.layout.fragment_witness_list
}

override fun getDataBindingView(container: ViewGroup?): View {
    // binding is assigned here, and every other method reaches the views through it.
    binding = DataBindingUtil.inflate(mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.fragment_witness_list, container, false);
    return binding.root
}


fun initRefreshLayout() {
    if (ComposeBaseApplication.isChannelNine) {
        val vocRefreshHeader = ClassicsHeader(mContext)
        // The accent color comes from the gray resource, and the header is set only on the
        // isChannelNine build.
        vocRefreshHeader.setPrimaryColors(
            Color.parseColor("#00000000"),
            mContext.getResources().getColor(R.color.gray)
        )
        binding.smartRefreshLayout.setRefreshHeader(vocRefreshHeader)
    }

    initTips(
        binding.smartRefreshLayout
    ) { this.reloadListWithRefresh() }

    binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->  this.onRefreshAction(refreshLayout)  }                        //设置下拉刷新监听器
    binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout -> this.onLoadMoreAction(refreshLayout) }                        //设置加载监听器

    // The footer is cast to ClassicsFooter, and a finish duration of 0 closes it without delay.
    if (binding.smartRefreshLayout.getRefreshFooter() != null) {
        (binding.smartRefreshLayout.getRefreshFooter() as ClassicsFooter).setFinishDuration(0)
    }
}

fun onLoadMoreAction(refreshLayout: RefreshLayout?) {
    presenter.loadNextPage()
}

fun onRefreshAction(refreshLayout: RefreshLayout?) {
    reloadList()
    // Load-more is turned back on here because showNoMore turns it off.
    binding.smartRefreshLayout.setEnableLoadMore(true)
}

override fun showError(error: String?) {
    // The footer is finished as failed, and a toast appears only when the message is non-empty.
    binding.smartRefreshLayout.finishLoadMore(false)
    if (!TextUtils.isEmpty(error)) MyToast.show(
        getContext(),
        error
    )
}

override fun showEmptyError(error: String?) {
    binding.smartRefreshLayout.finishRefresh()
    // This calls the base class's two-argument showError, not the String overload above.
    showError(true, error)
}

override fun showNoMore() {
    binding.smartRefreshLayout.finishLoadMore(true)
    // Load-more stays off until onRefreshAction or reloadListWithRefresh turns it back on.
    binding.smartRefreshLayout.setEnableLoadMore(false)

    MyToast.show(getContext(), getString(R.string.no_more_data))
}


/**
 * Only the refresh header is finished here, and an empty message shows no toast.
 */
override fun showLoadMoreError(error: String?) {
    binding.smartRefreshLayout.finishRefresh()
    if (!TextUtils.isEmpty(error)) MyToast.show(
        getContext(),
        error
    )
}

override fun onVideoClicked(currentPosition: Int) {
    val intent = Intent(this.mContext, WitnessDetailActivity::class.java)
    // A non-empty uid marks the call as coming from the personal page and passes the uid.
    // Otherwise the call is flagged as coming from manage.
    if (!TextUtils.isEmpty(uid)) {

        intent.putExtra("isFromPersonal", true)
        intent.putExtra("uId", uid)
    } else intent.putExtra("isFromManage", true)
    intent.putExtra("status", status)
    intent.putExtra("index", "" + currentPosition) //视频列表中哪个一视频位置
    intent.putExtra("rTime", "" + presenter.lastTime)
    intent.putExtra(
        "videoList",
        this.presenter.witnesses
    )
    // The page number is sent as a string of at least "1": pageNumber 0 or less gives "1", and 3
    // gives "3".
    if (presenter.pageNumber <= 0) intent.putExtra("page", "1") else intent.putExtra(
        "page",
        "" + presenter.pageNumber
    ) //请求显示的第几页
    intent.putExtra("rTime", "" + presenter.lastTime)
    intent.putExtra(
        "videoList",
        this.presenter.witnesses
    )
    startActivity(intent)
}

/**
 * initRecyclerView runs before presenter.load() in initTipsAndLoad, so the lateinit adapter exists
 * when showItems fills it.
 */
override fun init() {
    initRefreshLayout();
    initRecyclerView();
    initTipsAndLoad();
    bindRxBus();
}

override fun isUserDataBinding(): Boolean {
    return true;
}

override fun showEmpty() {
    showEmpty(R.mipmap.tips_no_witness_my);
}

fun reloadList() {
    presenter.requestData()
}

fun reloadListWithRefresh() {
    presenter.requestData()
    binding.smartRefreshLayout.setEnableLoadMore(true)
}

fun initRecyclerView() {
    // The span count of 2 matches the decoration's column count of 2, with spacing from the x2
    // dimension.
    binding.recyclerView.setLayoutManager(GridLayoutManager(getContext(), 2))
    binding.recyclerView.addItemDecoration(
        WitnessPersonalListItemDecoration(
            mContext.getResources()
                .getDimensionPixelOffset(R.dimen.x2), 2
        )
    )
    // The adapter is handed presenter.items, the same list the presenter holds.
    this.adapter =
        WitnessPersonalRvAdapter(
            this@WitnessPersonalListFragment.presenter.items,
            this
        )
    binding.recyclerView.setAdapter(adapter)
}



fun initTipsAndLoad() {
    initTips(binding.smartRefreshLayout) { this.reloadList() }
    // The tips view gets extra bottom padding from the x200 dimension before the first load
    // starts.
    tips.setPaddingBottom(resources.getDimensionPixelOffset(R.dimen.x200))
    presenter.load()
}

}
