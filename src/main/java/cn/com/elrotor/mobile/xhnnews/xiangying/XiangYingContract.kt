/*
 * Defines the view, presenter and model contract for the home screen. The View shows progress and
 * errors and navigates with a BaseRouter. The Presenter loads data, exposes the head and list item
 * collections, and handles item clicks by position. The Model loads, stores, updates and processes
 * a XiangYingPackage; loadPackage can return null.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XY_home_head
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XY_home_item
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingPackage

import java.util.ArrayList

class XiangYingContract {
    interface View: BaseViewInterface {
        fun showProgress()
        fun navigate(router: BaseRouter)
        fun hideProgress()
        fun showError2()
        fun showError(showErrorView: Boolean, errorStr: String?)
    }
    interface Presenter: BasePresenterInterface<View> {
        fun onItemClick(position: Int)
        fun getListData(): ArrayList<XY_home_item>
        fun getHeadData(): ArrayList<XY_home_head>
        fun loadData()
    }
    interface Model {
        fun loadPackage(): XiangYingPackage?
        fun storePackage(data: XiangYingPackage)
        fun updatePackage(data: XiangYingPackage)

        fun processPackage(xiangYingPackage: XiangYingPackage): XiangYingPackage
    }
}
