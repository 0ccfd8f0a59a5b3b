/*
 * Describes one account entry for the search list, as a view model that is also Serializable.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.bean

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard
import java.io.Serializable

/**
 * BenKeSearchFragment reads is_search_result from the first item to decide whether its tip image
 * is shown, and is_first_item defaults to false.
 */
@NotProguard
class BenKeRecItem(
    var account_id: String,
    var account_name: String,//标题
    var avatar: String,//头像
    var desc: String,//介绍
    var certificate_name: String,//身份证明
    var bgimage: String,//背景
    var type: String,
    var total: String,//发布作品数
    var supports: String,//点赞
    var share_url: String,//h5页面
    var share_title: String,// 主题
    var is_first_item:Boolean =false,
    var is_search_result:Boolean,
) : BaseViewModel(),Serializable{

}
