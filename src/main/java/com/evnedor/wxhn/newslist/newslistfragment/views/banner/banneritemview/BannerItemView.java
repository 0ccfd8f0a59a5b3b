/*
 * A page of the news banner pager. It binds a News_ad, feeds its image and optional mini video to
 * the embedded VocVideoView with a fixed 3000 ms slide duration, and shows the ad's live state.
 * Clicking routes to the ad's target through IntentUtil using the view model's router. pauseVideo
 * and playVideo only forward to the video view.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.common.router.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemNewsBannerLayoutForViewpager2Binding;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview.VocVideoView;

public class BannerItemView extends BaseNewsListItemView<ItemNewsBannerLayoutForViewpager2Binding, News_ad> {

    //banner中视频监听
    private VocVideoView.GoNextInterface goNextListener = null;

    public BannerItemView(Context context, VocVideoView.GoNextInterface goNextListener) {
        super(context);
        this.goNextListener = goNextListener;
    }

    public  void pauseVideo(){
        dataBinding.videoView.pauseVideo();
    }

    public  void playVideo(){
        dataBinding.videoView.playVideo();
    }

    /**
     * Exposes the embedded video view so callers can reach it without going through the forwarding
     * methods.
     */
    public VocVideoView getVocVideoView(){
       return dataBinding.videoView;
    }
    @Override
    public void onRootClick(View v) {
        IntentUtil.navigate(v.getContext(),viewModel.getRouter());
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_news_banner_layout_for_viewpager2;
    }

    @Override
    public void setDataToView(News_ad data) {
        dataBinding.setNewsAd(data);
        // A non-empty miniUrl is treated as the slide's video. Otherwise the empty URL makes the
        // slide a still image that is scheduled to advance after 3000 ms once playVideo runs.
        if(!TextUtils.isEmpty(data.miniUrl)) {
            dataBinding.videoView.setCoverAndVideo(data.ImgUrl, Uri.parse(data.miniUrl).toString(), 3000, goNextListener, data.ADName);
        }else{
            dataBinding.videoView.setCoverAndVideo(data.ImgUrl, "", 3000, goNextListener, data.ADName);
        }
        dataBinding.liveStateView.setLiveState(data.Statusdirect);

    }
}
