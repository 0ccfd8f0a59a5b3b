/*
 * Shows a paged, pull-to-refresh list of XYShowValue items for one classId, and lets the user open
 * an item's router or go to XiangYingSubmitActivity to post. onCreate binds the layout, then
 * initData reads the intent extras and creates the presenter, then initViews wires up the list;
 * the callbacks in initViews use presenter!!, so this order is needed. The presenter is asked for
 * pages through loadPageData and answers through showData, appendData, showError and
 * finishRefresh. The page field is shared by the refresh, retry and load-more callbacks.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityXiangyingShowBinding
import cn.com.elrotor.mobile.xhnnews.xiangying.XiangYingShowContract
import cn.com.elrotor.mobile.xhnnews.xiangying.adapter.XYShowRvAdapter
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingShowBean.XYShowDataBean.XYShowValue
import cn.com.elrotor.mobile.xhnnews.xiangying.presenter.XiangYingShowPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.jetbrains.anko.internals.AnkoInternals

class XiangYingShowActivity : BaseSlideBackActivity(), XiangYingShowContract.View, View.OnClickListener {

    var presenter: XiangYingShowPresenter? = null
    lateinit var mRvAdapter: XYShowRvAdapter
    lateinit var dataBinding: ActivityXiangyingShowBinding

    private var title : String = ""
    var classId : String = ""
    /**
     * Page to request next: the refresh and retry callbacks reset it to 1, load-more raises it,
     * and a failed load can lower it again.
     */
    private var page = 1
    /**
     * Only passed on to XiangYingSubmitActivity; loading uses classId instead.
     */
    private var columnId = ""

    private fun initData() {
        // Looks up a view with findViewById, so it must run after setContentView in onCreate.
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(
            this, true, false,
            findViewById<View>(R.id.activity_xiangying_show_ll)
        )
        presenter = XiangYingShowPresenter(this)
        classId = intent.getStringExtra("classId") ?: ""
        columnId = intent.getStringExtra("columnId") ?: ""
        title = intent.getStringExtra("title") ?: ""
        //保底不为空值
        if(TextUtils.isEmpty(columnId)){
            columnId = "xhn_2736"
        }

        // Retry action: resets to page 1 and reloads for classId, the same steps as
        // pull-to-refresh.
        initTips(dataBinding.recyclerView) {
            page = 1
            presenter!!.loadPageData(page, classId)
        }

    }

    private fun initViews() {
        //右边的隐藏
        findViewById<View>(R.id.common_right).visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(title)) {
            findViewById<VocTextView>(R.id.common_center).setText(title)
        }
        findViewById<View>(R.id.common_left).setOnClickListener(this)
        findViewById<View>(R.id.xiangying_show_publish).setOnClickListener(this)
        dataBinding.smartRefreshLayout.S(false)
        dataBinding.smartRefreshLayout.F0 {
            page = 1
            presenter!!.loadPageData(page, classId)
        }
        mRvAdapter = XYShowRvAdapter(R.layout.xiangying_show_item, ArrayList(), this)
        mRvAdapter.Q1({
            // The page is raised before the request, and showError may lower it again, so a failed
            // page is asked for once more.
            page++
            presenter!!.loadPageData(page, classId)
        }, dataBinding.recyclerView)
        mRvAdapter.e1(1)
        dataBinding.recyclerView.setHasFixedSize(true)
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            addOnItemTouchListener(object : OnItemClickListener() {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                    // Only the child with id xiangying_show_item_zan_ll is handled, and taps on
                    // other child views do nothing; the presenter receives the item, the tapped
                    // view and the adapter.
                    when (view!!.id) {
                        R.id.xiangying_show_item_zan_ll -> {
                            val value = adapter.data[position] as XYShowValue
                            presenter!!.onValueClick(value, view, adapter as XYShowRvAdapter)
                        }
                    }
                }

                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Skips the tap when the list holds no data, so adapter.data[position] is
                    // never read from an empty list.
                    if (adapter.data.isNotEmpty()) {
                        val value = adapter.data[position] as XYShowValue
                        // The item's openPl flag is cleared before routing, then value.vhits and
                        // the row view are passed to increaseViewCount for this position.
                        value.setOpenPl(false)
                        IntentUtil.startRouter(mContext, value.router)
                        mRvAdapter.increaseViewCount(position, value.vhits, view)
                    }
                }
            })
            adapter = mRvAdapter
        }

        dataBinding.smartRefreshLayout.i0()
    }

    override fun finishRefresh() {
        mRvAdapter.t1(false)
        // Called by the presenter when there is nothing more to load, and shows a toast.
        MyToast.show(mContext, "没有更多了")
    }

    override fun showData(data: List<XYShowValue>) {
        mRvAdapter.D(data)
    }

    override fun showError() {
        if (dataBinding.smartRefreshLayout.d()) {
            dataBinding.smartRefreshLayout.C()
        }
        if (mRvAdapter.Q0()) {
            mRvAdapter.U0()
        }
    }

    override fun showError(showErrorView: Boolean, errorStr: String?) {
        // The single-Boolean showError receives whether the adapter holds no items, then errorStr
        // is toasted and may be null.
        showError(mRvAdapter.data.isEmpty())
        MyToast.show(mContext, errorStr)
        if (mRvAdapter.Q0()) {
            // Undoes the page++ from the load-more callback, so the next load-more asks for the
            // same page again.
            page--
            mRvAdapter.X0()
        }
    }

    override fun appendData(data: List<XYShowValue>) {
        mRvAdapter.H1(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 请求1001返回成功时打开提交页面
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Opens the submit screen with the same extras as the publish button does.
            AnkoInternals.internalStartActivity(this, XiangYingSubmitActivity::class.java, arrayOf(
                Pair("title", title),
                Pair("columnId", columnId)
            ))
        }
        // super runs for every request code, 1001 included.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.common_left -> {
                finish()
            }
            R.id.xiangying_show_publish -> {
                AnkoInternals.internalStartActivity(this, XiangYingSubmitActivity::class.java, arrayOf(
                    Pair("title", title),
                    Pair("columnId", columnId)
                ))
                // Tracks the publish tap with the title, which is empty when the intent had no
                // title extra.
                Monitor.getInstance().trackEvent("xiangying_bigpicture_publish", hashMapOf("xiangying_title" to  title))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData, because initTips reads dataBinding.recyclerView
        // there.
        dataBinding = ActivityXiangyingShowBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        initData()
        // Runs after initData because its refresh and load-more callbacks dereference presenter,
        // which initData creates.
        initViews()
    }
}
