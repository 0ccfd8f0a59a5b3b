/*
 * A page of the welcome-ad pager. It binds a Welcome_ad to the layout and hands the embedded video
 * view one of two things: the video cover and URL, or the plain image. It also passes the slide
 * duration and the listener that advances the pager. Clicking an ad that has a URL records a
 * monitor event, opens the URL in WebPageActivity and finishes the hosting activity.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemAdBannerLayoutForViewpager2Binding;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview.VocVideoView;
import com.elrotor.xhn.social_sdk_library.WebPageActivity;

public class AdBannerItemView extends BaseNewsListItemView<ItemAdBannerLayoutForViewpager2Binding, Welcome_ad> {

    private VocVideoView.GoNextInterface goNextListener;
    /**
     * Default slide duration in milliseconds, replaced by the configured value when the
     * constructor finds one.
     */
    private int slideDuration = 3000;

    public AdBannerItemView(Context context, VocVideoView.GoNextInterface goNextListener) {
        super(context);
        this.goNextListener = goNextListener;
        // When sIsXinhunan is false and an app config exists, the configured welcome time in
        // seconds becomes milliseconds. Results of 1000 ms or less fall back to 3000: a configured
        // 1 gives 1000 and then 3000, while 5 gives 5000.
        if (!BaseApplication.sIsXinhunan) {
            if (null != AppConfigInstance.getInstance().getAppConfig()) {
                slideDuration = AppConfigInstance.getInstance().getAppConfig().getWelcome_show_time() * 1000;
                if (slideDuration <= 1000) {
                    slideDuration = 3000;
                }
            }
        }
    }

    public  void pauseVideo(){
        dataBinding.videoView.pauseVideo();
    }

    public  void playVideo(){
        dataBinding.videoView.playVideo();
    }

    @Override
    public void onRootClick(View v) {
        // Nothing is opened without a context and a non-empty URL; the click is still passed to
        // CommonTools.onViewClicked either way.
        if (null != getContext() && !TextUtils.isEmpty(viewModel.url)) {
            Monitor.getInstance().onEvent("welcome_detail", Monitor.buildParams(new Pair<>("url", viewModel.url)));
            Intent intent = new Intent(getContext(), WebPageActivity.class);
            intent.putExtra("url", viewModel.url);
            intent.putExtra("needSB", false);
            getContext().startActivity(intent);
            ((Activity)getContext()).finish();
        }
        CommonTools.onViewClicked(v);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_ad_banner_layout_for_viewpager2;
    }

    @Override
    public void setDataToView(Welcome_ad data) {
        dataBinding.setWelcomeAd(data);
        // A non-empty videoJson selects the video path, passing videoCover and videoUrl. Otherwise
        // the image URL becomes the cover and an empty video URL, which makes VocVideoView run a
        // timer of slideDuration instead of playing a video.
        if(!TextUtils.isEmpty(data.videoJson)) {
            dataBinding.videoView.setCoverAndVideo(data.videoCover, Uri.parse(data.videoUrl).toString(), slideDuration, goNextListener, "data.ADName");
        }else{
            dataBinding.videoView.setCoverAndVideo(data.ImageUrl, "", slideDuration, goNextListener, "data.ADName");
        }
    }
}
