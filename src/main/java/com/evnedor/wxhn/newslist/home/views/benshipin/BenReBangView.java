/*
 * Shows the hot-list strip, where a GcdtViewModel's items scroll in a MarqueeView next to a
 * picture. Tapping the picture or the arrow opens the hot list through INewsService. setDataToView
 * rebuilds the marquee only when a new item list instance arrives. It keeps a parallel list of
 * converted view models, so a tapped position opens either a video screen via openVideo or the
 * item's router. The marquee text size follows the in-app font setting through an observer added
 * in the constructor and removed in onDestroy.
 */
package com.evnedor.wxhn.newslist.home.views.benshipin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.rxbusevent.GcdtDataReturnEvent;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.benshipin.BenShiPinService;
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.common.views.marqueeview.MarqueeView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.BenRebangLayoutBinding;
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.home.views.gcdt.GcdtItemViewModel;
import com.evnedor.wxhn.newslist.home.views.gcdt.GcdtViewModel;
import com.evnedor.wxhn.newslist.home.views.video.VideoColletionUtil;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class BenReBangView extends BaseCustomView<BenRebangLayoutBinding, GcdtViewModel> {
    /**
     * Converted from the same items in the same order as the marquee, so one position indexes both
     * lists.
     */
    public ArrayList<BaseViewModel> newsItems;
    /**
     * Compared by reference to skip rebuilding when the same list is bound again.
     */
    public ArrayList<GcdtItemViewModel> lastGcdtItems;

    public BenReBangView(Context context, boolean refresh) {
        super(context, refresh);
        dataBinding.gcdtPicView.setOnClickListener(this);
        dataBinding.rebangArrowView.setOnClickListener(this);
        // The context must be a LifecycleOwner for this cast; onDestroy removes the observers
        // registered under it.
        FontSizeUtil.INSTANCE.observe((LifecycleOwner) getContext(), new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                // The size is the x17 dimension plus the current font offset; callbacks arriving
                // while dataBinding is null are skipped.
                if (dataBinding != null)
                    // 适配应用内字体设置
                    dataBinding.marqueeView.setItemTextSize(ComposeBaseApplication.instance.getResources()
                            .getDimension(R.dimen.x17) + FontSizeUtil.INSTANCE.getValue());
            }
        });
        // Applies the same formula now so the marquee starts at the current size.
        dataBinding.marqueeView.setItemTextSize(ComposeBaseApplication.instance.getResources()
                .getDimension(R.dimen.x17) + FontSizeUtil.INSTANCE.getValue());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.gcdt_pic_id) {
            VocServiceLoader.load(INewsService.class).openHotList();
        } else if (view.getId() == R.id.rebang_arrow) {
            VocServiceLoader.load(INewsService.class).openHotList();
        }
    }


    @Override
    public void onRootClick(View view) {

    }
    @Override
    public void onDestroy() {
        // Removes the FontSizeUtil observers registered with this context as owner.
        FontSizeUtil.INSTANCE.removeObservers((LifecycleOwner) getContext());
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.ben_rebang_layout;
    }

    @Override
    public void setDataToView(GcdtViewModel gcdtViewModel) {
        // A null model skips the rebuild, but the event below is still posted. A new list instance
        // is rebuilt even if its contents are equal, while the same instance changed in place is
        // not.
        if (gcdtViewModel != null && lastGcdtItems != gcdtViewModel.items) {
            newsItems = new ArrayList<>();
            ArrayList<News_list> tempList = new ArrayList<>();
            for (int i = 0; i < gcdtViewModel.items.size(); i++) {
                // Each item's stored JSON is parsed back to News_list so the shared converter can
                // produce typed view models.
                tempList.add(GsonUtils.fromJsonPretty(gcdtViewModel.items.get(i).newsListString, News_list.class));
            }
            newsItems = NewsListConverterUtil.convertNewsList(tempList);
            // The marquee is stopped and emptied so the new list starts from a clean state.
            dataBinding.marqueeView.stopScroll();
            dataBinding.marqueeView.resetItems();
            dataBinding.marqueeView.startWithList(gcdtViewModel.items);
            dataBinding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView currentTextView) {
                    // Video entries go through openVideo; anything else follows the router of the
                    // item at the same position in viewModel.
                    if (newsItems.get(position) instanceof VideoViewModel) {
                        openVideo((VideoViewModel) newsItems.get(position));
                    } else {
                        IntentUtil.startRouter(currentTextView.getContext(), viewModel.items.get(position).router);
                    }


                    // todo 大家都在看阅读记录
                    News_list bean = GsonUtils.fromJsonClass(viewModel.items.get(position).newsListString, News_list.class);
                }
            });
            // With an empty imageUrl, the previously loaded picture stays.
            if (!TextUtils.isEmpty(gcdtViewModel.imageUrl)) {
                CommonBindingAdapters.loadImage(dataBinding.gcdtPicView, gcdtViewModel.imageUrl);
            }
            lastGcdtItems = gcdtViewModel.items;
        }
        // Posted on every call, including when nothing was rebuilt.
        RxBus.getInstance().post(new GcdtDataReturnEvent());
    }

    public final void openVideo(VideoViewModel videoromotebean) {
        // Without the isBenShiPin flag, VideoColletionUtil opens the detail screen.
        if (ComposeBaseApplication.instance.getResources().getBoolean(R.bool.isBenShiPin)) {
            // With no router, or for a live video, the url is opened through the Umeng service
            // with the application context.
            if (videoromotebean.router == null || videoromotebean.isLiveVideo()) {
                SPIInstance.INSTANCE
                        .getUmengService()
                        .openVideoUrl(ComposeBaseApplication.instance, videoromotebean.url);
            } else {
                BenVideoDetailParams params = new BenVideoDetailParams();
                params.setPage("1");
                params.setIndex("0");
                params.setOrder("0");
                params.setRTime("0");
                params.setClassId(videoromotebean.ClassID);
                params.setVideoId(videoromotebean.news_id);
                ArrayList<BaseViewModel> videos = new ArrayList<>();
                // Serialised before being added to the list, so the model carries its own JSON
                // copy into the params.
                videoromotebean.newsListString = GsonUtils.toJson(videoromotebean);
                videos.add(videoromotebean);
                params.setVideoList(videos);
                params.setSingle(false);
                params.setFromNewsList(true);
                // benType 3 sets the personal flag and 4 sets the BenKe-home flag; any other value
                // leaves both false.
                params.setFromPersonal(videoromotebean.benType == 3);
                params.setFromeBenKeHome(videoromotebean.benType == 4);
                // Serialised before any topic fields are set, so str never holds a topic id or
                // title.
                String str = GsonUtils.toJson(params);
                // Example: benType 3 with is_video_topic 1 opens the detail screen with topic id
                // and title. benType 3 otherwise, or a null media, opens it from str. Any other
                // benType with media set goes to BenShiPinService.openVideoList.
                if (videoromotebean.media == null || videoromotebean.benType == 3) {
                    if (videoromotebean.is_video_topic == 1 && videoromotebean.benType == 3) {
                        params.setTopicId(videoromotebean.topic_id + "");
                        params.setTopicTitle(videoromotebean.topic_title);
                        String videoJsonTopic = GsonUtils.toJson(params);
                        SPIInstance.INSTANCE
                                .getMediaService()
                                .startBenVideoDetailActivity(videoJsonTopic);
                    } else {
                        SPIInstance.INSTANCE
                                .getMediaService()
                                .startBenVideoDetailActivity(str);
                    }
                } else {
                    VocServiceLoader.load(BenShiPinService.class)
                            .openVideoList(getContext(), str);
                }
            }
        } else {
            VideoColletionUtil.openVideoDetail(videoromotebean);
        }
    }
}
