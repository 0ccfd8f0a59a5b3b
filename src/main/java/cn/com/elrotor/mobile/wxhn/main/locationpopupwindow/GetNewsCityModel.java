/*
 * Fetches city news for the current advice id and hands at most three converted list items to its
 * listener. load sends the request through GetCityNewsInterface, and the response or error comes
 * back into onSuccess or onFailure. These forward the items, or only the error message, through
 * the base model's notify and fail calls.
 */
package cn.com.elrotor.mobile.wxhn.main.locationpopupwindow;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;

import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城热点新闻数据model
 */
public class GetNewsCityModel extends MvvmBaseModel<NewsListBean, List<BaseViewModel>> {
    /**
     * Upper bound on the items passed to listeners for each response.
     */
    private static final int MAX_CITY_NEWS = 3;

    public GetNewsCityModel(IBaseModelListener<List<BaseViewModel>> listener) {
        super(listener, true, null, null, new int[]{0});
    }

    @Override
    public void onSuccess(NewsListBean succeededObj, boolean isLoadingMore) {
        // An empty or partial response returns here without calling the listener, so neither a
        // result nor a failure is reported.
        if (succeededObj == null || succeededObj.data == null || succeededObj.data.value == null) {
            return;
        }
        // 解析新闻列表并转换为列表项
        List<News_list> newsListAll = News_list.parseNewsList(BaseApplication.sIsXinhunan ? succeededObj.data.value : succeededObj.data.data, null, false);
        // The raw list above comes from data.value when BaseApplication.sIsXinhunan is true, and
        // from data.data otherwise.
        List<BaseViewModel> baseViewModelList = new ArrayList<>();
        for (News_list newsList : newsListAll) {
            baseViewModelList.add(NewsListConverterUtil.toViewModel(newsList));
            // The size check runs after each add, so with MAX_CITY_NEWS = 3 the loop stops once
            // the list holds 3 items.
            if (baseViewModelList.size() >= MAX_CITY_NEWS){
                break;
            }
        }
        // 通知listener数据
        notifyResultToListeners(succeededObj, baseViewModelList, isLoadingMore);
    }

    @Override
    public void load() {
        // Each call posts action get_city_news with the current pageNumber, no rtime, and the
        // advice id read at call time; this model is passed to BaseObserver for both of its
        // arguments.
        CgiApi.createService(GetCityNewsInterface.class)
                .fetchCityNews(CgiApi.version, "get_city_news", String.valueOf(pageNumber), null, ChangeCityColumnLiveData.getAdviceId())
                .subscribe(new BaseObserver(this, this));
    }

    @Override
    public void onFailure(ResponseThrowable responseThrowable) {
        // Only the throwable's message reaches listeners, through loadFail.
        loadFail(responseThrowable.getMessage());
    }



}
