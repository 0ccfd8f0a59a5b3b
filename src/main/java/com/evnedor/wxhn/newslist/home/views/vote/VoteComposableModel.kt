/*
 * Holds one vote's data and the Compose state its options and result view read, applying the
 * selection rule for each vote type and sending the selected option ids to voteNews.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel

// 投票组件的数据模型
class VoteComposableModel : BaseViewModel() {
    var description: String? = null
    var id: String? = null
    var title: String? = null
    var subTitle: String? = null
    var type:Int = -1                         //类型： 0多选 1单选
    var count: Int = 0
    var startTime:Long = 0L
    var endTime:Long = 0L
    var tid: String? = null
    var pageNumber = 0
    var statusText: String = ""
    var class_id: String = ""
    var enabled: Boolean = true

    var items = mutableListOf<VoteItem>()

    public var showResult = mutableStateOf(false)

    var likeCount: String? = "0"
    var commentCount: String? = "0"
    var shareCount: String? = "0"
    var readCount: String? = "0"

    fun selectItem(item: VoteItem) {
        // In single-choice mode the result shows only if the given item is selected when this
        // runs; any other type starts false and turns true if any option is selected.
        var reachMax = if (type == 1)  item.selected.value else false
        items.forEach {
            if (type == 1){
                if (it != item) {
                    it.selected.value = false
                }
            }else{
                if (it.selected.value){
                    reachMax = true
                }

            }
        }
        showResult.value  = reachMax

    }

    /**
     * 投票：选中选项的 id 以逗号连接提交（voteNews），结果更新各选项的票数与占比
     */
    fun submitVote(context: Context) {
        // Example: selected items with ids "3" and "7" give "3,7", while a null id adds an empty
        // segment.
        voteNews(this, items.filter { it.selected.value }.joinToString(",") { it.itemId ?: "" })
    }

}
