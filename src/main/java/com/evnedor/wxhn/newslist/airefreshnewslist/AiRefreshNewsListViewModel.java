/*
 * ViewModel behind AiRefreshNewsListFragment. It creates an AiRefreshModel for news pages and a
 * BannerModel whose results reach modelListener. Banner results, followed by the head, menu and
 * city view models built from the params, are placed at the top of the list. The fragment queries
 * it for the DID at a position, whether the list has news items, whether an end label is last, and
 * the news count from the last news load. Params come from JSON under "NewsListFragmentParams" in
 * the SavedStateHandle, and createModel dereferences them, so that entry must parse to a non-null
 * value.
 */
package com.evnedor.wxhn.newslist.airefreshnewslist;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;
import cn.com.elrotor.mobile.common.rxbusevent.AiRefreshButtonUpdateEvent;

import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListViewModel;
import com.evnedor.wxhn.newslist.basenewslist.HeadViewAndFuncMenuViewAndCityViewUtil;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.models.BannerModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.titlelableview.TitleLabelViewModel;

import java.util.ArrayList;
import java.util.List;

public class AiRefreshNewsListViewModel extends BaseNewsListViewModel<AiRefreshModel> {

    /**
     * Holds the latest non-empty banner result, so the top items can be rebuilt after the whole
     * list is cleared.
     */
    ArrayList<BaseViewModel> otherModels = new ArrayList<>();
    private NewsListParams newsListParams;
    private BannerModel bannerModel;
    private int newsItemCount = 0;

    public AiRefreshNewsListViewModel(@NonNull SavedStateHandle state) {
        super();
        newsListParams = GsonUtils.fromLocalJson(state.c("NewsListFragmentParams"), NewsListParams.class);
    }


    @Override
    protected void addOtherModelsDataAfterWholeListCleared() {
        // Order at the top: banner models first, then the head, menu and city models.
        ArrayList<BaseViewModel> tempOtherModelsData = new ArrayList<>();
        tempOtherModelsData.addAll(otherModels);
        ArrayList<BaseViewModel> list = HeadViewAndFuncMenuViewAndCityViewUtil.buildAllViewModels(newsListParams);
        tempOtherModelsData.addAll(list);
        addOtherModelsDataToTop(tempOtherModelsData);
    }

    /**
     * Registered only with bannerModel in createModel, so it handles banner results alone.
     */
    IBaseModelListener modelListener = new IBaseModelListener<List<BaseViewModel>>() {
        @Override
        public void onLoadFinish(MvvmBaseModel model, List<BaseViewModel> data, PagingResult... results) {
            // A non-empty result replaces the stored banners and rebuilds the top section. A null
            // or empty result removes the top section and forgets the stored banners.
            if (data != null && data.size() > 0) {
                otherModels.clear();
                otherModels.addAll(data);
                addOtherModelsDataAfterWholeListCleared();
            } else {
                clearOtherModelsData();
                otherModels.clear();
            }
        }

        @Override
        public void onLoadFail(MvvmBaseModel model, String msg, PagingResult... results) {
            handleApiError(msg);
        }
    };

    @Override
    public AiRefreshModel createModel() {
        // bannerModel is created here, so onLoadCacheAndLoad and onRefresh need createModel to
        // have run first.
        bannerModel = new BannerModel(newsListParams.bannerColumnId, newsListParams.bannerCategory, false);
        bannerModel.register(modelListener);
        return new AiRefreshModel(newsListParams.columnId);
    }

    @Override
    public void onLoadFinish(MvvmBaseModel model, List data, PagingResult... results) {
        super.onLoadFinish(model, data, results);
        // Only news loads update the count, so banner loads leave it unchanged.
        if(model instanceof AiRefreshModel)
        newsItemCount = NewsListConverterUtil.countNewsItems(data);
    }

    public String getDidByIndex(int i) {
        // Returns "" for a negative index, an index past the end, or an item without a router.
        if (i >= 0 && i < dataList.a().size() && dataList.a().get(i).router != null) {
            Log.d("getDidByIndex", dataList.a().get(i).router.title+"");
            return dataList.a().get(i).router.didForAiRefresh;
        } else return "";
    }

    public boolean hasData() {
        return !NewsListConverterUtil.isNewsListEmpty(dataList.a());

    }

    /**
     * Checks whether the last list element is a TitleLabelViewModel. A null or empty list gives
     * false.
     */
    public boolean isEndLabelShown() {
        //只有在加载回来的尾部有固定显示的尾巴，即isEndLabelShown = true 时，才判定为已经刷新到头了
        return dataList.a() != null && dataList.a().size() > 0 && dataList.a().get(dataList.a().size() - 1) instanceof TitleLabelViewModel;
    }

    @Override
    public void onLoadCacheAndLoad() {
        // Starts the banner's cached load; news loading goes through the inherited model.
        bannerModel.getCachedDataAndLoad();
    }

    @Override
    public void onLoadFail(MvvmBaseModel model, String msg, PagingResult... results) {
        // Only news failures post an update with true. This override does not call super, and
        // banner failures go to modelListener's handleApiError.
        if (model instanceof AiRefreshModel)
            RxBus.getDefault().post(new AiRefreshButtonUpdateEvent(true));
    }


    @Override
    public void onRefresh() {
        // Refreshes the banner; the news model has its own refresh path.
        bannerModel.refresh();
    }


    public int getNewsItemCount() {
        return newsItemCount;
    }

}
