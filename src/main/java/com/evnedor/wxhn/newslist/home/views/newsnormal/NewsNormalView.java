/*
 * Binds a single-news list row: it chooses the left or right image card, a video marker, divider
 * or spacer, and the tag and footer rows from the model, and it wires up the not-interested and
 * root clicks. A row built with a topic id writes that id into its model, always uses the spacer,
 * and logs a topic event on each click. A root click opens the item either through the
 * government-affairs service by id or through its router. Both click handlers read the model held
 * by the view at the moment of the click, not at bind time.
 */
package com.evnedor.wxhn.newslist.home.views.newsnormal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.customview.NewsType;
import cn.com.elrotor.mobile.common.services.IZhengWuService;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemNormalBinding;
import com.evnedor.wxhn.newslist.home.utils.NotInterestUtil;

/**
 * @des 首页-新闻列表-单图新闻
 */
@SuppressLint("ViewConstructor")
public class NewsNormalView extends BaseCustomView<NewsListItemNormalBinding, NewsNormalViewModel> {

    /**
     * True makes the row show the spacer and hide the divider, unless a topic id overrides that
     * choice later.
     */
    public boolean selected = false;

    public NewsNormalView(Context context) {
        this(context, false, null);
    }

    /**
     * The base view always receives false from this constructor; isEdit is stored only in
     * selected.
     */
    public NewsNormalView(Context context, boolean isEdit) {
        this(context, false, null);
        this.selected = isEdit;
    }

    /**
     * The id is assigned after super returns; a null or empty id turns off every topic-only
     * behaviour.
     */
    public NewsNormalView(Context context, boolean isEdit, String zhuantiId) {
        super(context, isEdit);
        this.zhuantiId = zhuantiId;
    }

    /**
     * This initializer runs after super and before the rest of the constructor body, and it yields
     * null when no service is loaded.
     */
    public IZhengWuService zhengWuService = VocServiceLoader.load(IZhengWuService.class);

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_normal;
    }

    public String zhuantiId;

    @Override
    public void setDataToView(final NewsNormalViewModel viewModel) {
        // The topic id is written to the model the view holds, which is the one the click handler
        // later reads for the event.
        if (!TextUtils.isEmpty(zhuantiId)) {
            this.viewModel.setZhuanti_id(zhuantiId);
        }
        dataBinding.setViewModel(viewModel);
        // Both image cards are hidden first, so a row reused from an earlier item never keeps an
        // image that the rules below do not reselect.
        dataBinding.cardViewImage.setVisibility(View.GONE);
        dataBinding.cardViewVideo.setVisibility(View.GONE);
        // A picShowType of 1 forces an image even when picUrl is empty. Other values show one only
        // when there is a picture and isChannelNine is false.
        if (viewModel.picShowType == 1) {
            if (this.viewModel.isPicLeft) {
                dataBinding.cardViewImage.setVisibility(View.VISIBLE);
            } else {
                dataBinding.cardViewVideo.setVisibility(View.VISIBLE);
            }
        } else {
            if (!ComposeBaseApplication.isChannelNine && !TextUtils.isEmpty(viewModel.pic)) {
                if (this.viewModel.isPicLeft) {
                    dataBinding.cardViewImage.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.cardViewVideo.setVisibility(View.VISIBLE);
                }
            }
        }
        // The third image marker shows when itemType is 14 or when the router's news type is
        // LIST_VIDEO, and it is hidden otherwise.
        if (viewModel.itemType == 14 || viewModel.router.newsType == NewsType.LIST_VIDEO) {
            dataBinding.imageViewThird.setVisibility(View.VISIBLE);
        } else {
            dataBinding.imageViewThird.setVisibility(View.GONE);
        }
        // The not-interested dialog is given the view's current model when tapped, not the one
        // passed to this bind.
        dataBinding.getRoot().findViewById(R.id.not_interest).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NotInterestUtil.showNotInterestDialogForView(v, NewsNormalView.this.viewModel);
            }
        });
        dataBinding.liveStateViewFirst.setLiveState(this.viewModel.statusDirect);
        dataBinding.liveStateViewSecond.setLiveState(this.viewModel.statusDirect);
        // For example, selected true with no topic id gives the spacer, and selected false with no
        // topic id gives the divider.
        if (selected) {
            dataBinding.viewDivider.setVisibility(View.GONE);
            dataBinding.viewSpacer.setVisibility(View.VISIBLE);
        } else {
            dataBinding.viewDivider.setVisibility(View.VISIBLE);
            dataBinding.viewSpacer.setVisibility(View.GONE);
        }
        // A topic id forces the spacer even when selected is false.
        if (!TextUtils.isEmpty(zhuantiId)) {
            dataBinding.viewDivider.setVisibility(View.GONE);
            dataBinding.viewSpacer.setVisibility(View.VISIBLE);
        }
        // The pic-left marker inside the shared bottom view follows the same isPicLeft flag that
        // picks the image card.
        dataBinding.commonBottomView.getRoot().findViewById(R.id.view_pic_left).setVisibility(viewModel.isPicLeft ? View.VISIBLE : View.GONE);
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsNormalViewModel model = NewsNormalView.this.viewModel;
                // Government-affairs items open through the service by id and skip the router when
                // the service is loaded. The service may be null when it is not loaded.
                if (!model.router.isZhengWu || zhengWuService == null) {
                    IntentUtil.startRouter(v.getContext(), model.router);
                } else {
                    zhengWuService.startWenZhengDetailActivity(model.router.id);
                }
                //事件统计
                // 判断是否是专题的新闻
                if (!TextUtils.isEmpty(model.getZhuanti_id())) {
                    // The event is sent after navigation starts and only for topic items, carrying
                    // the title text, the topic id, newsId and classId.
                    Monitor.getInstance().onEvent("zhuanti_news", Monitor.buildParams(
                            new Pair<>("title", model.title.toString()),
                            new Pair<>("topic_id", model.getZhuanti_id()),
                            new Pair<>("news_id", model.newsId),
                            new Pair<>("class_id", model.classId)
                    ));
                }
            }
        });
        // Tags and footer show for a duration such as "03:25", and stay hidden when the duration
        // is empty or exactly "00:01".
        if (!TextUtils.isEmpty(this.viewModel.videoDuration)&&!TextUtils.equals(this.viewModel.videoDuration,"00:01")) {
            dataBinding.layoutTags.setVisibility(View.VISIBLE);
            dataBinding.layoutFooter.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutTags.setVisibility(View.GONE);
            dataBinding.layoutFooter.setVisibility(View.GONE);
        }

    }

    /**
     * Left empty because root clicks are handled by the listener set in setDataToView.
     */
    @Override
    public void onRootClick(View view) {

    }
}
