package cn.com.elrotor.mobile.xhnnews.api.xhnrmt

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.xhnnews.main.news.DingyueListBeanForRmt
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.XhnCloudZhuanti
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt.XhnRmtZhuanti
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints returning NetworkResponse, so callers branch on success or error types rather
 * than catching exceptions.
 */
interface XhnRmtKotlinApiInterface {

	//获取栏目数据
	@GET("v5/app/getmenu")
	suspend fun getMenu(
		@QueryMap options: MutableMap<String, String>
	): NetworkResponse<DingyueListBeanForRmt?>?

	@GET("v5/topic/index")
	suspend fun getRmtTopicIndex(
		@QueryMap param: Map<String, String>
	): NetworkResponse<XhnRmtZhuanti?>


	/**
	 * Both query values are nullable; Retrofit leaves a null query parameter out of the request.
	 */
	@GET("v5/topic/leaderDetail")
	suspend fun getLeaderDetail(
		@Query("appid") appId: String?,
		@Query("id") id: String?
	): NetworkResponse<XhnRmtLeaderResumeBean?>

	/**
	 * Unlike the others, this path has no v5 prefix.
	 */
	@GET("topic/index")
	suspend fun getCloudTopicIndex(
		@QueryMap param: Map<String, String>
	): NetworkResponse<XhnCloudZhuanti?>

}
