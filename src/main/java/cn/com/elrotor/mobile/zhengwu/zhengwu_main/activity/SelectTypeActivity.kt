/*
 * Lets the user pick a question type from a list fetched through ZhengWuApi and hands the chosen
 * item back to the caller. onCreate runs initData before initView, because the request sent in
 * initView uses appId and the callback reads typeIds, both set in initData. Results reach
 * mTypeCallbackInterface, which fills the adapter, filtering by typeIds when any are given, or
 * shows the empty or error state. Tapping a row returns that item with RESULT_OK and closes the
 * screen.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.zhengwu.R
import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApi
import cn.com.elrotor.mobile.zhengwu.databinding.ActivitySelectTypeBinding
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter.SelectTypeListAdapter
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WenZhengTypePackage

class SelectTypeActivity : BaseSlideBackActivity(), View.OnClickListener {
    lateinit var viewBinding: ActivitySelectTypeBinding
    /**
     * Filled from the appid string resource in initData and sent with every type request.
     */
    var appId = ""
    // 过滤的type ids，如果为空则不过滤，以逗号隔开
    var typeIds = ""

    private val mAdapter: SelectTypeListAdapter by lazy {
        SelectTypeListAdapter(R.layout.item_wz_type_layout, ArrayList())
    }

    /**
     * Keeps the order of list, not of typeIds: with typeIds "3,5" and list ids [5,1,3] the result
     * is [5,3]. If typeIds is empty, the result is empty too.
     */
    private fun filterByTypeIds(list: ArrayList<WenZhengTypePackage.DataListBean>): ArrayList<WenZhengTypePackage.DataListBean> {
        val tempList = ArrayList<WenZhengTypePackage.DataListBean>()
        if (!TextUtils.isEmpty(typeIds)) {
            val ids = typeIds.split(",")
            for (index in list.indices) {
                ids.forEach {
                    if(TextUtils.equals(list[index].id, it)) {
                        tempList.add(list[index])
                    }
                }
            }
        }
        return tempList
    }

    /**
     * isFromCache is ignored, so cached and network data are handled the same way.
     */
    val mTypeCallbackInterface = object : MvvmNetworkObserver<WenZhengTypePackage> {
        override fun onData(value: WenZhengTypePackage, isFromCache: Boolean) {

            // data.data may be null; that case is shown as empty.
            val list = value.data.data
            // 如果设置了typeids，则使用这个过滤
            if (!list.isNullOrEmpty()) {
                // If no item matches the filter, the adapter gets an empty list and showEmpty is
                // not called.
                if (!TextUtils.isEmpty(typeIds)) {
                    mAdapter.setNewData(filterByTypeIds(list))
                }else {
                    mAdapter.setNewData(list)
                }
            } else {
                // 无数据
                showEmpty()
            }
        }

        // The error message is shown both as a toast and in the error view.
        override fun onError(e: ResponseThrowable) {
            MyToast.show(mContext, e.message)
            showError(true, e.message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_left -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySelectTypeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The status bar is fitted against top_bar, looked up by id rather than through the
        // binding.
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.top_bar))
        initData()
        initView()
    }

    private fun initData() {
        appId = resources.getString(R.string.appid)
        // 获取参数
        typeIds = intent.getStringExtra("type_ids") ?: ""
        // The retry action sends the same request as initView, with the same callback.
        initTips(viewBinding.mRecyclerView) {
            // 重试
            ZhengWuApi.getWenZhengTypes(appId, BaseObserver(null, mTypeCallbackInterface))
        }

    }

    private fun initView() {
        initCommonTitleBar("选择类型", this)
        viewBinding.mRecyclerView.setHasFixedSize(true)
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The clicked item is put in the result intent under "type", so the caller reads it from
        // the result data; putExtra needs it to be Parcelable or Serializable.
        mAdapter.setOnItemClickListener { baseAdapter, _, position ->
            val item = baseAdapter.data[position] as WenZhengTypePackage.DataListBean
            val intent = Intent()
            intent.putExtra("type", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewBinding.mRecyclerView.adapter = mAdapter
        // First load; the list is filled only when mTypeCallbackInterface receives data.
        ZhengWuApi.getWenZhengTypes(appId, BaseObserver(null, mTypeCallbackInterface))
    }
}
