/*
 * Turns a successful leader-resume response into an XZ_leader, stores it on the activity and
 * triggers the activity's data binding.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.db.tables.XZ_leader
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtLeaderResumeBean
import kotlinx.coroutines.CoroutineScope

//data binding
internal class LeaderDetailActivityOnCreateClosure1x1(
    private val response: NetworkResponse<XhnRmtLeaderResumeBean>,
    private val activity: LeaderDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException for any non-Success response, so this must run only
        // after a success check.
        val result = response as NetworkResponse.Success<XhnRmtLeaderResumeBean>
        val leader = XZ_leader()
        leader.id = result.body.data?.topicId
        leader.show_resume = result.body.data?.showResume
        leader.class_status = result.body.data?.classStatus
        leader.picUrl = result.body.data?.pic
        leader.title = result.body.data?.title
        leader.absContent = result.body.data?.absContent
        // keyWords also takes the title, and leaderId comes from the leader the activity was
        // opened with, not from the response.
        leader.keyWords = result.body.data?.title
        leader.leaderId = activity.originalLeader?.id
        leader.ShareUrl = result.body.data?.url
        // leader is assigned before bindLeaderData so that the binding reads this new object.
        activity.leader = leader

        activity.bindLeaderData()
    }
}
