/*
 * Declares the Retrofit PUT endpoint comment/newsupdate, which sends the map as form fields.
 * addZan uses it for non-media ids outside channel nine.
 */
package cn.com.elrotor.mobile.xhnnews.detail.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT

interface XhnapiNewsDetailApiInterface {
    /**
     * 更新稿件评论
     */
    @FormUrlEncoded
    @PUT("comment/newsupdate")
    fun updateNewsComment(@FieldMap params: Map<String, String>):  Observable<VocBaseResponse>
}
