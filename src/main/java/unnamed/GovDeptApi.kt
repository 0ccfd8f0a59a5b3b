/*
 * Builds query maps and starts network requests for three kinds of department data: department
 * lists, one department's news by page, and department categories. Each method starts from the
 * mutable map returned by ApixhncloudApi.getAppIdParams and adds its own parameters. It then gets
 * a GovDeptApiInterface service from ApixhncloudApi.createService6 and subscribes the caller's
 * observer to the returned Observable. Nothing is returned, so results and errors reach only the
 * observer. The companion object keeps no state, so the methods can be called in any order.
 */
package unnamed

import android.text.TextUtils

import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptListPackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptNewsListPackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptTypePackage

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GovDeptApi {

    //---加载部门列表页部门分类列表页面信息
    companion object {
        /**
         * Results arrive on the main thread; the request runs on the scheduler from
         * Schedulers.io().
         */
        fun getDeptList(type: String, // 部门分类 ID
                         parent_id: String,
                         level: String,
                         show_all: String,
                         gov_ids: String,
                         observer: Observer<DeptListPackage>)
        {
            val map = ApixhncloudApi.getAppIdParams()
            // An empty type, parent_id, level or gov_ids is left out of the query rather than sent
            // as a blank value.
            if (!TextUtils.isEmpty(type))
                map["type"] = type
            if (!TextUtils.isEmpty(parent_id))
                map["parent_id"] = parent_id
            if (!TextUtils.isEmpty(level))
                map["level"] = level
            if (!TextUtils.isEmpty(gov_ids))
                map["gov_ids"] = gov_ids
            // page_size is always sent as "999". show_all goes out under the key showAll even when
            // it is empty, unlike the four optional fields above.
            map["page_size"] = "999"
            map["showAll"] = show_all
            // A new service is created on every call, not cached.
            val api = ApixhncloudApi.createService6(GovDeptApiInterface::class.java)
            api.getGovLists(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

        /**
         * gov_id and page are added without emptiness checks, so blank values are still sent; the
         * observer here is a BaseObserver rather than a plain Observer.
         */
        fun getDeptNews(gov_id: String, page: String, observer: BaseObserver<DeptNewsListPackage>) {
            val map = ApixhncloudApi.getAppIdParams()
            map["gov_id"] = gov_id
            map["page"] = page
            val api = ApixhncloudApi.createService6(GovDeptApiInterface::class.java)
            api.getGovNews(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

        /**
         * Sends only the parameters from getAppIdParams, with nothing added.
         */
        fun getDeptTypes(observer: Observer<DeptTypePackage>) {
            val map = ApixhncloudApi.getAppIdParams()

            val api = ApixhncloudApi.createService6(GovDeptApiInterface::class.java)
            api.getGovTypeList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }
}
