package cn.com.elrotor.mobile.xhnmedia.witness.detail

import cn.com.elrotor.mobile.common.beans.Witness
import java.io.Serializable

class WitnessDetailParams : Serializable {
    var loading = false
    var liked:Boolean = false
    var favorited:Boolean = false
    var commentEnabled:Boolean = false//评论
    var shareEnabled:Boolean = false
    var witnessId = ""
    var title = ""
    var commentCount = "0"
    var likeCount = "0"
    var shareCount = "0"
    var author = ""
    var time = ""
    var location = ""
    var replyCount = "0"
    var witnessList=ArrayList<Witness>()
}
