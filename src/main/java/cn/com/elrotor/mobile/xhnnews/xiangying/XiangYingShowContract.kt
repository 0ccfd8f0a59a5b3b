/*
 * Defines the contract for a paged list screen. The Presenter loads one page for a class id. The
 * Model flattens a XiangYingShowBean into a list of nullable show values. The View then either
 * replaces its items with showData or adds to them with appendData, and afterwards ends the
 * refresh or shows an error.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface
import cn.com.elrotor.mobile.xhnnews.xiangying.adapter.XYShowRvAdapter
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingShowBean

class XiangYingShowContract {
    interface Model {
        fun mapShowValues(data: XiangYingShowBean): List<XiangYingShowBean.XYShowDataBean.XYShowValue?>
    }

    interface Presenter : BasePresenterInterface<View> {
        fun loadPageData(page: Int, classId: String)

        fun onValueClick(map: XiangYingShowBean.XYShowDataBean.XYShowValue, view: android.view.View, adapter: XYShowRvAdapter)
    }

    interface View : BaseViewInterface {
        fun showData(data: List<XiangYingShowBean.XYShowDataBean.XYShowValue?>)
        fun finishRefresh()
        fun appendData(data: List<XiangYingShowBean.XYShowDataBean.XYShowValue?>)

        fun showError()
    }
}
