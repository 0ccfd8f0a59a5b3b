/*
 * Keeps the channel id passed at construction. When the base class asks for a model, it creates a
 * VideoLiveHomeModel bound to this view model and that channel.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class VideoLiveViewModel extends MvvmBaseViewModel<BaseViewModel> {

    public String channelId;

    public VideoLiveViewModel(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public VideoLiveHomeModel createModel() {
        return new VideoLiveHomeModel(this, channelId);
    }
}
