package cn.com.elrotor.mobile.xhnmessage.mycomment.itemview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * 回复我的评论：一条回复
 */
public class CommentReplyViewModel extends BaseViewModel {
    public String newsId;
    public String commentId;
    public String avatar;
    public String userName;
    // 我的评论（"作者：内容"）
    public String content;
    public String replyContent;
    public String time;
    public String isAtlas;
}
