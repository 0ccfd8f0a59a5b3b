/*
 * One comment record built on the shared view-model base, with ids, author, content, time and
 * avatar held as strings that each start empty.
 */
package cn.com.elrotor.mobile.common.basicdata.comment

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class XiangWenCommentViewModel : BaseViewModel() {
    var id: String = ""
    var topic_id: String = ""
    var user_id: String = ""
    var user_name: String = ""
    var content: String = ""
    /**
     * Kept as a raw string, with no parsing or format applied here.
     */
    var create_time: String = ""
    var avatar: String = ""
}
