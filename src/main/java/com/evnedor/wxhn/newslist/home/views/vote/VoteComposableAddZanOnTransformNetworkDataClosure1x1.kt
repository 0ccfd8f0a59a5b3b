/*
 * Callback for a network response that marks the captured id through
 * SharedPreferencesTools.markNews.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

internal class VoteComposableAddZanOnTransformNetworkDataClosure1x1(
    private val id: String
) : (VocBaseResponse?) -> Unit {
    fun onResult(response: VocBaseResponse?) {
        // The response is never read, so the id is marked whether the call succeeded or failed.
        SharedPreferencesTools.markNews(id)
    }

    override fun invoke(response: VocBaseResponse?) = onResult(response)
}
