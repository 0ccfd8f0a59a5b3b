/*
 * Declares the operations that other modules call to follow or unfollow accounts, refresh, set
 * account details, open the followed list and submit a title, link and appKey; implementations are
 * looked up elsewhere.
 */
package cn.com.elrotor.mobile.common.services

import cn.com.elrotor.composebase.network.beans.VocBaseResponse

/**
 * 新湖南号相关的方法
 */
interface IXinHuNanHaoService {
    /**
     * Suspends while following the account and returns a nullable VocBaseResponse, so callers must
     * handle null; type defaults to 0 when omitted.
     */
    suspend fun apiFocus( account_id: String,type: Int? = 0) : VocBaseResponse?

    /**
     * 刷新
     */
    fun refresh()

    /**
     * 取消关注
     */
    fun removeFocus(accountId: String)

    /**
     * 设置账号信息
     */
    fun setAccountInfo(accountId : String,accountName : String = "",avatar : String = "");

    /**
     * 启动我关注的界面
     */
    fun startXinHuNanHaoFocusListActivity(
        type: String?,
        firstGroupId: String? = "",
        secondGroupId: String? = ""
    );

    /**
     * 提交（标题、链接、appKey）
     */
    fun submit(title: String, link: String, appKey: String)
}
