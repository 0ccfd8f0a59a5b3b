/*
 * Shows one tab page per complaint type. onCreate inflates the tab screen, attaches its header to
 * topBar, reads classid and the title from the intent, and requests the type list. When the list
 * arrives, typeObserver builds the pager adapter from the types and links the header's tab layout
 * to the pager.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_gongkai

import android.os.Bundle
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApi
import cn.com.elrotor.mobile.zhengwu.bean.wenzheng.WZTypePackage
import cn.com.elrotor.mobile.zhengwu.databinding.ActivitySubColumnTabForZhengwuBinding
import cn.com.elrotor.mobile.zhengwu.databinding.ActivitySubColumnTabHeadForZhengwuBinding
import cn.com.elrotor.mobile.zhengwu.zhengwu_gongkai.adapter.TouSuBaoLiaoTabLayoutAdapter

/**
 * 投诉报料（/zhengwu/tousubaoliao）：每个问政类型一页 TouSuFragment，类型来自 wz/gettypelists。extras classid、title
 */
class TouSuBaoLiaoActivity : BaseSlideBackActivity() {
    lateinit var viewBinding: ActivitySubColumnTabForZhengwuBinding
    lateinit var headBinding: ActivitySubColumnTabHeadForZhengwuBinding
    var classid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySubColumnTabForZhengwuBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // attachToRoot true adds the header directly into topBar.
        headBinding = ActivitySubColumnTabHeadForZhengwuBinding.inflate(layoutInflater, viewBinding.topBar, true)
        classid = intent.getStringExtra("classid") ?: ""
        initCommonTitleBar(intent.getStringExtra("title") ?: "投诉报料") { finish() }
        // The BaseObserver gets no owner, only typeObserver, which receives the results.
        ZhengWuApi.getWzTypes(BaseObserver(null, typeObserver))
    }

    /**
     * Property initialisers run at construction, before onCreate, so this observer already exists
     * when the request starts.
     */
    private val typeObserver = object : MvvmNetworkObserver<WZTypePackage> {
        override fun onData(netWorkData: WZTypePackage, isEmpty: Boolean) {
            // With null data or types the pager keeps no adapter and no message is shown.
            val types = netWorkData.data?.types ?: return
            viewBinding.openGovernmentViewpager.adapter =
                TouSuBaoLiaoTabLayoutAdapter(supportFragmentManager, this@TouSuBaoLiaoActivity, ArrayList(types))
            headBinding.activityOpenGovernmentTabLayout.setViewPager(viewBinding.openGovernmentViewpager)
        }

        override fun onError(responseThrowable: ResponseThrowable) {
            // A failure only shows its message, and the pager stays empty.
            MyToast.show(mContext, responseThrowable.message)
        }
    }
}
