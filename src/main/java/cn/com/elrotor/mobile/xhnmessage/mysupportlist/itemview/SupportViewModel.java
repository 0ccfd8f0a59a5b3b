package cn.com.elrotor.mobile.xhnmessage.mysupportlist.itemview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * 我收到的赞：一条点赞
 */
public class SupportViewModel extends BaseViewModel {
    public String newsId;
    public String commentId;
    public String avatar;
    public String userName;
    // 被赞的评论（"作者：内容"）
    public String content;
    public String time;
    public String isAtlas;
}
