/*
 * Fetches a department list through GovDeptApi.getDeptList and shows it in one RecyclerView, in
 * one of three modes chosen from the fragment arguments. With isBaoLiao false it is a browse grid,
 * and a tap opens a web page or a description screen. With isBaoLiao true and an empty gov_ids,
 * the same grid returns the tapped department to GovDeptActivity. With a non-empty gov_ids, a
 * linear select list returns it to SelectGovDeptActivity instead. onViewCreated must read the
 * arguments before initListeners builds the adapter for the mode and sends the first request.
 * Every request reports to deptListCallBack, which stores the list in deptList so the search box
 * can filter it.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.fragment.BaseFragment
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.zhengwu.R
import cn.com.elrotor.mobile.zhengwu.databinding.FragmetGovDeptListBinding
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.GovDeptActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.GovDeptDescActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.SelectGovDeptActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter.GovDeptListAdapter
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter.SelectGovDeptListAdapter
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptListPackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget.GridDividerDecoration
import org.jetbrains.anko.startActivity
import unnamed.GovDeptApi

class GovDeptFragment : BaseFragment() {
    @JvmField
    var govType: String = ""

    @JvmField
    var level: String = ""

    @JvmField
    var parentId: String = ""

    @JvmField
    var title: String = ""

    /**
     * True when the fragment is picking a department for a complaint, so a tap returns the
     * department as an activity result instead of opening its page.
     */
    internal var isBaoLiao: Boolean = false

    /**
     * 非空时显示选择列表
     */
    internal var govIds: String = ""
    /**
     * Set in onCreateView; because it is lateinit, any access before that throws.
     */
    internal lateinit var viewBinding: FragmetGovDeptListBinding
    /**
     * Holds the unfiltered list from the latest response. The search box filters this list and
     * restores it when the box is cleared.
     */
    var deptList: ArrayList<DeptListPackage.DataListBean> = ArrayList()
    /**
     * Only one of mAdapter and mSelectAdapter is created, depending on the mode. Every use in this
     * class picks the adapter with the same isBaoLiao/govIds test that decided which one to
     * create.
     */
    internal lateinit var mAdapter: GovDeptListAdapter

    internal lateinit var mSelectAdapter: SelectGovDeptListAdapter

    /**
     * Keeps, in deptList order, the beans whose gov_name contains keyWord; the match is
     * case-sensitive. For example, the keyword 交通 keeps 交通局 and drops 教育局. It returns a new list,
     * so deptList itself is left unchanged.
     */
    internal fun filterDeptList(keyWord: String): ArrayList<DeptListPackage.DataListBean> {
        val list: ArrayList<DeptListPackage.DataListBean> =
            ArrayList<DeptListPackage.DataListBean>()
        for (bean in deptList) {
            val gov_name = bean.gov_name
            if (gov_name.contains(keyWord)) {
                list.add(bean)
            }
        }
        return list
    }

    /*
      部门列表接口
     */
    var deptListCallBack: MvvmNetworkObserver<DeptListPackage> =

        object : MvvmNetworkObserver<DeptListPackage> {
            override fun onData(data: DeptListPackage?, isFromCache: Boolean) {
                (data as DeptListPackage).let {
                    // data!! assumes the response always carries the nested data object. The list
                    // is saved to deptList before it is shown, so later searches filter the newest
                    // response.
                    it.data!!.data.also {
                        deptList = it
                    }.also {
                        // The non-empty and empty branches both call setNewData on the same
                        // adapter. They differ only in that the empty branch then checks whether
                        // to call showEmpty.
                        if (it.size > 0) {
                            if (!isBaoLiao) {
                                mAdapter.setNewData(it)
                            } else {
                                if (!TextUtils.isEmpty(govIds)) {
                                    mSelectAdapter.setNewData(it)
                                } else {
                                    mAdapter.setNewData(it)
                                }
                            }
                        } else {
                            //显示空布局
                            if (!isBaoLiao) {
                                // The active adapter is cleared first, so an empty response after
                                // a successful one removes the earlier rows and shows the empty view.
                                mAdapter.setNewData(it)
                                if (mAdapter.data.size <= 0) {
                                    showEmpty()
                                }
                            } else {
                                if (!TextUtils.isEmpty(govIds)) {
                                    mSelectAdapter.setNewData(it)
                                    if (mSelectAdapter.data.size <= 0) {
                                        showEmpty()
                                    }
                                } else {
                                    mAdapter.setNewData(it)
                                    if (mAdapter.data.size <= 0) {
                                        showEmpty()
                                    }
                                }
                            }
                        }
                    }.also {
                        // Both the success path and the error path end the refresh animation only
                        // if one is running, so loads not started by pull-to-refresh are not
                        // affected.
                        if (viewBinding.smartLayout.isRefreshing()) {
                            viewBinding.smartLayout.finishRefresh()
                        }
                    }.also {
                        hideLoading()
                    }
                }
            }

            // The first argument to showError is true only when the active adapter has no rows.
            // For example, a failed refresh after 12 rows were shown passes false.
            override fun onError(e: ResponseThrowable) {
                //显示错误信息
                if (!isBaoLiao) {
                    showError(
                        mAdapter.data.size <= 0,
                        e.message
                    )
                } else {
                    if (!TextUtils.isEmpty(govIds)) {
                        showError(
                            mSelectAdapter.data.size <= 0,
                            e.message
                        )
                    } else {
                        //显示错误信息
                        showError(
                            mAdapter.data.size <= 0,
                            e.message
                        )
                    }
                }

                if (viewBinding.smartLayout.isRefreshing()) {
                    viewBinding.smartLayout.finishRefresh()
                }
                hideLoading()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // The binding is stored before returning, so onViewCreated and the network callbacks can
        // reach the views.
        viewBinding = FragmetGovDeptListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initListeners builds the adapter and sends the request using the fields
        // that initArguments fills.
        initArguments()
        initListeners()

    }

    fun initArguments() {
        // A missing argument becomes an empty string, and a missing isBaoLiao becomes false, so a
        // fragment with no arguments runs in browse mode.
        govType = (arguments?.getString("type")?:"")
        title = (arguments?.getString("titile")?:"")
        parentId = (arguments?.getString("parentId")?:"")
        level = (arguments?.getString("level")?:"")
        isBaoLiao = (arguments?.getBoolean("isBaoLiao") ?: false)
        govIds = (arguments?.getString("gov_ids") ?: "")

        // Passes initTips a lambda that repeats the list request with the current fields and logs
        // a gov_org_list event with title and gov_type.
        initTips(viewBinding.siteRv) {
            GovDeptApi.getDeptList(
                govType, parentId, level, if (isBaoLiao) "1" else "0",
                govIds, BaseObserver(null, deptListCallBack)
            )
            Monitor.getInstance().onEvent("gov_org_list", Monitor.buildParams(Pair("title", title), Pair("gov_type", govType)))
        }
    }

    /**
     * 加载部门列表
     */
    fun initGovList() {
        viewBinding.siteRv.setHasFixedSize(true)
        // Channel 47 gets a one-column list of item_zhuzhouxinqu_dept items. Every other channel
        // gets a three-column grid of item_yongxing_dept_for_zhengwu items.
        if (!TextUtils.equals(
                ComposeBaseApplication.getInstance()!!.channelName, "47"
            )
        ) {
            viewBinding.siteRv.layoutManager =
                GridLayoutManager(mContext, 3)
            viewBinding.siteRv.addItemDecoration(
                GridDividerDecoration(
                    GridLayoutManager.VERTICAL
                )
            )
            mAdapter = GovDeptListAdapter(R.layout.item_yongxing_dept_for_zhengwu, ArrayList())
        } else {
            viewBinding.siteRv.layoutManager =
                GridLayoutManager(mContext, 1)
            viewBinding.siteRv.addItemDecoration(
                GridDividerDecoration(
                    GridLayoutManager.VERTICAL
                )
            )
            mAdapter = GovDeptListAdapter(R.layout.item_zhuzhouxinqu_dept, ArrayList())
        }

        // The tapped row is read from adapter.data, which may hold a filtered list, so the
        // position matches the row on screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: DeptListPackage.DataListBean = adapter.data[position] as DeptListPackage.DataListBean
            if (isBaoLiao) {
                //投诉部门选择，把部门 id、name 传递到父类
                val intent = Intent()
                // In this mode the host must be GovDeptActivity, or the cast throws. The bean goes
                // back to it under the dept extra.
                intent.putExtra("dept", bean)
                (mContext as GovDeptActivity).setResult(Activity.RESULT_OK, intent)
                (mContext as GovDeptActivity).finish()
            } else {
                // A department with a gov_index_url opens that page, titled with gov_name. A
                // department without one opens GovDeptDescActivity with its name, picture and
                // intro, and only this second path logs gov_org_detail.
                if (!TextUtils.isEmpty(bean.gov_index_url)) {
                    //正常链接对接
                    SPIInstance.umengService.openWebPage(
                        ComposeBaseApplication.getInstance(),
                        bean.gov_index_url, bean.gov_name, true
                    )
                } else {
                    mContext.startActivity<GovDeptDescActivity>(
                        "gov_name" to bean.gov_name,
                        "gov_pic" to bean.gov_pic,
                        "gov_intro" to bean.gov_intro
                    )
                    Monitor.getInstance().onEvent("gov_org_detail", Monitor.buildParams(Pair("gov_id", bean.gov_id), Pair("org_name ", bean.gov_name)))
                }
            }
        }
        viewBinding.siteRv.adapter = mAdapter
        // First load for browse or complaint mode; isBaoLiao is sent as "1" or "0".
        GovDeptApi.getDeptList(
            govType,
            parentId,
            level,
            if (isBaoLiao) "1" else "0",
            govIds,
            BaseObserver(null, deptListCallBack)
        )

    }

    fun initSelectList() {
        viewBinding.siteRv.setHasFixedSize(true)
        viewBinding.siteRv.layoutManager =
            LinearLayoutManager(mContext)
        // Used only when isBaoLiao is true and gov_ids is not empty. A tap returns the dept to
        // SelectGovDeptActivity, which must be the host activity in this mode, or the cast throws.
        mSelectAdapter = SelectGovDeptListAdapter(R.layout.item_wz_type_layout, ArrayList())
        mSelectAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DeptListPackage.DataListBean
            val intent = Intent()
            intent.putExtra("dept", bean)
            (mContext as SelectGovDeptActivity).setResult(Activity.RESULT_OK, intent)
            (mContext as SelectGovDeptActivity).finish()
        }
        viewBinding.siteRv.adapter = mSelectAdapter
        GovDeptApi.getDeptList(
            govType,
            parentId,
            level,
            if (isBaoLiao) "1" else "0",
            govIds,
            BaseObserver(null, deptListCallBack)
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    fun initListeners() {
        viewBinding.searchEt.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The clear button shows only while the box has text; INVISIBLE keeps its space in
                // the layout.
                viewBinding.tvStatusTip.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                // Every keystroke refills the active adapter: a non-empty query shows
                // filterDeptList's result, and an empty one restores the full deptList.
                if (isBaoLiao && !TextUtils.isEmpty(govIds)) {
                    mSelectAdapter.setNewData(if (s.isNotEmpty()) filterDeptList(s.toString()) else deptList)
                    mSelectAdapter.notifyDataSetChanged()
                } else if (s.isNotEmpty()) {
                    var filterList:  ArrayList<DeptListPackage.DataListBean>? = filterDeptList(s.toString())
                    mAdapter.setNewData(
                        filterList
                    )
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.setNewData(deptList)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
        //删除当前编辑框中
        viewBinding.tvStatusTip.setOnClickListener { viewBinding.searchEt.setText("") }
        // The refresh handler is set before initGovList or initSelectList sends the first request.
        initRefresh()

        // This mode choice must match the branches in deptListCallBack and onTextChanged, because
        // each of them touches only the adapter created here.
        if (!isBaoLiao) {
            initGovList()
        } else {
            if (!TextUtils.isEmpty(govIds)) {
                initSelectList()
            } else {
                initGovList()
            }
        }
    }

    /**
     * 下拉刷新
     */
    fun initRefresh() {
        // Load-more is turned off, so pull-to-refresh is the only way to reload the list by
        // gesture.
        viewBinding.smartLayout.setEnableLoadMore(false)
        // If the search box held text, clearing it first restores the full deptList through the
        // text watcher. The new request then replaces the list through deptListCallBack.
        viewBinding.smartLayout.setOnRefreshListener { refreshLayout ->
            viewBinding.searchEt.setText("")
            GovDeptApi.getDeptList(
                govType,
                parentId,
                level,
                if (isBaoLiao) "1" else "0",
                govIds,
                BaseObserver(null, deptListCallBack)
            )
        }

    }
}
