/*
 * Shows a normal news row in the list, with its title, top label, video icon, live state and
 * bottom bar taken from a NewsNormalViewModel. setDataToView runs on each bind. It copies the
 * topic id given to the constructor into the view model, then sets each widget's visibility or
 * color on both branches, so a recycled row keeps nothing from its last item. A tap opens the
 * article, updates the read-count view and saves the item to read history. Outside history lists,
 * the tap also marks the item read, and it logs a topic event when the row has a topic id.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.autoservice.xiangwen.XiangWenService;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.router.IntentUtil;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemNormalBinding;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NotInterestUtil;
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory;

@SuppressLint("ViewConstructor")
public class NewsNormalView extends BaseNewsListItemView<NewsListItemNormalBinding, NewsNormalViewModel> {

    private String zhuantiId;//专题id

    /**
     * isHistory goes to the base class, and zhuantiId is kept for setDataToView.
     */
    public NewsNormalView(Context context, boolean isHistory,String zhuantiId) {
        super(context, isHistory);
        this.zhuantiId = zhuantiId;
    }

    /**
     * When router.isWZ is false the app router opens the article; when it is true the XiangWen
     * service opens it by newsId.
     */
    @Override
    public void onRootClick(View view) {
        //判断是否是乡闻
        if(!viewModel.router.isWZ){
            //打开文章
            IntentUtil.navigate(view.getContext(), viewModel.router);
        }else {
            //打开乡闻文章
            VocServiceLoader.load(XiangWenService.class).openArticle(viewModel.router.newsId);
        }
        // Passes the bottom model and its read-number text view to the inherited updateViews once
        // the article has been opened.
        updateViews(viewModel.bottomViewModel, dataBinding.bottomLayout.readNumberText);
        //记录已阅读
        UpdateNewsListReadHistory.Companion.saveNews(GsonUtils.fromLocalJson(viewModel.newsListString, News_list.class));
        if (!viewModel.isHistory()) {// 判断是否是历史列表
            //添加到已读
            UpdateNewsListReadHistory.Companion.markRead(getContext(),viewModel.newsId, UpdateNewsListReadHistory.Companion.getReadState(), view);
        }
        // The topic id can come from the constructor or from the model itself, and any non-empty
        // one sends a zhuanti_news event with title, topic_id, news_id and class_id.
        if (!TextUtils.isEmpty(viewModel.getZhuanti_id())) {
            //埋点统计专题
            Monitor.getInstance().onEvent("zhuanti_news", Monitor.buildParams(new Pair<String, String>("title", viewModel.title.toString()), new Pair<String, String>("topic_id", viewModel.getZhuanti_id()), new Pair<String, String>("news_id", viewModel.newsId), new Pair<String, String>("class_id", viewModel.classId)));
        }
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_normal;
    }

    @Override
    public void setDataToView(NewsNormalViewModel model) {
        // An empty constructor id leaves the model's own topic id unchanged, so only rows built
        // for a topic overwrite it.
        if (!TextUtils.isEmpty(zhuantiId)) {
            viewModel.setZhuanti_id(zhuantiId);
        }
        dataBinding.setViewModel(model);

        // When topFlag is not 1, the label is always hidden, so recycled rows do not keep it.
        if(model.topFlag==1){
            dataBinding.topLabel.setVisibility(VISIBLE);
        }else {
            dataBinding.topLabel.setVisibility(GONE);
        }

        // Example: newsType 14 shows the video icon, and 13 or any other value hides it.
        if(model.newsType == 14){
            //视频
            dataBinding.videoIcon.setVisibility(VISIBLE);
        }else {
            dataBinding.videoIcon.setVisibility(GONE);
        }
        //历史列表无须设置标题颜色
        if (!viewModel.isHistory) {
            //设置已阅读
            if(!SharedPreferencesTools.getNewsReadHistory(model.newsId)){
                // A newsId with no read record keeps the normal title color, and one already read
                // shows its title in gray.
                dataBinding.titleText.setTextColor(ContextCompat.getColor(getContext(), com.evnedor.wxhn.newslist.R.color.list_item_title_color));
            }else {
                dataBinding.titleText.setTextColor(ContextCompat.getColor(getContext(), com.evnedor.wxhn.newslist.R.color.gray));
            }

        }

        // The listener reads the viewModel field at tap time, so the dialog gets the model bound
        // at that moment.
        dataBinding.getRoot().findViewById(com.evnedor.wxhn.newslist.R.id.not_interest).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NotInterestUtil.showNotInterestDialog(view, viewModel);
            }
        });
        // Both live-state widgets get the same liveStatus string.
        dataBinding.liveStateView.setLiveState(viewModel.liveStatus);
        dataBinding.extraLiveStateView.setLiveState(viewModel.liveStatus);

    }
}
