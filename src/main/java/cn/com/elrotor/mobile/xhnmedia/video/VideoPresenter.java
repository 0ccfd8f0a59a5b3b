/*
 * Loads video channels through the model and turns each reply into a single view call. A failure
 * passes along whatever list and message the reply carries, a success with channels delivers them,
 * and a success with a null or empty list shows the empty state. The view is attached in the
 * constructor, before the model is created.
 */
package cn.com.elrotor.mobile.xhnmedia.video;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.presenter.BasePresenter;
import cn.com.elrotor.mobile.xhnmedia.video.bean.XhnCloudVideoChannelPackage;
import cn.com.elrotor.mobile.xhnmedia.video.table.VideoChannel;

import java.util.List;

public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {
    public VideoModel model;
    /**
     * One callback object serves every load; onFinish does nothing.
     */
    public BaseCallbackInterface<XhnCloudVideoChannelPackage> channelCallback = new BaseCallbackInterface<XhnCloudVideoChannelPackage>() {
        @Override
        public void onFinish() {
        }

        @Override
        public void onFailure(XhnCloudVideoChannelPackage data) {
            // Hands over the failure package's list and message as they are; the view decides
            // whether the list is usable.
            view.onChannelsFailed(data.list, data.message);
        }

        @Override
        public void onSuccess(XhnCloudVideoChannelPackage data) {
            List<VideoChannel> list = data.list;
            if (list != null && list.size() > 0) {
                view.onChannelsLoaded(data.list);
            } else {
                view.showEmptyState();
            }
        }
    };

    public VideoPresenter(Context context, VideoContract.View view) {
        attachView(view);
        model = new VideoModel(context);
    }

    @Override
    public void loadChannels() {
        model.getXhnVideoChannel(channelCallback);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }
}
