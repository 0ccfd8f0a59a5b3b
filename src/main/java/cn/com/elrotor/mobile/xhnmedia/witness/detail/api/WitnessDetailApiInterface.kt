/*
 * Declares a Retrofit upvote for a short video in two variants, a plain path and a "v5/" path,
 * each posting `map` as form fields and returning a VocBaseResponse Observable.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.api

import cn.com.elrotor.composebase.network.beans.VocBaseResponse

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WitnessDetailApiInterface
{
    @POST("shortvideo/shortVideoUp")
    @FormUrlEncoded
    fun upvoteShortVideo(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>

    @POST("v5/shortvideo/shortVideoUp")
    @FormUrlEncoded
    fun upvoteShortVideoV5(@FieldMap map: Map<String, String>): Observable<VocBaseResponse>
}
