/*
 * Copies each option's count, percent text and progress from the result captured at construction,
 * matching data entries to options by id. When the server totals zero votes, each selected option
 * still at zero gets one vote, and every option's percent and progress are recomputed from those
 * added votes.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.evnedor.wxhn.newslist.home.views.vote.beans.VoteBean

internal class VoteComposableVoteNewsOnTransformNetworkDataClosure2x1(
    val response: VocBaseResponse?,
    val model: VoteComposableModel
) : (VocBaseResponse?) -> Unit {

    // 处理投票数据，使用创建时传入的结果，忽略参数
    override fun invoke(data: VocBaseResponse?) {
        val it = response
        if (it is VoteBean){
            var addedVotes = 0
            // Only a current or old state code of 1 updates options, and votes, rate and rateFloat
            // must be non-null or the !! calls throw.
            if (it.stateCode == 1 || it.oldStateCode == 1){
                var totalVotes = 0
                for (i in it.data) {
                    totalVotes += i.votes!!
                }
                for (i in model.items) {
                    for (j in it.data) {
                        if (j.id == i.itemId) {
                            i.voteCount.value = j.votes!!
                            i.percentText.value = j.rate!!
                            i.progress.value = j.rateFloat!!
                            // A selected option gets one vote here only if the server total is
                            // zero and its own count is still zero.
                            if (totalVotes == 0 && i.selected.value && i.voteCount.value == 0){
                                i.voteCount.value += 1
                                ++addedVotes
                            }
                        }
                    }
                }
                if (totalVotes == 0 && addedVotes > 0){
                  for (i in model.items){
                      // Example: two selected items give addedVotes 2, so each shows "50%" and
                      // progress 0.5, while unselected items get "0%".
                      i.percentText.value = "${i.voteCount.value * 100 / addedVotes}%"
                      i.progress.value = i.voteCount.value.toFloat() / addedVotes.toFloat()
                  }
                }
            }
        }
    }
}
