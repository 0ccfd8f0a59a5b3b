/*
 * Declares the Retrofit GET endpoints for department news, department lists and department
 * category types. Each query map entry is sent as a URL query parameter, and each call returns an
 * RxJava Observable of the parsed package.
 */
package unnamed

import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptListPackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptNewsListPackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptTypePackage

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface GovDeptApiInterface {
    @GET(value = "gov/getgovnews")//加载部门详情页最新动态
    fun getGovNews(@QueryMap options: Map<String,String>): Observable<DeptNewsListPackage>

    @GET("gov/getlists")
    fun getGovLists(@QueryMap map: Map<String, String>): Observable<DeptListPackage>

    @GET("gov/gettypelist")
    fun getGovTypeList(@QueryMap map: Map<String, String>): Observable<DeptTypePackage>
}
