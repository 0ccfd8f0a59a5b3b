/*
 * Shows a pull-to-refresh list of complaints whose kind comes from the "type" intent extra, one of
 * the five TYPE_ constants. onCreate reads the extras, the view model is built from type, areaId
 * and realmId, and onViewCreated wires up the list, the refresh and load-more gestures, the filter
 * views, and the title and menu for that type. The region, realm and sort views call back into
 * this activity, which forwards each choice to the view model. Results arrive in
 * onNetworkResponded, which stops the refresh indicators and replaces the adapter's rows, and the
 * complaint button opens XiangWenComplaintTypeActivity with the stored complaint type.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.list

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.common.selectview.realm.ComplaintRealmSelectView
import cn.com.elrotor.mobile.xiangwen.common.selectview.region.ComplaintRegionSelectView
import cn.com.elrotor.mobile.xiangwen.common.sortview.ComplaintComplaintSortView
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenComplaintListBinding
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.jetbrains.anko.internals.AnkoInternals

/**
 *
 * 投诉列表
 */
class XiangWenComplaintListActivity : MvvmActivity<ActivityXiangWenComplaintListBinding, ComplaintListViewModel, BaseViewModel>(),
    View.OnClickListener,
    ComplaintRegionSelectView.RegionCallBack,
    ComplaintRealmSelectView.RealmCallBack,
    ComplaintComplaintSortView.SortCallBack {

    /**
     * Values of the "type" extra; ComplaintListModel compares against the same constants to choose
     * which list request to send.
     */
    companion object {
        /**
         * 全部投诉
         */
        const val TYPE_ALL = 0

        /**
         * 市州投诉
         */
        const val TYPE_REGION = 1

        /**
         * 精选投诉
         */
        const val TYPE_SELECTED = 2

        /**
         * 部门回复
         */
        const val TYPE_DEPARTMENT_REPLY = 3

        /**
         * 投诉
         */
        const val TYPE_COMPLAINT = 4
    }



    private var type = TYPE_ALL
    private var title = ""
    private var areaId = ""
    private var areaName = ""
    /**
     * Stays empty, so the view model starts with no realm filter, and a realm is applied only
     * later through onRealmSelected.
     */
    private val realmId = ""
    /**
     * Read from the intent only for TYPE_REGION, so for other types it stays true; onViewCreated
     * combines it with the type to decide whether the filter menu is shown.
     */
    private var showMenu = true
    private var adapter: ComplaintListAdapter = ComplaintListAdapter()

    /**
     * Filled in onCreate, with a fixed default when the extra is absent, and forwarded unchanged
     * when the complaint button is pressed.
     */
    private var complaintType = "" //投诉类型跳转

    /**
     * The values are captured once here; later filter changes go through the view model's setters,
     * not through these fields.
     */
    override fun createViewModel() = ComplaintListViewModel(type, areaId, realmId)

    /**
     * The region callback passes the chosen index to the view model as the area filter.
     */
    override fun onRegionSelected(index: Int) {
        viewModel.setAreaId(index)
    }

    override fun getImmersedTopView(): View {
        return viewDataBinding.rootLayout
    }

    override fun getLayoutId() = R.layout.activity_xiang_wen_complaint_list

    override fun getFragmentTag(): String {
        return "XiangWenComplaintListActivity"
    }

    override fun onSortSelected(sort: String) {
        // A synthetic ACTION_CANCEL ends any touch gesture the list is tracking, so a drag in
        // progress is dropped before the refresh below starts.
        viewDataBinding.recyclerview.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0
            )
        )
        // The sort view's string is passed on as the reply filter, and then a refresh is started
        // programmatically to reload with it.
        viewModel.setReply(sort)
        viewDataBinding.smartRefreshLayout.autoRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                finish()
            }
            R.id.btnComplaint ->{
                // The stored complaint type is forwarded under the same "complaint_type" key it
                // was read from.
                AnkoInternals.internalStartActivity(
                    this,
                    XiangWenComplaintTypeActivity::class.java,
                    arrayOf("complaint_type" to complaintType)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so type and areaId already hold their intent
        // values by the time createViewModel can run.
        type = intent.getIntExtra("type", TYPE_ALL)
        title = intent.getStringExtra("title") ?: ""
        complaintType = intent.getStringExtra("complaint_type") ?: "xhn"
        // Area id, area name and the menu flag are taken only for the region list; every other
        // type keeps an empty area and a visible-menu default.
        if (type == TYPE_REGION) {
            areaId = intent.getStringExtra("areaId") ?: ""
            areaName = intent.getStringExtra("areaName") ?: ""
            showMenu = intent.getBooleanExtra("showMenu", true)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onNetworkResponded(sender: List<BaseViewModel>?, isDataUpdated: Boolean) {
        // Both indicators are finished on every response, even when no data changed, so neither
        // the pull nor the load-more spinner is left running; passing 0 ends the load-more without
        // delay.
        viewDataBinding.smartRefreshLayout.finishRefresh()
        viewDataBinding.smartRefreshLayout.finishLoadMore(0)
        // Rows are replaced only when isDataUpdated is true, and the adapter receives the whole
        // list, which may be null.
        if (isDataUpdated) {
            showSuccess()
            adapter.setItems(sender)
        }
    }

    override fun onViewCreated() {
        viewDataBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerview.adapter = adapter
        viewDataBinding.smartRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        viewDataBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        // The tips helper's retry action reloads through the same refresh call as the pull-down
        // gesture.
        initTips(viewDataBinding.smartRefreshLayout,
            DefaultTipsHelper.RefreshListener{
            viewModel.refresh()
        },false)
        viewDataBinding.btnRealm.setComplaintReamCallBack(this)
        viewDataBinding.btnSort.setComplaintTypeCallBack(this)
        viewDataBinding.btnSort.refreshLayout = viewDataBinding.smartRefreshLayout
        when (type) {
            // Only TYPE_ALL and TYPE_REGION register a region callback, on btnRegion and btnCity
            // respectively, and the other types register none.
            TYPE_ALL -> {
                viewDataBinding.btnRegion.setComplaintRegionCallBack(this)
                viewDataBinding.titleView.setText("全部投诉")
            }
            TYPE_REGION -> {
                viewDataBinding.btnRegion.visibility = View.GONE
                viewDataBinding.btnCity.visibility = View.VISIBLE
                viewDataBinding.titleView.setText("市州投诉")
                viewDataBinding.btnCity.setComplaintRegionCallBack(this)
                viewDataBinding.btnCity.setAreaName(areaName)
            }
            TYPE_SELECTED -> {
                viewDataBinding.titleView.setText("精选投诉")
            }
            TYPE_DEPARTMENT_REPLY -> {
                viewDataBinding.titleView.setText("部门回复")
            }
            TYPE_COMPLAINT -> {
                viewDataBinding.titleView.setText("投诉")
            }
        }
        // A non-empty title extra overrides the per-type title set above, so the when block
        // supplies only a default.
        if (!TextUtils.isEmpty(title)) {
            viewDataBinding.titleView.text = title
        }
        // The menu is hidden when showMenu is false or for the selected and department-reply
        // lists, whose requests take no filters.
        viewDataBinding.menuLl.visibility =
            if (!showMenu || type == TYPE_SELECTED || type == TYPE_DEPARTMENT_REPLY) View.GONE else View.VISIBLE
    }

    /**
     * The realm callback passes its index to the view model as the realm filter.
     */
    override fun onRealmSelected(index: Int) {
        viewModel.setRealmId(index)
    }
}
