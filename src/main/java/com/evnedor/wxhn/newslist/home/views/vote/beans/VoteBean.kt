/*
 * Response body extending VocBaseResponse whose data holds the VoteItem list, starting empty
 * rather than null.
 */
package com.evnedor.wxhn.newslist.home.views.vote.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.VoteItem

class VoteBean : VocBaseResponse() {
    var data: ArrayList<VoteItem> = ArrayList<VoteItem>()
}
