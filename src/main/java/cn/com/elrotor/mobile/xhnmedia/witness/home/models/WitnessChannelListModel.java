/*
 * Loads the channel list through WitnessApi and passes the result to a listener. One of four
 * endpoints is chosen from ComposeBaseApplication.isChannelNine and isRefresh. A response with a
 * non-null bean and channel list is saved as JSON in shared preferences under CHANNELS_PREF_NAME,
 * then forwarded. Any other response is turned into an error. markRefresh has to run before
 * loadChannels for the category endpoints to be used, and nothing in this class resets it.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home.models;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApi;
import cn.com.elrotor.mobile.xhnmedia.witness.beans.ChannelListBean;

public class WitnessChannelListModel {
    public static final String CHANNELS_PREF_NAME = "witness_channels_pref";

    /**
     * Built once in the constructor and reused by every loadChannels call, whichever endpoint is
     * chosen.
     */
    public BaseObserver observer;

    public MvvmNetworkObserver listener;

    public WitnessChannelListModel(MvvmNetworkObserver listener) {
        this.listener = listener;
        observer = new BaseObserver<ChannelListBean>(null, new MvvmNetworkObserver<ChannelListBean>() {

            @Override
            public void onData(ChannelListBean bean, boolean fromCache) {
                // The listener field is read when the callback runs, so a listener assigned after
                // construction still receives the result.
                MvvmNetworkObserver listener = WitnessChannelListModel.this.listener;
                if(listener != null && bean != null && bean.channels != null){
                    // The cache write happens before forwarding, and the listener is always told
                    // fromCache is false, whatever value came in.
                    SharedPreferencesTools.setCommonString(CHANNELS_PREF_NAME, GsonUtils.toJson(bean));
                    WitnessChannelListModel.this.listener.onData(bean, false);
                }else if(listener != null){
                    // A missing bean or channel list is reported as an error with code 0 instead
                    // of as data.
                    listener.onError(new ResponseThrowable("网络错误", new Exception(),0));
                }
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                MvvmNetworkObserver listener = WitnessChannelListModel.this.listener;
                // Errors are dropped silently when no listener is set.
                if(listener != null){
                    listener.onError(throwable);
                }
            }
        });
    }

    public void markRefresh() {
        isRefresh = true;
    }

    public boolean isRefresh = false;

    public void loadChannels() {

        // isChannelNine picks between the remote and the plain API calls; isRefresh picks the
        // category list over the video navigation list.
        if(ComposeBaseApplication.isChannelNine){
            if(isRefresh){
                WitnessApi.getChannelCategoriesRemote(observer);
            }else {
                WitnessApi.getVideoNavRemote(observer);
            }
        }else {
            if(isRefresh){
                WitnessApi.getChannelCategories(observer);
            }else {
                WitnessApi.getVideoNav(observer);
            }
        }

    }

}
