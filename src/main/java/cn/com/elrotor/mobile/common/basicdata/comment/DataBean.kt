/*
 * Holds a title and a list of comment view models, both starting empty rather than null.
 */
package cn.com.elrotor.mobile.common.basicdata.comment

import cn.com.elrotor.mobile.common.utils.NotProguard

import java.util.ArrayList

@NotProguard
class DataBean {
    var title: String = ""
    var list: ArrayList<XiangWenCommentViewModel> = ArrayList<XiangWenCommentViewModel>()
}
