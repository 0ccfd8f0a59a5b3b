package cn.com.elrotor.mobile.xhnmessage.mycomment;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmessage.home.utils.MessageTypeUtil;

public class CommentReplyListViewModel extends MvvmBaseViewModel<BaseViewModel> {
    @Override
    public CommentReplyListModel createModel() {
        // 打开回复列表即把"评论回复"类型（2）标为已读
        MessageTypeUtil.markAsRead("2");
        return new CommentReplyListModel(this);
    }
}
