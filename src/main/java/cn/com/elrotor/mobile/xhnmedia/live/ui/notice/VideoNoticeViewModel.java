/*
 * Keeps a content id from the constructor and passes it, together with this view model, to the
 * VideoNoticeModel that createModel returns.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.notice;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * 视频直播-预告
 */
public class VideoNoticeViewModel extends MvvmBaseViewModel<BaseViewModel> {

    public String contentId;
    public VideoNoticeViewModel(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public VideoNoticeModel createModel() {
        return new VideoNoticeModel(this, contentId);
    }
}
