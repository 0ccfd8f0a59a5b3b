package cn.com.elrotor.mobile.common.commonview.comment.bean

/**
 * 用于返回评论和新闻的信息
 */
class CommentNewsInfo{
    // 评论数量
    var count:Int = 0
    // 新闻Id
    var newsId :String =""
}
