/*
 * Builds the data model for a news list with a banner. The concrete list model is chosen from
 * params.type and the isChannelNine flag, and a separate banner model is added when
 * params.bannerId is set. The banner model reports through modelListener, which keeps its rows in
 * loadedItems and merges them with the head, function menu and city view models at the top of the
 * list. An empty banner load clears those extra rows, and a failed one reports the error. The
 * onRefresh override refreshes only the banner model, and onLoadFinish appends an EndViewModel
 * when a later page comes back empty.
 */
package com.evnedor.wxhn.newslist.willremove.newslistwithbanner;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;

import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.BenKeHomeModelV2;
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.BenVideoLiveHomeModelV2;
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.FastZhuantiForXhnRmt;
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.HuatiModel;
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.JuheModel;
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.LeaderRelatedNewsAndZhuantiTagNewsListModel;
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.LeaderRelatedNewsAndZhuantiTagNewsListModelForXhnRmt;
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.NewsListWithBannerModelForXhnRmt;
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.XHNHPersonalPageListModel;
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.XiangxiangLeaderNewsModel;
import com.evnedor.wxhn.newslist.home.utils.HeadViewAndFuncMenuViewAndCityViewUtil;
import com.evnedor.wxhn.newslist.home.views.banner.models.BannerModel;
import com.evnedor.wxhn.newslist.home.views.banner.models.BannerModelForXhnRmt;
import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 带banner图的新闻页面列表
 *
 */
@Deprecated
public class NewsListWithBannerViewModel extends BaseNewsListViewModel {
    public static final String DEFAULT_TYPE_ID = "-1000";
    /**
     * At most one of the two banner fields is set, chosen by isChannelNine, and both stay null
     * when bannerId is empty.
     */
    public BannerModelForXhnRmt bannerModelForXhnRmt;//banner轮播图 model
    public BannerModel bannerModel;//banner轮播图 model
    /**
     * Holds the latest non-empty banner result, which is put back at the top each time the whole
     * list is rebuilt.
     */
    public ArrayList<BaseViewModel> loadedItems = new ArrayList<>();//model 加载完后的数据列表

    public NewsListWithBannerViewModel(Bundle arguments) {
        super(arguments);

    }

    /**
     * 根据列表类型创建对应的 model 对象
     */
    @Override
    public MvvmBaseModel createModel() {
        // The banner model is given modelListener rather than this, so its results go through the
        // listener and not through this class's onLoadFinish.
        if (ComposeBaseApplication.isChannelNine) {
            if (!TextUtils.isEmpty(params.bannerId)) {
                bannerModelForXhnRmt = new BannerModelForXhnRmt(modelListener, params.bannerId, params.isFirstChannel);
            }
        } else {
            if (!TextUtils.isEmpty(params.bannerId)) {
                bannerModel = new BannerModel(modelListener, params.bannerId, params.extraArg);
            }
        }
        // Types are matched case-insensitively and the first matching branch wins. A null or
        // unknown type matches nothing and falls through to the default model at the end.
        if (NewsListStringType.GROUP.value.equalsIgnoreCase(params.type)) {
            return new JuheModel(this, params.classId);
        } else if (NewsListStringType.FAST_ZHUANTI.value.equalsIgnoreCase(params.type)) {
            return new FastZhuantiForXhnRmt(this, params.classId);
        } else if (NewsListStringType.LEADER_RELATED_NEWS_AND_ZHUANGTI_TAG_NEWS_LIST.value.equalsIgnoreCase(params.type)) {
            if (ComposeBaseApplication.isChannelNine) {
                return new LeaderRelatedNewsAndZhuantiTagNewsListModelForXhnRmt(this, params.classId, true);
            } else {
                return new LeaderRelatedNewsAndZhuantiTagNewsListModel(this, params.classId, params.extraArg);
            }
        } else if (NewsListStringType.HUATI.value.equalsIgnoreCase(params.type)) {
            return new HuatiModel(this, params.classId);
        } else if (NewsListStringType.XIANGXIANG_LEADER_NEWS.value.equalsIgnoreCase(params.type)) {
            return new XiangxiangLeaderNewsModel(this, params.classId);
        } else if (NewsListStringType.BEN_VIDEO_LIVE_HOME_MODEL_V2.value.equalsIgnoreCase(params.type)) {
            return new BenVideoLiveHomeModelV2(this, params.classId);
        } else if (NewsListStringType.XIN_HU_NAN_HAO_PERSONAL_PAGE_LIST.value.equalsIgnoreCase(params.type) || NewsListStringType.JIAO_YU_HAO_PERSONAL_PAGE_LIST.value.equalsIgnoreCase(params.type)) {
            return new XHNHPersonalPageListModel(this, params.personalId, params.personalType, params.classId);
        } else if (NewsListStringType.BEN_KE_HOME.value.equalsIgnoreCase(params.type)) {
            return new BenKeHomeModelV2(this);
        } else {
            // This is the default case for plain news lists, again split by isChannelNine.
            if (ComposeBaseApplication.isChannelNine) {
                return new NewsListWithBannerModelForXhnRmt(this, params.classId, params.classIds, params.isNewsChannel);
            } else {
                return new NewsListWithBannerModel(this, params.classIds, params.classId, params.extraArg, true);
            }
        }

    }

    /**
     * 清除其他 model 的数据
     */
    public static void clearOtherModelsOf(NewsListWithBannerViewModel newsListWithBannerViewModel) {
        // Called when the banner load returns nothing, so the rows added earlier on top of the
        // list are removed.
        newsListWithBannerViewModel.clearOtherModelsData();
    }

    /**
     * 接口报错
     */
    public static void showApiError(NewsListWithBannerViewModel newsListWithBannerViewModel, String message) {
        // Passes the banner load's error message on to the base class's error handling.
        newsListWithBannerViewModel.handleApiError(message);
    }

    /**
     * 完整的列表数据重新加载完成以后，把其他 model 的数据加到列表顶部
     */
    @Override
    public void addOtherModelsDataAfterWholeListCleared() {
        // The combined list puts the banner rows first, then the head, menu and city view models,
        // and hands them over in one call.
        List<BaseViewModel> whole = new ArrayList<>();
        whole.addAll(loadedItems);
        whole.addAll(HeadViewAndFuncMenuViewAndCityViewUtil.buildAllViewModels(params));
        addOtherModelsDataToTop(whole);
    }

    public IBaseModelListener modelListener = new IBaseModelListener<List<BaseViewModel>>() {
        @Override
        public void onLoadFinish(MvvmBaseModel<?, ?> model, List<BaseViewModel> list, PagingResult... pagingResults) {
            // A null or empty banner result takes the else branch, which clears both the top rows
            // and the stored items.
            if (list != null && list.size() > 0) {
                // Clearing before adding replaces the old banner rows, so repeated refreshes do
                // not pile up duplicates.
                loadedItems.clear();
                loadedItems.addAll(list);
                addOtherModelsDataAfterWholeListCleared();
            } else {
                clearOtherModelsOf(NewsListWithBannerViewModel.this);
                loadedItems.clear();
            }
        }

        @Override
        public void onLoadFail(MvvmBaseModel model, VocBaseResponse vocBaseResponse, PagingResult... pagingResults) {
            // When the response or its message is null, an empty string is reported instead.
            showApiError(NewsListWithBannerViewModel.this, vocBaseResponse != null && vocBaseResponse.message != null ? vocBaseResponse.message : "");
        }
    };

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // This checks the same flag as createModel, so it refreshes whichever banner model was
        // built. The null checks cover the case where bannerId was empty and no banner model
        // exists.
        if (ComposeBaseApplication.isChannelNine) {
            if (bannerModelForXhnRmt != null)
                bannerModelForXhnRmt.refresh();
        } else {
            if (bannerModel != null)
                bannerModel.refresh();
        }
    }


    /**
     * 当加载结束后会调用
     */
    @Override
    public void onLoadFinish(MvvmBaseModel model, List t, PagingResult... result) {
        super.onLoadFinish(model, t, result);
        // Only paging models get the end marker.
        if (model.isPaging()) {//当分页加载的时候
            // Only the first PagingResult is read, so paging models must pass at least one.
            PagingResult pagingResult = result[0];
            // For example, an empty first page adds nothing. An empty third page after 20 loaded
            // rows appends an EndViewModel after row 20.
            if (pagingResult.empty && !pagingResult.firstPage && !dataList.getValue().isEmpty()) {
                BaseViewModel lastData = dataList.getValue().get(dataList.getValue().size() - 1);
                // If another empty page arrives, the last row is already an EndViewModel, so no
                // second marker is added.
                if (!(lastData instanceof EndViewModel)) {
                    dataList.getValue().add(new EndViewModel());
                    // Re-posting the same list notifies observers of the change, and postValue may
                    // be called from a background thread.
                    dataList.postValue(dataList.getValue());
                }
            }
        }
    }

}
