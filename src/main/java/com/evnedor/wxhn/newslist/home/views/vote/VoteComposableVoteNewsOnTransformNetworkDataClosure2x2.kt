/*
 * Supplies a response callback that ignores its VocBaseResponse argument, whether null or not.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import cn.com.elrotor.composebase.network.beans.VocBaseResponse

internal object VoteComposableVoteNewsOnTransformNetworkDataClosure2x2 : (VocBaseResponse?) -> Unit {
    // 请求结果无需处理
    override fun invoke(response: VocBaseResponse?) {
    }
}
