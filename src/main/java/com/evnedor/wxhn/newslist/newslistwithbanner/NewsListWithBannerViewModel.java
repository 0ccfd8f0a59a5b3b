/*
 * Combines a banner model with the paged news model, so the list shows banner items, then the menu
 * and city views, above the news. createModel builds and registers the BannerModel before it
 * returns the news model. onLoadCacheAndLoad and onRefresh act on the banner model. Banner results
 * replace headModels and rebuild the top section. After each news page loads, an EndViewModel is
 * appended when a later page comes back empty.
 */
package com.evnedor.wxhn.newslist.newslistwithbanner;

import androidx.lifecycle.SavedStateHandle;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;

import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListViewModel;
import com.evnedor.wxhn.newslist.basenewslist.HeadViewAndFuncMenuViewAndCityViewUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.models.BannerModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.endview.EndViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewsListWithBannerViewModel extends BaseNewsListViewModel<NewsListWithBannerModel> {
    private BannerModel bannerModel;
    /**
     * Holds the banner items from the last non-empty banner result.
     * addOtherModelsDataAfterWholeListCleared reads it whenever it rebuilds the top section.
     */
    ArrayList<BaseViewModel> headModels = new ArrayList<>();
    IBaseModelListener bannerListener = new IBaseModelListener<List<BaseViewModel>>() {
        @Override
        public void onLoadFinish(MvvmBaseModel model, List<BaseViewModel> data, PagingResult... extra) {
            // A non-empty result replaces the head items and re-adds the top section. A null or
            // empty result clears the extra top items and then the stored banners.
            if (data != null && data.size()>0){
                headModels.clear();
                headModels.addAll(data);
                addOtherModelsDataAfterWholeListCleared();
            } else {
                clearOtherModelsData();
                headModels.clear();
            }
        }

        @Override
        public void onLoadFail(MvvmBaseModel model, String message, PagingResult... extra) {
            // Banner failures go through the same error handling as list failures.
            handleApiError(message);
        }
    };
    private NewsListParams newsListParams;

    public NewsListWithBannerViewModel(SavedStateHandle savedStateHandle) {
        // createModel dereferences newsListParams, so the saved state must contain valid
        // "NewsListFragmentParams" JSON.
        newsListParams = GsonUtils.fromLocalJson(savedStateHandle.get("NewsListFragmentParams"), NewsListParams.class);
    }

    @Override
    protected void addOtherModelsDataAfterWholeListCleared() {
        // The top order is fixed: banner items first, then the menu and city views.
        ArrayList<BaseViewModel> modelsOnTop = new ArrayList<>();

        //头view
        modelsOnTop.addAll(headModels);

        //菜单view和城市切换view
        modelsOnTop.addAll(HeadViewAndFuncMenuViewAndCityViewUtil.getTopViewModels(newsListParams));


        addOtherModelsDataToTop(modelsOnTop);
    }


    @Override
    public void onLoadCacheAndLoad() {
        // bannerModel is assigned only in createModel, so createModel must run before this method
        // and before onRefresh.
        bannerModel.getCachedDataAndLoad();
    }

    @Override
    public void onRefresh() {
        bannerModel.refresh();
    }


    @Override
    public NewsListWithBannerModel createModel() {
        bannerModel = new BannerModel(newsListParams.bannerClassId, newsListParams.from,newsListParams.bannerExtra);
        bannerModel.register(bannerListener);
        return new NewsListWithBannerModel(newsListParams.classIds, newsListParams.classId, newsListParams.from);
    }

    @Override
    public void onLoadFinish(MvvmBaseModel model, List list, PagingResult... extra) {
        super.onLoadFinish(model, list, extra);
        // All conditions must hold: the model pages, the page just loaded was empty and was not
        // the first page, the list has items, and its last item is not already an end marker. For
        // example, if page 3 returns nothing, one EndViewModel is added; if page 4 then returns
        // nothing, none is added. extra must have at least one element.
        if (model.isPaging()
                && extra[0].isEmpty
                && !extra[0].isFirstPage
                && !dataList.getValue().isEmpty()
                && !(dataList.getValue().get(dataList.getValue().size() - 1) instanceof EndViewModel)
        ) {
            // The end marker is added to the current list in place and then handed back to
            // dataList.a.
            dataList.getValue().add(new EndViewModel());
            dataList.a(dataList.getValue());
        }
    }
}
