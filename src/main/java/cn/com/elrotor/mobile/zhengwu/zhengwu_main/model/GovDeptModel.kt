/*
 * Fetches government department data (department lists, department types and department news)
 * through GovDeptApi and relays each outcome to a caller's BaseCallbackInterface. Every method
 * passes an anonymous NetworkObserver, built with this model as its argument, and that observer is
 * the only link between the network layer and the caller. A result package goes to onSuccess
 * followed by onFinish. A BaseBean result is wrapped in a YongXingDeptPackage and handed to
 * onFailure, and the observer's own onFinish is forwarded unchanged. The callback is typed Any, so
 * callers tell outcomes apart by which callback method runs and cast the value themselves.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.model

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.network.observer.NetworkObserver
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptListPackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptNewsListPackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptTypePackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.YongXingDeptPackage

import unnamed.GovDeptApi

class GovDeptModel : BaseModel() {
    /**
     * 获取部门列表
     */
    fun loadDeptList(type: String,
                     parent_id: String,
                     level: String,
                     show_all: String,
                     gov_ids: String, callbackInterface: BaseCallbackInterface<Any>) {
        // The five filter strings are forwarded by position in the order type, parent_id, level,
        // show_all, gov_ids, so this order must match getDeptList's parameters.
        GovDeptApi.instance.getDeptList(
                type, parent_id, level, show_all, gov_ids,
                object : NetworkObserver<DeptListPackage>(this) {
                    override fun onSuccess(data: DeptListPackage) {
                        callbackInterface.onSuccess(data)
                        callbackInterface.onFinish()
                    }

                    // The bean is declared nullable here and is wrapped without a null check, so
                    // YongXingDeptPackage receives whatever the observer delivers, null included.
                    override fun onBeanResult(bean: BaseBean?) {
                        var yxdp = YongXingDeptPackage(bean)
                        callbackInterface.onFailure(yxdp)
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                }
        )
    }

    /**
     * 获取部门类型
     */
    fun loadDeptTypes(callbackInterface: BaseCallbackInterface<Any>) {
        // Takes no filters; the callback is the only input.
        GovDeptApi.instance.getDeptTypes(
                object : NetworkObserver<DeptTypePackage>(this) {
                    override fun onSuccess(data: DeptTypePackage) {
                        callbackInterface.onSuccess(data)
                        callbackInterface.onFinish()
                    }

                    override fun onBeanResult(bean: BaseBean?) {
                        var yxdp = YongXingDeptPackage(bean)
                        callbackInterface.onFailure(yxdp)
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                }
        )
    }

    /**
     * 获取部门动态
     */

    fun loadDeptNews(govId: String, page: String, callbackInterface: BaseCallbackInterface<Any>) {
        // govId and page are passed through as strings without parsing or validation.
        GovDeptApi.instance.getDeptNews(
                govId, page,
                object : NetworkObserver<DeptNewsListPackage>(this) {
                    override fun onSuccess(data: DeptNewsListPackage) {
                        callbackInterface.onSuccess(data)
                        callbackInterface.onFinish()
                    }

                    // This override takes a non-null BaseBean, unlike the other two methods, but
                    // the wrapping into YongXingDeptPackage and the hand-off to onFailure are the
                    // same.
                    override fun onBeanResult(error: BaseBean) {
                        var yxdp = YongXingDeptPackage(error)
                        callbackInterface.onFailure(yxdp)
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                }
        )
    }
}
