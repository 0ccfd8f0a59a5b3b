/*
 * Keeps a live id from the constructor and passes it, with this view model, to the
 * VideoLivingModel that createModel returns.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.living;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * 正在直播
 */
public class VideoLivingViewModel extends MvvmBaseViewModel<BaseViewModel> {
    public String liveId;

    public VideoLivingViewModel(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public VideoLivingModel createModel() {
        return new VideoLivingModel(this, liveId);
    }
}
