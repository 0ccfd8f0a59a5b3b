/*
 * Pairs the channel-loading presenter with the view it reports to. The presenter fetches the
 * channel list, and the view learns of a loaded list, a failure carrying any fallback list and a
 * message, or an empty state.
 */
package cn.com.elrotor.mobile.xhnmedia.video;

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface;
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface;
import cn.com.elrotor.mobile.xhnmedia.video.table.VideoChannel;

import java.util.List;

import org.json.JSONException;

public interface VideoContract {

    interface Presenter extends BasePresenterInterface<View> {
        void loadChannels() throws JSONException;
    }

    interface View extends BaseViewInterface {

        /**
         * 获取到频道列表
         * @param channels  频道列表
         */
        void onChannelsLoaded(List<VideoChannel> channels);

        /**
         * 获取频道列表失败
         * @param channels  频道列表
         * @param message   信息
         */
        void onChannelsFailed(List<VideoChannel> channels, String message);

        void showEmptyState();
    }

}
