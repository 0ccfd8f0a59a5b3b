/*
 * Shows one banner page. A News_ad is bound into the layout, its cover and optional short video
 * are loaded into the embedded VocVideoView, and its live state is shown. playVideo and stopVideo
 * let the owner start playback or cancel the pending advance on that video view. A tap goes
 * through the generic router, or straight into the video detail screen with a one-item playlist.
 * The direct route needs the isBenShiPin resource flag and a parsable video news entry of type 4
 * or 14.
 */
package com.evnedor.wxhn.newslist.home.views.banner.banneritemview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.services.SPIInstance;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemNewsBannerLayoutForViewpager2Binding;
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.VocVideoView;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

import java.util.ArrayList;

public class BannerItemView extends BaseCustomView<ItemNewsBannerLayoutForViewpager2Binding, News_ad> {
    /**
     * Last ad passed to setDataToView; onRootClick reads its newsListString, so data must be bound
     * before clicks are handled.
     */
    public News_ad newsAd;

    public BannerItemView(Context context) {
        super(context);
    }

    public void playVideo() {
        dataBinding.videoView.playVideo();
    }

    public void stopVideo() {
        // Only removes the delayed go-next callback on the video view; no player call is made
        // here.
        dataBinding.videoView.cancelGoNext();
    }

    public VocVideoView getVocVideoView() {
        return dataBinding.videoView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRootClick(View v) {
        if (ComposeBaseApplication.instance.getResources().getBoolean(R.bool.isBenShiPin)) {
            // Without the flag, or when the stored JSON does not parse to a News_list, the ad's
            // own router is used.
            News_list newsList = GsonUtils.fromJsonClass(newsAd.newsListString, News_list.class);
            if (newsList == null) {
                IntentUtil.startRouter(v.getContext(), viewModel.getRouter());
            } else {
                VideoViewModel videoViewModel = NewsListConverterUtil.createVideoViewModel(newsList, viewModel.classid);
                // The router is set before serialising, so the JSON copy stored in newsListString
                // includes it.
                videoViewModel.router = newsList.getRouter();
                videoViewModel.newsListString = GsonUtils.toJson(videoViewModel);
                // Only entries with a router and IsAtlas 4 or 14 open the detail screen directly;
                // for example IsAtlas 1 falls back to the ad's router.
                if (videoViewModel.router != null && (newsList.IsAtlas == 4 || newsList.IsAtlas == 14)) {
                    // Page 1, index 0 and a single-item list make the detail screen open on this
                    // video.
                    BenVideoDetailParams params = new BenVideoDetailParams();
                    params.setPage("1");
                    params.setIndex("0");
                    params.setOrder("0");
                    params.setRTime("0");
                    params.setClassId(videoViewModel.ClassID);
                    params.setVideoId(videoViewModel.news_id);
                    ArrayList<BaseViewModel> videos = new ArrayList<>();
                    videos.add(videoViewModel);
                    params.setVideoList(videos);
                    params.setSingle(false);
                    params.setFromNewsList(true);
                    String videoJson = GsonUtils.toJson(params);
                    SPIInstance.INSTANCE
                            .getMediaService()
                            .startBenVideoDetailActivity(videoJson);

                } else {
                    IntentUtil.startRouter(v.getContext(), viewModel.getRouter());
                }
            }

        } else {
            IntentUtil.startRouter(v.getContext(), viewModel.getRouter());
        }
    }


    @Override
    public int setViewLayoutId() {
        return R.layout.item_news_banner_layout_for_viewpager2;
    }

    @Override
    public void setDataToView(News_ad news_ad) {
        newsAd = news_ad;
        dataBinding.setNewsAd(news_ad);
        // An empty miniUrl leaves videoUrl empty, so VocVideoView.playVideo skips playback and
        // only posts the go-next runnable after 3000 ms. With the null listener passed here, that
        // runnable does nothing.
        if (!TextUtils.isEmpty(news_ad.miniUrl)) {
            dataBinding.videoView.loadVideoAutoPlay(news_ad.ImgUrl, Uri.parse(news_ad.miniUrl).toString(), 3000, null);
        } else {
            dataBinding.videoView.loadVideoAutoPlay(news_ad.ImgUrl, "", 3000, null);
        }
        dataBinding.liveStateView.setLiveState(news_ad.Statusdirect);
    }

}
