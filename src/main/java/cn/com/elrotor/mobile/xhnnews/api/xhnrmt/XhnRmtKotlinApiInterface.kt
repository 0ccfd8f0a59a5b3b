/*
 * Declares a Retrofit service of suspend calls for menus, topics, reporter questions, AI chat
 * history, smart cards and follows. GET methods send their arguments as URL query parameters and
 * POST methods as form fields, and each call returns its parsed body wrapped in NetworkResponse,
 * whose Success, ApiError, NetworkError and UnknownError cases the caller matches. Paths are
 * relative, so the host comes from whichever Retrofit instance creates the service. A null String
 * given to a Query or Field parameter leaves that parameter out of the request.
 */
package cn.com.elrotor.mobile.xhnnews.api.xhnrmt

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAMoreAskBean
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean
import cn.com.elrotor.mobile.xhnnews.aichat.history.bean.AiChatAskContentBean
import cn.com.elrotor.mobile.xhnnews.aichat.history.bean.AiChatHistoryBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.NewsReporterBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionDetailBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterAreaBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterQuestionListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.bean.ReporterHomeDetailBean
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardCheckRoleBean
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardClassifyBean
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardDialogBean
import cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardListBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.MyZhuanTiFocusBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardAllFocusBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMyFocusBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardZhuanTiBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.ZhuanTiFocusBean
import cn.com.elrotor.mobile.xhnnews.main.news.DingyueListBeanForRmt
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.XhnCloudZhuanti
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt.XhnRmtZhuanti
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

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
	 * Sends both ids as query parameters; the body is an XhnRmtLeaderResumeBean, whose data field
	 * carries a single Data record.
	 */
	@GET("v5/topic/leaderDetail")
	suspend fun getLeaderDetail(
		@Query("appid") appId: String?,
		@Query("id") id: String?
	): NetworkResponse<XhnRmtLeaderResumeBean>

	/**
	 * Its path has no v5/ prefix, so it resolves against the base URL to a different endpoint than
	 * getRmtTopicIndex, and its body type differs too.
	 */
	@GET("topic/index")
	suspend fun getCloudTopicIndex(
		@QueryMap param: Map<String, String>
	): NetworkResponse<XhnCloudZhuanti?>

	// ---- 问记者 (reporter Q&A) ----

	@GET("v5/reporter/getArea")
	suspend fun getReporterArea(@Query("appid") appId: String?): NetworkResponse<ReporterAreaBean>

	/**
	 * The page number travels as a String, so callers convert it before the call; a null area id
	 * drops area_id from the query.
	 */
	@GET("v5/reporter/getList")
	suspend fun getReporterList(
		@Query("appid") appId: String?,
		@Query("area_id") areaId: String?,
		@Query("page") page: String
	): NetworkResponse<ReporterListBean>

	/**
	 * Lists followed reporters for a client; the accessToken argument is sent under the key
	 * oauth_token.
	 */
	@GET("v5/reporter/myFocus")
	suspend fun getFocusReporterList(
		@Query("client_id") clientId: String?,
		@Query("oauth_token") accessToken: String?,
		@Query("page") page: String
	): NetworkResponse<ReporterListBean>

	/**
	 * FormUrlEncoded is needed for the Field parameters, as Retrofit rejects Field without form
	 * encoding. A null token drops oauth_token from the body, while reporterUid is always sent.
	 */
	@FormUrlEncoded
	@POST("v5/reporter/focus")
	suspend fun followReporter(
		@Field("oauth_token") token: String?,
		@Field("reporter_uid") reporterUid: String
	): NetworkResponse<VocBaseResponse>

	/**
	 * Takes the same two form fields as followReporter, posted to the unFocus path.
	 */
	@FormUrlEncoded
	@POST("v5/reporter/unFocus")
	suspend fun unfollowReporter(
		@Field("oauth_token") token: String?,
		@Field("reporter_uid") reporterUid: String
	): NetworkResponse<VocBaseResponse>

	@GET("v5/reporter/detail")
	suspend fun getReporterHomeDetail(
		@Query("appid") appId: String?,
		@Query("reporter_id") reporterId: String
	): NetworkResponse<ReporterHomeDetailBean>

	/**
	 * Returns a news list bean from the common module rather than a reporter bean; paging works as
	 * in getReporterList.
	 */
	@GET("v5/reporter/getNews")
	suspend fun getReporterPortfolio(
		@Query("appid") appId: String?,
		@Query("reporter_id") reporterId: String,
		@Query("page") page: String
	): NetworkResponse<XhnRmtNewsListBean>

	/** 记者（tid）已回答的提问 */
	@GET("v5/reporter/getQuestionList")
	suspend fun getReporterQuestionList(
		@Query("oauth_token") token: String?,
		@Query("tid") tid: String,
		@Query("page") page: String
	): NetworkResponse<ReporterQuestionListBean>

	/** 我的提问，type 区分列表 */
	@GET("v5/reporter/myQuestion")
	suspend fun getQuestionList(
		@Query("appid") appId: String?,
		@Query("oauth_token") token: String?,
		@Query("type") type: String
	): NetworkResponse<QuestionListBean>

	@GET("v5/reporter/questionDetail")
	suspend fun getQuestionDetail(
		@Query("appid") appId: String?,
		@Query("ask_id") askId: String
	): NetworkResponse<QuestionDetailBean>

	/**
	 * Posts a comment keyed by comment_id; only appid can be left out, when it is null.
	 */
	@FormUrlEncoded
	@POST("v5/reporter/comment")
	suspend fun submitComment(
		@Field("appid") appId: String?,
		@Field("comment_id") commentId: String,
		@Field("content") content: String
	): NetworkResponse<VocBaseResponse>

	/** 稿件的记者（或指定记者）及提问分类 */
	@GET("v5/reporter/newsReporters")
	suspend fun getNewsReporters(
		@Query("appid") appId: String?,
		@Query("news_id") newsId: String?,
		@Query("reporter_id") reporterId: String?
	): NetworkResponse<NewsReporterBean>

	/**
	 * images, videos and support_list are each one String field, so any list must be joined into a
	 * string by the caller; uid and news_id are dropped when null, and the other six fields are
	 * always sent.
	 */
	@FormUrlEncoded
	@POST("v5/reporter/ask")
	suspend fun submitReporterQuestion(
		@Field("uid") userId: String?,
		@Field("content") content: String,
		@Field("images") imageList: String,
		@Field("videos") videoList: String,
		@Field("category_id") categoryId: String,
		@Field("author_id") authorId: String,
		@Field("news_id") newId: String?,
		@Field("support_list") supportList: String
	): NetworkResponse<VocBaseResponse>

	// ---- AI 助手 (AiApi host) ----

	@GET("api/app/v1/ai/agent")
	suspend fun getAiChatAgent(): NetworkResponse<AiChatAgentBean>

	/**
	 * Served under api/app/v1/ rather than v5/; the token here is a plain query parameter named
	 * token, not oauth_token.
	 */
	@GET("api/app/v1/ai/moreAsk")
	suspend fun getAiMoreAsk(
		@Query("page") page: String,
		@Query("query") query: String,
		@Query("token") token: String?
	): NetworkResponse<AiChatAMoreAskBean>

	@GET("api/app/v1/ai/history")
	suspend fun getAiChatHistory(
		@Query("type") type: String,
		@Query("token") token: String?,
		@Query("page") page: String
	): NetworkResponse<AiChatHistoryBean>

	/**
	 * Fetches one session's content by session_id, with the same type and token parameters as
	 * getAiChatHistory.
	 */
	@GET("api/app/v1/ai/historyDetail")
	suspend fun getAiAskContent(
		@Query("type") type: String,
		@Query("token") token: String?,
		@Query("session_id") sessionId: String
	): NetworkResponse<AiChatAskContentBean>

	/** 删除一条提问记录（reply 为空时删除全部） */
	@FormUrlEncoded
	@POST("api/app/v1/ai/deleteHistory")
	suspend fun deleteAiAsk(
		@Field("type") type: String,
		@Field("token") token: String?,
		@Field("reply") reply: String
	): NetworkResponse<VocBaseResponse>

	// ---- 智能卡片 (smart cards) ----

	@GET("v5/smartcard/classify")
	suspend fun getSmartCardClassify(): NetworkResponse<SmartCardClassifyBean>

	/**
	 * A null pageId drops page_id, leaving only page in the query.
	 */
	@GET("v5/smartcard/list")
	suspend fun getSmartCardList(
		@Query("page_id") pageId: String?,
		@Query("page") page: String
	): NetworkResponse<SmartCardListBean>

	@GET("v5/smartcard/recommend")
	suspend fun getSmartCardRecommendList(@Query("page") page: String): NetworkResponse<SmartCardListBean>

	@GET("v5/smartcard/relatedRecommend")
	suspend fun getSmartCardRelatedRecommendList(@Query("news_id") newsId: String?): NetworkResponse<SmartCardListBean>

	@GET("v5/smartcard/dialog")
	suspend fun getSmartCardDialogData(@Query("uid") userId: String?): NetworkResponse<SmartCardDialogBean>

	/**
	 * Both this and getSmartCardDialogData take the user id as uid; submitUserRole below posts
	 * role and category for the same uid.
	 */
	@GET("v5/smartcard/getUserRole")
	suspend fun getUserRole(@Query("uid") userId: String?): NetworkResponse<SmartCardCheckRoleBean>

	@FormUrlEncoded
	@POST("v5/smartcard/submitUserRole")
	suspend fun submitUserRole(
		@Field("role") role: String,
		@Field("category") category: String,
		@Field("uid") userId: String?
	): NetworkResponse<VocBaseResponse>

	// ---- 专题关注 (topic follow) ----

	@GET("v5/topic/search")
	suspend fun getZhuanTiList(
		@Query("keyword") keyword: String?,
		@Query("page") page: String
	): NetworkResponse<SmartCardZhuanTiBean>

	/**
	 * addZhuanTiFocus, cancelZhuanTiFocus and checkZhuanTiFocus share the id and uid arguments and
	 * the ZhuanTiFocusBean result; the first two post form fields, the last sends queries.
	 */
	@FormUrlEncoded
	@POST("v5/topic/focus")
	suspend fun addZhuanTiFocus(@Field("id") id: String, @Field("uid") userId: String?): NetworkResponse<ZhuanTiFocusBean>

	@FormUrlEncoded
	@POST("v5/topic/unFocus")
	suspend fun cancelZhuanTiFocus(@Field("id") id: String, @Field("uid") userId: String?): NetworkResponse<ZhuanTiFocusBean>

	@GET("v5/topic/checkFocus")
	suspend fun checkZhuanTiFocus(@Query("id") id: String, @Query("uid") userId: String?): NetworkResponse<ZhuanTiFocusBean>

	/**
	 * Pages the topics the user follows; the page is a String like the other paged calls.
	 */
	@GET("v5/topic/myFocus")
	suspend fun getMyFocusedZhuanTi(@Query("uid") userId: String?, @Query("page") page: String): NetworkResponse<MyZhuanTiFocusBean>

	@GET("v5/focus/all")
	suspend fun getAllFocus(@Query("uid") userId: String?): NetworkResponse<SmartCardAllFocusBean>

	/**
	 * The focus list calls differ in key: myList and allList take appid, focus/all takes uid, and
	 * myFocused takes sign_key.
	 */
	@GET("v5/focus/myList")
	suspend fun getMyFocusList(@Query("appid") appId: String?): NetworkResponse<SmartCardMyFocusBean>

	@GET("v5/focus/allList")
	suspend fun getAllFocusList(@Query("appid") appId: String?): NetworkResponse<SmartCardAllFocusBean>

	/**
	 * Returns the same SmartCardMyFocusBean as getMyFocusList, but selects the user by sign_key
	 * instead of appid.
	 */
	@GET("v5/focus/myFocused")
	suspend fun getSmartCardMyFocusedData(@Query("sign_key") signKey: String?): NetworkResponse<SmartCardMyFocusBean>

}
