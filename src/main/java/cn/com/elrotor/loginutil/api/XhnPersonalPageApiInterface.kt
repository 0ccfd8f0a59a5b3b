/*
 * Declares two suspend Retrofit GET endpoints: one for the user section and one for a user's
 * personal page. Arguments go out as query parameters, a null one is left out, and bodies come
 * back wrapped in NetworkResponse.
 */
package cn.com.elrotor.loginutil.api

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.loginutil.bean.PersonalPageBeanForRmt
import cn.com.elrotor.loginutil.bean.SectionBean
import retrofit2.http.GET
import retrofit2.http.Query

interface XhnPersonalPageApiInterface {
    /**
     * 个人
     */
    @GET("v5/user/index")
    suspend fun getUserIndex(
        @Query("appid") appId: String?,
    ): NetworkResponse<SectionBean>

    /**
     * 个人主页
     */
    @GET("v5/user/get_user_data")
    suspend fun getUserData(
        @Query("uid") uid: String?,
        @Query("appid") appId: String?,
    ): NetworkResponse<PersonalPageBeanForRmt>
}
